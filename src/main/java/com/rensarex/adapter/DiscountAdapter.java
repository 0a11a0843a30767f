package com.rensarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.List;

/**
 * 优惠券和代金券的行: 名称, 金额, 有效期
 */
public class DiscountAdapter extends ArrayAdapter<EntityPublic> {

    public DiscountAdapter(Context context, List<EntityPublic> discounts) {
        super(context, 0, discounts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_discount, parent, false);
        }
        EntityPublic discount = getItem(position);
        ((TextView) convertView.findViewById(R.id.discount_name)).setText(discount.getName());
        ((TextView) convertView.findViewById(R.id.discount_amount)).setText(" ¥" + discount.getAmount());
        ((TextView) convertView.findViewById(R.id.discount_end)).setText(" 有效期至 " + discount.getEndTime());
        return convertView;
    }
}
