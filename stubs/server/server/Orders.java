/*
 * The stand-in server's order, coupon and voucher endpoints.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Orders {

    static Map<String, Object> course(Map<String, String> params) {
        Map<String, Object> course = StubServer.db.find("courses", "id", params.get("courseId"));
        return course == null ? StubServer.fail("课程不存在") : StubServer.ok("", course);
    }

    /** The user's usable coupons for a course (courseId) or for an order's courses (orderId). */
    static Map<String, Object> coupons(Map<String, String> params) {
        Map<String, Object> order = order(params);
        List<?> courseIds = order != null ? (List<?>) order.get("courseIds") : Collections.singletonList(params.get("courseId"));
        return mine("coupons", params, coupon -> applies(coupon, courseIds));
    }

    /** Makes an unpaid order of one course, priced from the course and the coupon. */
    static Map<String, Object> add(Map<String, String> params) {
        Map<String, Object> course = StubServer.db.find("courses", "id", params.get("courseId"));
        if (course == null) {
            return StubServer.fail("课程不存在");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("userId", Long.valueOf(params.get("userId")));
        order.put("courseIds", Collections.singletonList(course.get("id")));
        order.put("status", "INIT");
        order.put("createTime", StubServer.now());
        if (!price(order, params.get("couponId"))) {
            return StubServer.fail("优惠券不可用");
        }
        StubServer.db.insert("orders", order);
        order.put("orderNo", StubServer.now().replaceAll("\\D", "") + order.get("id"));
        return StubServer.ok("下单成功", view(order));
    }

    static Map<String, Object> info(Map<String, String> params) {
        Map<String, Object> order = order(params);
        return order == null ? StubServer.fail("订单不存在") : StubServer.ok("", view(order));
    }

    /** Marks an unpaid order paid with the coupon chosen: its courses become the user's, the coupon used. */
    static Map<String, Object> paid(Map<String, String> params) {
        Map<String, Object> order = order(params);
        if (order == null || !"INIT".equals(order.get("status")) || !price(order, params.get("couponId"))) {
            return StubServer.fail("订单不能支付");
        }
        order.put("status", "SUCCESS");
        order.put("payType", params.get("payType"));
        for (Object courseId : (List<?>) order.get("courseIds")) {
            Map<String, Object> purchase = new LinkedHashMap<>();
            purchase.put("userId", order.get("userId"));
            purchase.put("courseId", courseId);
            StubServer.db.insert("purchases", purchase);
        }
        Map<String, Object> coupon = StubServer.db.find("coupons", "id", order.get("couponId"));
        if (coupon != null) {
            coupon.put("used", true);
        }
        return StubServer.ok("支付成功", view(order));
    }

    /** The user's orders of a status ("" for all), newest first, a page of 10. */
    static Map<String, Object> list(Map<String, String> params) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : StubServer.db.where("orders", "userId", params.get("userId"))) {
            if (params.get("status").isEmpty() || params.get("status").equals(order.get("status"))) {
                rows.add(0, view(order));
            }
        }
        int size = 10;
        int from = Math.min((Integer.parseInt(params.get("page")) - 1) * size, rows.size());
        return StubServer.ok("", rows.subList(from, Math.min(from + size, rows.size())));
    }

    static Map<String, Object> couponList(Map<String, String> params) {
        return mine("coupons", params, coupon -> String.valueOf(state(coupon)).equals(params.get("state")));
    }

    /** The user's unexpired vouchers. */
    static Map<String, Object> vouchers(Map<String, String> params) {
        return mine("vouchers", params, voucher -> state(voucher) == 1);
    }

    private static Map<String, Object> mine(String table, Map<String, String> params, Predicate<Map<String, Object>> pass) {
        List<Map<String, Object>> found = new ArrayList<>(StubServer.db.where(table, "userId", params.get("userId")));
        found.removeIf(pass.negate());
        return StubServer.ok("", found);
    }

    /** The order of orderId, if it is userId's. */
    private static Map<String, Object> order(Map<String, String> params) {
        Map<String, Object> order = StubServer.db.find("orders", "id", params.get("orderId"));
        return order != null && String.valueOf(order.get("userId")).equals(params.get("userId")) ? order : null;
    }

    /** 1 usable, 2 used, 3 expired (its end date passed). */
    private static int state(Map<String, Object> coupon) {
        if (Boolean.TRUE.equals(coupon.get("used"))) {
            return 2;
        }
        return String.valueOf(coupon.get("endTime")).compareTo(StubServer.now()) < 0 ? 3 : 1;
    }

    /** A usable coupon for all courses (courseId 0) or for one of courseIds. */
    private static boolean applies(Map<String, Object> coupon, List<?> courseIds) {
        String courseId = String.valueOf(coupon.get("courseId"));
        return ("0".equals(courseId) || courseIds.stream().anyMatch(id -> courseId.equals(String.valueOf(id)))) && state(coupon) == 1;
    }

    /** Sets the order's price, coupon and amount to pay; false when the coupon (not "0") is not the user's or does not apply. */
    private static boolean price(Map<String, Object> order, String couponId) {
        List<?> courseIds = (List<?>) order.get("courseIds");
        double price = 0;
        for (Object courseId : courseIds) {
            price += ((Number) StubServer.db.find("courses", "id", courseId).get("price")).doubleValue();
        }
        Map<String, Object> coupon = StubServer.db.find("coupons", "id", couponId);
        if (!"0".equals(couponId) && (coupon == null || !applies(coupon, courseIds)
                || !String.valueOf(coupon.get("userId")).equals(String.valueOf(order.get("userId"))))) {
            return false;
        }
        order.put("price", price);
        order.put("couponId", coupon == null ? 0L : coupon.get("id"));
        order.put("amount", Math.max(0, price - (coupon == null ? 0 : ((Number) coupon.get("amount")).doubleValue())));
        return true;
    }

    /** The order with its courses. */
    private static Map<String, Object> view(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Object courseId : (List<?>) order.get("courseIds")) {
            courses.add(StubServer.db.find("courses", "id", courseId));
        }
        view.put("courseList", courses);
        return view;
    }
}
