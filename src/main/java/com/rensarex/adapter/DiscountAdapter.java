/*
 * Shows coupons in the platform two-line list item. Passing text1 as the field id lets
 * super.getView inflate or reuse the row and fill text1 from the item's toString. getView then
 * overwrites the first line with the name and the second with "¥amount 有效期至 end time".
 */
package com.rensarex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rensarex.entity.EntityPublic;

/**
 * 优惠券和代金券的行: 名称; 金额, 有效期
 */
public class DiscountAdapter extends ArrayAdapter<EntityPublic> {

    public DiscountAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        EntityPublic discount = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(discount.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText("¥" + discount.getAmount() + " 有效期至 " + discount.getEndTime());
        return row;
    }
}
