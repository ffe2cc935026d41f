// Stand-in for the maker's billing SDK (VIP purchase): no payment can be made here, so a purchase
// answers unpaid; only a test's own setPaid(true) makes it answer paid.
package support.pay;

public class Billing {
    private static boolean paid;

    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }

    public static boolean pay(String plan) {
        return paid;
    }
}
