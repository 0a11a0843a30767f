/*
 * Caches a row's two plain views, one image and five text views; its fields are the same as those
 * of MyLiveViewHolder and MyLivePreviewViewHolder.
 */
package com.rensarex.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyToReviewViewHolder
{
	public View view_one;
	public View view_two;
	public TextView time;
	public ImageView cours_image;
	public TextView content;
	public TextView chapter;
	public TextView teacher;
	public TextView name;
	
}
