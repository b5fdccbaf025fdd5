// Stand-in for the Stripe Android SDK's com.stripe.android.model.Card (billing cannot be reached
// here): the card entered in the card widget, checked on this device.
package com.stripe.android.model;

import java.util.Calendar;

public final class Card implements StripeModel {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private final CardBrand brand;
    private final String last4;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
        this.brand = CardBrand.fromCardNumber(this.number);
        this.last4 = this.number.length() >= 4 ? this.number.substring(this.number.length() - 4) : null;
    }

    public CardBrand getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    /**
     * A complete card: a number of 12 to 19 digits with a right check digit, an expiry that has not
     * passed and a CVC of 3 or 4 digits.
     */
    public boolean validateCard() {
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    public boolean validateNumber() {
        // Any 12 to 19 digits go on to the check-digit test here, whatever the brand; the Stripe
        // SDK also requires the length that the card's brand uses.
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return expYear > thisYear || (expYear == thisYear && expMonth >= thisMonth);
    }

    public boolean validateCVC() {
        // Any 3 or 4 digits pass here, whatever the brand; the Stripe SDK requires 4 digits for
        // American Express and 3 digits for the other brands.
        return cvc != null && cvc.matches("\\d{3,4}");
    }
}
