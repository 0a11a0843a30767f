/*
 * Caches a course row's two images and five text views so a recycled row is rebound without
 * looking them up again.
 */
package com.rensarex.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseViewHolder
{
	public ImageView courseFree;
	public ImageView courseImage;
	public TextView courseName;
	public TextView coursePlayNum;
	public TextView coursePrice;
	public TextView coursePlayTime;
	public TextView kpointName;
}
