/*
 * Mutable pair of an option's display label and whether that option is selected.
 */
package app.payment.card;

public class PaymentOptionItem {

    public String label;

    public boolean selected;

    public PaymentOptionItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

}
