/*
 * Holds the parts shared by the order-confirmation and order-payment screens: choosing Alipay or
 * WeChat Pay, picking a coupon, showing the total and the amount due, and paying. A subclass calls
 * getData with a course or order key. The response sets the price and is passed to the subclass's
 * show, and then a coupon lookup with the same key preselects the coupon whose id the entity
 * carries. pay takes a placed order, runs Billing.pay with the discounted amount and, only if that
 * succeeds, reports the payment to the server with the chosen coupon and payment type before
 * opening the order list.
 */
package com.rensarex.eduapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensarex.base.BaseActivity;
import com.rensarex.entity.EntityPublic;
import com.rensarex.entity.PublicListEntity;
import com.rensarex.entity.PublicListEntityCallback;
import com.rensarex.utils.Address;
import com.rensarex.utils.IToast;
import com.rensarex.utils.SharedPreferencesUtils;
import com.rensarex.utils.UserCallback;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import pay.Billing;

/**
 * 确认订单和支付订单共用的部分: 支付方式, 优惠券, 价格, 付款
 */
public abstract class PayOrderActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.alipay_select)
    ImageView alipaySelect;
    @BindView(R.id.alipay_layout)
    LinearLayout alipayLayout;
    @BindView(R.id.wxpay_select)
    ImageView wxpaySelect;
    @BindView(R.id.wxpay_layout)
    LinearLayout wxpayLayout;
    @BindView(R.id.Payment)
    TextView Payment;
    @BindView(R.id.zong_price)
    TextView zongPrice;
    @BindView(R.id.total)
    LinearLayout total;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.reality_price)
    TextView realityPrice;
    @BindView(R.id.submitOrder)
    TextView submitOrder;

    /**
     * Chosen payment method, either Billing.ALIPAY or Billing.WEIXIN; initComponent defaults it to
     * Alipay.
     */
    private String payType;
    private double price;//总价
    private List<EntityPublic> coupons = new ArrayList<>();//适用的优惠券
    private EntityPublic coupon;//选中的优惠券, 不用时为空

    @Override
    protected void initComponent() {
        titleText.setText("确认订单");
        selectPay(Billing.ALIPAY);
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.back_layout, R.id.alipay_layout, R.id.wxpay_layout, R.id.coupon_layout, R.id.submitOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.alipay_layout:
                selectPay(Billing.ALIPAY);
                break;
            case R.id.wxpay_layout:
                selectPay(Billing.WEIXIN);
                break;
            case R.id.coupon_layout:
                chooseCoupon();
                break;
            case R.id.submitOrder:
                // A stored userId of -1, the default when none is saved, means nobody is logged
                // in, so the user is sent to log in instead of submitting.
                if ((int) SharedPreferencesUtils.getParam(this, "userId", -1) == -1) {
                    openActivity(LoginActivity.class);
                } else {
                    submit();
                }
        }
    }

    protected abstract void submit();//付款, 确认订单先下单

    protected abstract void show(EntityPublic entity);//显示课程或订单

    private void selectPay(String type) {
        payType = type;
        alipaySelect.setVisibility(Billing.ALIPAY.equals(type) ? View.VISIBLE : View.INVISIBLE);
        wxpaySelect.setVisibility(Billing.WEIXIN.equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取课程或订单 (key 为 courseId 或 orderId), 再获取适用的优惠券
     */
    protected void getData(String url, final String key, final int value) {
        UserCallback.post(this, url)
                .addParams(key, String.valueOf(value))
                .build()
                .execute(new UserCallback(this) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        // The price is set before show and showPrice so the total appears at once;
                        // coupons arrive in a second request, and showPrice runs again then.
                        price = entity.getPrice();
                        show(entity);
                        showPrice();
                        // The entity's couponId marks which coupon to preselect; if no coupon in
                        // the list matches it, coupon keeps its current value, which starts as
                        // null.
                        getCoupons(key, value, entity.getCouponId());
                    }
                });
    }

    private void getCoupons(String key, int value, final int couponId) {
        UserCallback.post(this, Address.ORDER_COUPONS)
                .addParams(key, String.valueOf(value))
                .build()
                .execute(new PublicListEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IToast.show("优惠券加载失败,请重试");
                    }

                    @Override
                    public void onResponse(PublicListEntity response, int id) {
                        coupons = response.getEntity();
                        // There is no break, so if several coupons share the id, the last one in
                        // the list is kept.
                        for (EntityPublic c : coupons) {
                            if (c.getId() == couponId) {
                                coupon = c;
                            }
                        }
                        showPrice();
                    }
                });
    }

    private void chooseCoupon() {
        // Slot 0 is the no-coupon choice, so coupon i is listed at item i + 1.
        String[] items = new String[coupons.size() + 1];
        items[0] = "不使用优惠券";
        for (int i = 0; i < coupons.size(); i++) {
            items[i + 1] = coupons.get(i).getName() + " 减¥" + coupons.get(i).getAmount();
        }
        // The checked item is indexOf(coupon) + 1, so a coupon not found in the list gives -1 + 1
        // = 0, the no-coupon row.
        new AlertDialog.Builder(this).setSingleChoiceItems(items, coupons.indexOf(coupon) + 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 clears the coupon; row n selects coupons.get(n - 1), undoing the shift
                // made when the items were built.
                coupon = which == 0 ? null : coupons.get(which - 1);
                showPrice();
                dialog.dismiss();
            }
        }).show();
    }

    protected String couponId() {
        // The server gets 0 when no coupon is used.
        return String.valueOf(coupon == null ? 0 : coupon.getId());
    }

    private double reality() {
        // Clamped at zero so that a coupon larger than the price gives a free order instead of a
        // negative amount; for example, a price of 30 with a 50 coupon pays 0.
        return Math.max(0, price - (coupon == null ? 0 : coupon.getAmount()));
    }

    private void showPrice() {
        zongPrice.setText("¥" + price);
        // Shows the chosen coupon's name if there is one, otherwise "no coupons available" when
        // the list is empty, otherwise the no-coupon choice.
        couponText.setText(coupon != null ? coupon.getName() : coupons.isEmpty() ? "无可用优惠券" : "不使用优惠券");
        realityPrice.setText("¥" + reality());
    }

    protected void pay(EntityPublic order) {
        // The amount charged is the discounted one from reality(), the same figure shown as the
        // price due.
        if (!Billing.pay(payType, order.getOrderNo(), reality())) {
            IToast.show("支付未完成");
            // Even when payment is not completed, the user is taken to the order list instead of
            // staying on this screen.
            showOrders();
            return;
        }
        UserCallback.post(this, Address.ORDER_PAID)
                .addParams("orderId", String.valueOf(order.getId()))
                .addParams("couponId", couponId())
                .addParams("payType", payType)
                .build()
                .execute(new UserCallback(this) {
                    @Override
                    protected void onSuccess(EntityPublic entity) {
                        IToast.show("支付成功");
                        showOrders();
                    }
                });
    }

    private void showOrders() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an order list already in the task and removes the
        // activities above it, and finish() also closes this screen, so going back from the list
        // does not return to payment.
        startActivity(new Intent(this, MyOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
