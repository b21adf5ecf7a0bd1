// Stand-in for the app store's billing service, which is not rebuilt here: every purchase answers
// unpaid. Only a test's own call to setPaid(true) makes it answer paid.
package billing;

public class Billing {

    private static boolean paid = false;

    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }

    /** Asks to buy the product; true when it was paid. */
    public static boolean purchase(String sku) {
        return paid;
    }
}
