/*
 * Exercises the Payment tab of MySettingsActivity against the payment methods and services
 * StandInServer stores for EMAIL. Each test signs in through SettingsTest.signIn. paymentTab then
 * builds the settings screen and waits until the first tab's PaymentFragment has finished loading,
 * shows a row for every method and has its stripe field set. Actions go through dialogs: okAlert
 * presses OK on the latest AlertDialog and resets ShadowDialog first, so awaitAlert waits for the
 * next alert rather than the one just closed. Results are checked both in the fragment's
 * paymentMethods and in server.paymentMethods. Some tests change server services after loading to
 * provoke a refusal.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.zalvodor.paas.app.prod.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.zalvodor.paas.app.ui.mysettings.MySettingsActivity;

import app.payment.card.AddNewCardDialogFragment;
import app.payment.card.AllocateCardDialog;
import app.payment.card.PaymentFragment;

/** The Payment tab of My Settings: the card list, delete, add a card, link a card to services. */
public class PaymentTest extends AppTest {
    /**
     * The seeded account; storedCards reads its methods from the server.
     */
    static final String EMAIL = "ada@example.com";

    private static PaymentFragment paymentTab() {
        MySettingsActivity activity = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        // The tab fragment arrives after setup, so the test waits for tag f0 before casting it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PaymentFragment tab = (PaymentFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Three conditions: loading is done, one child row exists per method (true only while all
        // rows fit on screen), and stripe is set, which adding a card needs.
        await(() -> tab.loaderView == null && list(tab).getChildCount() == tab.paymentMethods.size() && tab.stripe != null);
        return tab;
    }

    private static RecyclerView list(PaymentFragment tab) {
        return tab.getView().findViewById(R.id.payment_methods_recycler);
    }

    private static View card(PaymentFragment tab, int position, int id) {
        // findViewHolderForAdapterPosition is null for rows not laid out, so callers scroll or
        // wait first.
        return list(tab).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String cardNumber(PaymentFragment tab, int position) {
        return ((TextView) card(tab, position, R.id.titledCardNumber)).getText().toString();
    }

    private static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void awaitAlert() {
        // isShowing is checked too, so an alert that was already dismissed does not count.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void okAlert() {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reset before the click, so the closing alert stops being the latest and awaitAlert sees
        // only an alert shown after this click.
        ShadowDialog.reset();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work, such as starting a request, before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray storedCards() {
        return server.paymentMethods(EMAIL);
    }

    @Test
    public void listsSeededCardsWithDeleteOnlyOnTheUnlinkedOne() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        assertEquals(2, tab.paymentMethods.size());
        assertEquals("**** **** **** 4242", cardNumber(tab, 0));
        assertEquals("**** **** **** 5454", cardNumber(tab, 1));
        // The first card is linked to a service and has no delete button; the second is linked to
        // none and can be deleted.
        assertEquals(View.GONE, card(tab, 0, R.id.deleteButton).getVisibility());
        assertEquals(View.VISIBLE, card(tab, 1, R.id.deleteButton).getVisibility());
    }

    @Test
    public void deletingTheUnlinkedCardRemovesItAlsoAfterReopening() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        // Row 1 is the unlinked card; its confirmation alert shows at once, before any request is
        // sent.
        card(tab, 1, R.id.deleteButton).performClick();
        assertEquals("Are you sure you want to delete this payment method?", alertMessage());
        okAlert();
        awaitAlert();
        // The expected text keeps its leading space, so the match is exact.
        assertEquals(" Payment method was successfully deleted.", alertMessage());
        assertEquals(1, tab.paymentMethods.size());
        // Both the fragment's list and the server's list drop to one card, so the delete really
        // reached the server.
        assertEquals(1, storedCards().size());

        // A second settings screen loads from the server again, proving that the removal lasts.
        PaymentFragment reopened = paymentTab();
        assertEquals(1, reopened.paymentMethods.size());
        assertEquals("**** **** **** 4242", cardNumber(reopened, 0));
    }

    private static AddNewCardDialogFragment openAddCard(PaymentFragment tab) {
        tab.getView().findViewById(R.id.addNewCardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child fragment of the tab, found by its tag once the looper has run the
        // transaction.
        return (AddNewCardDialogFragment) tab.getChildFragmentManager().findFragmentByTag("addNewCardDialog");
    }

    private static void enterCard(AddNewCardDialogFragment dialog, String number, String expiry, String cvc) {
        ((EditText) dialog.getView().findViewById(R.id.card_number_edit_text)).setText(number);
        ((EditText) dialog.getView().findViewById(R.id.expiry_date_edit_text)).setText(expiry);
        ((EditText) dialog.getView().findViewById(R.id.cvc_edit_text)).setText(cvc);
        // This is the dialog's own button, which shares its id with the tab's; every click runs
        // all checks, so fields are filled first.
        dialog.getView().findViewById(R.id.addNewCardButton).performClick();
    }

    @Test
    public void addingACardChecksTheFormThenListsTheNewCard() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        AddNewCardDialogFragment dialog = openAddCard(tab);
        // Both name fields are still empty, so both layouts show errors, and the absent loader
        // means no request was sent.
        enterCard(dialog, "4000056655665556", "12/39", "123");
        assertNotNull(((TextInputLayout) dialog.methodNameInput.getParent().getParent()).getError());
        assertNotNull(((TextInputLayout) dialog.nameOnCardInput.getParent().getParent()).getError());
        assertNull(dialog.loaderView);

        dialog.methodNameInput.setText("Travel card");
        dialog.nameOnCardInput.setText("ADA KING");
        // This number differs from the accepted one only in its last digit and is refused by the
        // card check, which shows card_error_text.
        enterCard(dialog, "4000056655665557", "12/39", "123");
        TextView cardError = dialog.getView().findViewById(R.id.card_error_text);
        assertEquals(View.VISIBLE, cardError.getVisibility());
        assertEquals("Your card's number is invalid.", cardError.getText().toString());
        assertNull(dialog.loaderView);

        enterCard(dialog, "4000056655665556", "12/39", "123");
        awaitAlert();
        assertEquals("Payment Method is saved successfully", alertMessage());
        // The server appended a third card whose last four digits and expiry match what was
        // entered.
        assertEquals(3, storedCards().size());
        assertEquals("5556", storedCards().get(2).getAsJsonObject().get("lastFour").getAsString());
        assertEquals("12/39", storedCards().get(2).getAsJsonObject().get("expiry").getAsString());
        okAlert();
        await(() -> tab.paymentMethods.size() == 3 && tab.loaderView == null);
        // The third row may be off screen, so the list scrolls and the test waits for its holder
        // before reading it.
        list(tab).scrollToPosition(2);
        await(() -> list(tab).findViewHolderForAdapterPosition(2) != null);
        assertEquals("**** **** **** 5556", cardNumber(tab, 2));
    }

    private static AllocateCardDialog openAllocate(PaymentFragment tab, int position) {
        list(tab).scrollToPosition(position);
        // The tab's single allocateCardButton is pressed next, so the test waits until the chosen
        // card is the first fully visible row.
        await(() -> tab.layoutManager.findFirstCompletelyVisibleItemPosition() == position);
        tab.getView().findViewById(R.id.allocateCardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllocateCardDialog dialog = (AllocateCardDialog) tab.getChildFragmentManager().findFragmentByTag("allocateCardDialog");
        // The dialog lists the account's three services, one row each, all laid out before
        // switches are read.
        await(() -> ((RecyclerView) dialog.getView().findViewById(R.id.allocateCardRecyclerView)).getChildCount() == 3);
        return dialog;
    }

    private static View serviceSwitch(AllocateCardDialog dialog, int row) {
        return ((RecyclerView) dialog.getView().findViewById(R.id.allocateCardRecyclerView))
                .getChildAt(row).findViewById(R.id.allocateItemSwitch);
    }

    @Test
    public void linkingTheUnlinkedCardToTheSecondServiceTakesItsDeleteAway() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        AllocateCardDialog dialog = openAllocate(tab, 1);
        // Row 1 is service 0498765432. Turning it on and applying links pm_1002, the second card,
        // as the server check below confirms.
        serviceSwitch(dialog, 1).performClick();
        dialog.getView().findViewById(R.id.btnApplyCardChanges).performClick();
        awaitAlert();
        assertTrue(alertMessage().startsWith("Allocate Card Successful."));
        assertEquals("pm_1002", server.service("0498765432").get("paymentMethodId").getAsString());
        okAlert();
        // The list reloads with the card now linked, so its delete button disappears.
        await(() -> tab.loaderView == null && list(tab).findViewHolderForAdapterPosition(1) != null
                && card(tab, 1, R.id.deleteButton).getVisibility() == View.GONE);
        assertNull(tab.getChildFragmentManager().findFragmentByTag("allocateCardDialog"));
    }

    @Test
    public void invalidCardsGetNoTokenAndATokenErrorIsTold() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        AddNewCardDialogFragment dialog = openAddCard(tab);
        dialog.methodNameInput.setText("Travel card");
        dialog.nameOnCardInput.setText("ADA KING");
        TextView cardError = dialog.getView().findViewById(R.id.card_error_text);
        enterCard(dialog, "4000056655665556", "01/20", "123");
        assertEquals("Your card's expiration date is invalid.", cardError.getText().toString());
        enterCard(dialog, "4000056655665556", "12/39", "12");
        assertEquals("Your card's security code is invalid.", cardError.getText().toString());
        enterCard(dialog, "40000566556", "12/39", "123");
        assertEquals("Your card's number is invalid.", cardError.getText().toString());
        assertNull(dialog.loaderView);
        // The client-side checks stop each attempt before any alert appears.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));

        // With stripe null no token can be made, so the app shows a "Not Successful" alert and
        // stores nothing.
        tab.stripe = null;
        enterCard(dialog, "4000056655665556", "12/39", "123");
        awaitAlert();
        assertEquals("Not Successful", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertNull(dialog.loaderView);
        assertEquals(2, storedCards().size());
    }

    @Test
    public void aCardLinkedMeanwhileIsNotDeleted() {
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        // The server links the card after the tab has loaded, so the app still offers delete but
        // the server refuses it.
        server.service("0498765432").addProperty("paymentMethodId", "pm_1002");
        card(tab, 1, R.id.deleteButton).performClick();
        okAlert();
        awaitAlert();
        assertEquals("Failed to delete payment method.", alertMessage());
        assertEquals(2, tab.paymentMethods.size());
        assertEquals(2, storedCards().size());
    }

    @Test
    public void aCardOnEveryServiceGetsTheNoticeAndNoRequest() {
        // Set before sign-in, so the dialog loads pm_1001 already on all three services.
        server.service("0498765432").addProperty("paymentMethodId", "pm_1001");
        assertTrue(SettingsTest.signIn(EMAIL, "Passw0rd!"));
        PaymentFragment tab = paymentTab();
        AllocateCardDialog dialog = openAllocate(tab, 0);
        assertTrue(((android.widget.Checkable) serviceSwitch(dialog, 0)).isChecked());
        assertTrue(((android.widget.Checkable) serviceSwitch(dialog, 1)).isChecked());
        assertTrue(((android.widget.Checkable) serviceSwitch(dialog, 2)).isChecked());
        dialog.getView().findViewById(R.id.btnApplyCardChanges).performClick();
        // The notice shows without waiting and without a loader, so no request was sent.
        assertEquals("All services are already linked to this Card.", alertMessage());
        assertNull(dialog.loaderView);
        okAlert();
        // Pressing OK on the notice also closes the allocate dialog.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("allocateCardDialog"));
    }
}
