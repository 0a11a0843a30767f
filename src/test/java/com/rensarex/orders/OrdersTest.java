/*
 * Walks the order flow against StubServer's tables, with Billing's stubbed answer deciding whether
 * a payment succeeds. It covers confirming a course order and a live-course order with a coupon
 * picked from a dialog, a submit that goes to login when no one is logged in, paying an unpaid
 * order from the order list, filtering that list by status, and the coupon and voucher tabs.
 * open() builds a screen and settles it. next() follows the intent that the previous screen
 * started, asserting its target class first, so each test moves from screen to screen as a user
 * would. row() and rows() read the adapters of list views.
 */
package com.rensarex.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarex.TestSupport;
import com.rensarex.eduapp.ConfirmOrderActivity;
import com.rensarex.eduapp.ConfirmOrderLiveActivity;
import com.rensarex.eduapp.DiscontActivity;
import com.rensarex.eduapp.LoginActivity;
import com.rensarex.eduapp.MyOrderActivity;
import com.rensarex.eduapp.PaymentConfirmOrderActivity;
import com.rensarex.eduapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import pay.Billing;
import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Every test starts with Billing answering not-paid; tests that need a successful payment
        // switch this to true just before they submit.
        Billing.answerPaid(false);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Takes the next intent Robolectric recorded for that activity, so consecutive calls walk
        // through the screens it started, in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void click(View view) throws Exception {
        view.performClick();
        TestSupport.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int list, int position) {
        ListView listView = activity.findViewById(list);
        // A null convertView makes the adapter inflate a fresh row at that position.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static int rows(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void courseOrderWithCouponStaysUnpaidWhenBillingSaysSo() throws Exception {
        TestSupport.login(1);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("courseId", 3));
        View root = confirm.getWindow().getDecorView();
        assertEquals("Python 数据分析", text(root, R.id.courseName));
        assertEquals("800人学习", text(root, R.id.playNum));
        // Course 3 costs ¥149.0 before any coupon is applied.
        assertEquals("¥149.0", text(root, R.id.zong_price));

        click(confirm.findViewById(R.id.coupon_layout));
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // the used and the expired coupon are not offered
        assertArrayEquals(new CharSequence[]{"不使用优惠券", "新人优惠券 减¥20.0", "Python 专享券 减¥50.0"}, dialog.getItems());
        // Item 2 is the third entry, Python 专享券; its ¥50.0 off takes 149.0 to the 99.0 checked
        // next. Item 0 would mean no coupon.
        dialog.clickOnItem(2);
        assertEquals("Python 专享券", text(root, R.id.coupon_text));
        assertEquals("¥99.0", text(root, R.id.reality_price));

        click(confirm.findViewById(R.id.wxpay_layout));
        // Choosing WeChat Pay shows its mark and sets Alipay's to INVISIBLE, so the mark still
        // takes its space in the layout.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.wxpay_select).getVisibility());
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.alipay_select).getVisibility());

        click(confirm.findViewById(R.id.submitOrder));
        // Billing answers not-paid, so the submit toasts 支付未完成 but still leaves an order behind.
        assertEquals("支付未完成", TestSupport.lastToast());
        // The new order is looked up as id 4; it stays INIT and stores the discounted 99.0, not
        // 149.0.
        Map<String, Object> order = StubServer.db.find("orders", "id", 4);
        assertEquals("INIT", order.get("status"));
        assertEquals(99.0, order.get("amount"));
        // The submit also opens MyOrderActivity, and its first row is this new order, showing its
        // number, 未支付 and a visible go_pay button.
        View first = row(next(confirm, MyOrderActivity.class), R.id.record_list_view, 0);
        assertEquals("订单号: " + order.get("orderNo"), text(first, R.id.item_order_number));
        assertEquals("未支付", text(first, R.id.item_order_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.go_pay).getVisibility());
    }

    @Test
    public void liveOrderAsksForLoginThenPaidAnswerMakesCourseTheUsers() throws Exception {
        Intent intent = new Intent().putExtra("courseId", 6);
        ConfirmOrderLiveActivity live = open(ConfirmOrderLiveActivity.class, intent);
        // When no one is logged in, submitting starts LoginActivity, and the orders table still
        // has its 2 rows, so no order was created.
        click(live.findViewById(R.id.submitOrder));
        next(live, LoginActivity.class);
        assertEquals(2, StubServer.db.table("orders").size());

        TestSupport.login(1);
        Billing.answerPaid(true);
        // A new screen is built from the same intent after login; the earlier instance is not
        // reused.
        live = open(ConfirmOrderLiveActivity.class, intent);
        assertEquals("直播: 算法精讲", text(live.getWindow().getDecorView(), R.id.courseName));
        click(live.findViewById(R.id.coupon_layout));
        // Item 1 is the first coupon offered; after a successful payment, coupon 1 is marked used.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(live.findViewById(R.id.submitOrder));
        assertEquals("支付成功", TestSupport.lastToast());
        assertEquals("SUCCESS", StubServer.db.find("orders", "id", 4).get("status"));
        assertEquals(true, StubServer.db.find("coupons", "id", 1).get("used"));
        // A paid live order adds a purchase of course 6 for user 1; assertEquals compares Objects
        // here, so the stored ids must be Longs to equal 6L and 1L.
        assertEquals(1L, StubServer.db.find("purchases", "courseId", 6L).get("userId"));
        next(live, MyOrderActivity.class);
    }

    @Test
    public void unpaidOrderIsPaidFromMyOrders() throws Exception {
        TestSupport.login(1);
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        // Row 0 is user 1's unpaid order, which the check after payment finds as id 3.
        click(row(orders, R.id.record_list_view, 0).findViewById(R.id.go_pay));
        PaymentConfirmOrderActivity payment = next(orders, PaymentConfirmOrderActivity.class);
        assertEquals("会计证考前冲刺", text(row(payment, R.id.payment_course_listView, 0), R.id.row_title));
        assertEquals("¥299.0", text(payment.getWindow().getDecorView(), R.id.reality_price));

        Billing.answerPaid(true);
        click(payment.findViewById(R.id.submitOrder));
        assertEquals("SUCCESS", StubServer.db.find("orders", "id", 3).get("status"));
        next(payment, MyOrderActivity.class);
    }

    @Test
    public void myOrdersNewestFirstAndFilterLeavingNone() throws Exception {
        TestSupport.login(1);
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        // User 1 has two orders; the second, already paid, shows 已支付 and keeps go_pay GONE.
        assertEquals(2, rows(orders, R.id.record_list_view));
        assertEquals("已支付", text(row(orders, R.id.record_list_view, 1), R.id.item_order_status));
        assertEquals(View.GONE, row(orders, R.id.record_list_view, 1).findViewById(R.id.go_pay).getVisibility());

        click(orders.findViewById(R.id.selectStatucLayout));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.statucLayout).getVisibility());
        ((ListView) orders.findViewById(R.id.statucListView)).performItemClick(null, 3, 3);
        TestSupport.settle();
        assertEquals("已取消", text(orders.getWindow().getDecorView(), R.id.order_status));
        assertEquals(View.GONE, orders.findViewById(R.id.statucLayout).getVisibility());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.order_null_layout).getVisibility());
    }

    @Test
    public void couponsByStateAndVouchers() throws Exception {
        TestSupport.login(1);
        DiscontActivity discont = open(DiscontActivity.class, null);
        // The default tab lists user 1's 2 usable coupons, the same two the order dialog offers;
        // rows put their text in android.R.id.text1.
        assertEquals(2, rows(discont, R.id.record_list_view));
        click(discont.findViewById(R.id.used_coupon_layout));
        assertEquals("国庆优惠券", text(row(discont, R.id.record_list_view, 0), android.R.id.text1));
        click(discont.findViewById(R.id.past_coupon_layout));
        assertEquals("暑期优惠券", text(row(discont, R.id.record_list_view, 0), android.R.id.text1));
        // The voucher tab lists a single voucher.
        click(discont.findViewById(R.id.voucher_layout));
        assertEquals(1, rows(discont, R.id.record_list_view));
        assertEquals("学习代金券", text(row(discont, R.id.record_list_view, 0), android.R.id.text1));
    }
}
