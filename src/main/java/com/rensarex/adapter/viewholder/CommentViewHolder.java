/*
 * Caches one comment row's views so recycled rows skip repeated lookups.
 */
package com.rensarex.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class CommentViewHolder
{
	public TextView userName;
	public TextView content;
	public TextView time;
	public ImageView userHead;
}
