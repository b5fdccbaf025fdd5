// Stand-in for the Stripe Android SDK's com.stripe.android.model.CardBrand (billing cannot be
// reached here): the card network, told from the number's prefix.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("American Express"),
    Discover("Discover"),
    JCB("JCB"),
    DinersClub("Diners Club"),
    Visa("Visa"),
    MasterCard("MasterCard"),
    UnionPay("UnionPay"),
    Unknown("Unknown");

    private final String displayName;

    CardBrand(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * A null number throws here in this stub, unlike the Stripe SDK, whose
     * CardBrand.fromCardNumber takes a nullable number and gives Unknown for it.
     */
    static CardBrand fromCardNumber(String number) {
        if (!number.matches("\\d+")) return Unknown;
        if (number.startsWith("34") || number.startsWith("37")) return AmericanExpress;
        if (number.startsWith("4")) return Visa;
        int prefix2 = prefix(number, 2);
        int prefix3 = prefix(number, 3);
        int prefix4 = prefix(number, 4);
        if ((prefix2 >= 51 && prefix2 <= 55) || (prefix4 >= 2221 && prefix4 <= 2720)) return MasterCard;
        if (number.startsWith("6011") || (prefix3 >= 644 && prefix3 <= 649) || number.startsWith("65")) return Discover;
        if (prefix4 >= 3528 && prefix4 <= 3589) return JCB;
        if ((prefix3 >= 300 && prefix3 <= 305) || number.startsWith("309") || number.startsWith("36")
                || number.startsWith("38") || number.startsWith("39")) return DinersClub;
        if (number.startsWith("62")) return UnionPay;
        return Unknown;
    }

    private static int prefix(String number, int length) {
        return number.length() < length ? -1 : Integer.parseInt(number.substring(0, length));
    }
}
