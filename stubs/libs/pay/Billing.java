/*
 * Stand-in for the payment services (Alipay, WeChat pay): one class for both ways to pay. It takes
 * no money and answers unpaid; only a test's own call to answerPaid makes it answer paid.
 */
package pay;

public class Billing {
    public static final String ALIPAY = "ALIPAY";
    public static final String WEIXIN = "WEIXIN";
    private static boolean paid;

    /** For tests only: what the next payments answer. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** true when it was paid. */
    public static boolean pay(String way, String orderNo, double amount) {
        return paid;
    }
}
