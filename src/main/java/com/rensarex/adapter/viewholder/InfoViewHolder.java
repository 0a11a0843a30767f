/*
 * Caches an article row's image and three text views for reuse when rows recycle.
 */
package com.rensarex.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class InfoViewHolder
{
	public ImageView articleImage;
	public TextView articleTitle;
	public TextView articleTime;
	public TextView articleNum;
}
