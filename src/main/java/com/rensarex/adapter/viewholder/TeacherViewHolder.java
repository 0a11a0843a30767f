/*
 * Caches a teacher row's image and two text views for recycled rows.
 */
package com.rensarex.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class TeacherViewHolder
{
	public ImageView teacherImage;
	public TextView teacherName;
	public TextView teacherPosition;
	
}
