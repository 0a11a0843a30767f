/*
 * Caches an order row's views, including a NoScrollListView nested inside the row, so a recycled
 * row is rebound without repeated lookups.
 */
package com.rensarex.adapter.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.widget.NoScrollListView;

public class OrderViewHolder
{
	public TextView orderNumber;
	public TextView orderstatus;
	public TextView orderTime;
	public TextView amountText;
	public ImageView goPay;
	public NoScrollListView listView;
	public LinearLayout undetermined_text;
}
