/*
 * Builds each order row from item_order: order number, status label, time, amount, a nested course
 * list, and a pay button plus pending text for unpaid orders. The status label comes from
 * MyOrderActivity's paired arrays. The course list comes from courses(), a CourseAdapter loaded as
 * its first page.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.rensarex.adapter.viewholder.OrderViewHolder;
import com.rensarex.eduapp.MyOrderActivity;
import com.rensarex.eduapp.PaymentConfirmOrderActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.Arrays;

/**
 * 我的订单的行: 订单号, 状态, 时间, 金额, 订单的课程; 未支付的可去支付
 */
public class OrderAdapter extends ArrayAdapter<EntityPublic> {

    public OrderAdapter(Context context) {
        // Resource id 0 because getView inflates item_order itself.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false);
            holder = new OrderViewHolder();
            holder.orderNumber = convertView.findViewById(R.id.item_order_number);
            holder.orderstatus = convertView.findViewById(R.id.item_order_status);
            holder.orderTime = convertView.findViewById(R.id.item_order_time);
            holder.amountText = convertView.findViewById(R.id.item_order_amount);
            holder.goPay = convertView.findViewById(R.id.go_pay);
            holder.listView = convertView.findViewById(R.id.item_order_list);
            holder.undetermined_text = convertView.findViewById(R.id.undetermined_text);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        final EntityPublic order = getItem(position);
        // Only the "INIT" status counts as unpaid, and that one flag drives both the pay button
        // and the pending text.
        boolean unpaid = "INIT".equals(order.getStatus());
        holder.orderNumber.setText("订单号: " + order.getOrderNo());
        // STATES and LABELS are used as parallel arrays: the status's index in STATES picks the
        // label at the same index.
        holder.orderstatus.setText(MyOrderActivity.LABELS[Arrays.asList(MyOrderActivity.STATES).indexOf(order.getStatus())]);
        holder.orderTime.setText(order.getCreateTime());
        holder.amountText.setText("¥" + order.getAmount());
        // A new CourseAdapter on every bind, so a recycled row never keeps the previous order's
        // courses.
        holder.listView.setAdapter(courses(getContext(), order));
        holder.goPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.undetermined_text.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // Replaced on every bind so the click uses the order now shown, not the one the recycled
        // row first held.
        holder.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), PaymentConfirmOrderActivity.class).putExtra("orderId", order.getId()));
            }
        });
        return convertView;
    }

    /** 订单的课程行 */
    public static CourseAdapter courses(Context context, EntityPublic order) {
        CourseAdapter courses = new CourseAdapter(context);
        // Page 1 makes show() replace rows rather than append them.
        courses.show(order.getCourseList(), 1);
        return courses;
    }
}
