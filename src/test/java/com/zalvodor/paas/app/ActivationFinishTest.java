/*
 * Walks the later activation screens against the server object inherited from AppTest. The step
 * helpers build on one another, and each returns the next screen: addressStep submits a SIM with a
 * plan, numberStep keeps the preselected address, and paymentStep or portStep follow on from the
 * number screen. Tests act through taps and field input, then check both what the screen shows and
 * what the server stored in the pending activation. Requests are answered asynchronously, so each
 * step waits with await, usually for a loaded adapter or for loaderView to return to null, before
 * it acts again.
 */
package com.zalvodor.paas.app;

import static com.zalvodor.paas.app.ActivationStartTest.WITH_PLAN;
import static com.zalvodor.paas.app.ActivationStartTest.WITHOUT_PLAN;
import static com.zalvodor.paas.app.ActivationStartTest.next;
import static com.zalvodor.paas.app.ActivationStartTest.opened;
import static com.zalvodor.paas.app.ActivationStartTest.simEntry;
import static com.zalvodor.paas.app.ActivationStartTest.start;
import static com.zalvodor.paas.app.ActivationStartTest.submitSim;
import static com.zalvodor.paas.app.ActivationStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import com.zalvodor.paas.app.ui.activation.ActivationCompleteActivity;
import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;
import com.zalvodor.paas.app.ui.activation.ActivationSuccessActivity;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;
import com.zalvodor.paas.app.ui.activation.NewAddressActivity;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;
import com.zalvodor.paas.app.ui.activation.PortOTPActivity;
import com.zalvodor.paas.app.ui.activation.ReviewActivity;
import com.zalvodor.paas.app.ui.selectnumber.SelectMobileNumber;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;
import com.zalvodor.paas.app.ui.services.ServicesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.api.callback.ActivationReviewCallback;
import app.api.callback.ApiErrorHelper;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** New-SIM activation, part 2: address, number (new or ported), payment, review and complete. */
public class ActivationFinishTest extends AppTest {
    /**
     * The default customer is the account LoginTest signs in with, so pending() and the server
     * lookups reach the same record.
     */
    static final String ADA = LoginTest.EMAIL;
    /**
     * The number to port in. The server keeps one code per number under the customer's activation
     * otps, and the tests read it by this key.
     */
    static final String PORTED = "0455111222";

    /**
     * Read again on each call, so asserts see the state left by the latest request.
     */
    private JsonObject pending() {
        return server.pendingActivation(ADA);
    }

    private static AddressActivity addressStep() {
        return submitSim(simEntry(), WITH_PLAN, AddressActivity.class);
    }

    /**
     * Continues without choosing a row once the address list has loaded, so the screen's default
     * address is sent.
     */
    private static MSNVerifyActivity numberStep() {
        AddressActivity address = addressStep();
        await(() -> address.adapter != null);
        address.findViewById(R.id.selectedAddressContinue).performClick();
        return next(address, MSNVerifyActivity.class);
    }

    private static PaymentActivity paymentStep() {
        MSNVerifyActivity msn = numberStep();
        tap(msn, "Continue");
        PaymentActivity payment = next(msn, PaymentActivity.class);
        // Waits for the card list, so that tests can tap its rows.
        await(() -> payment.paymentMethodAdapter != null);
        return payment;
    }

    private static PortOTPActivity portStep() {
        MSNVerifyActivity msn = numberStep();
        msn.findViewById(R.id.rbPort).performClick();
        msn.portedMsnInput.setText(PORTED);
        tap(msn, "Continue");
        PortOTPActivity port = next(msn, PortOTPActivity.class);
        // loaderView returns to null once the request for the porting code has been answered, and
        // the code then exists on the server.
        await(() -> port.loaderView == null);
        return port;
    }

    /** The row of the list at this position, once the list has laid it out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null);
        // scrollToPosition comes first because a RecyclerView only has view holders for rows it
        // has laid out; for any other row the lookup returns null.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the field and taps the drop-down's first suggestion. */
    private static void pickFirstSuggestion(AutoCompleteTextView field, String typed) {
        field.setText(typed);
        // The suggestions show in a separate popup window, so the wait is for that popup's list,
        // found by dropDown, to have rows before the first row is clicked.
        await(() -> field.isPopupShowing() && dropDown() != null && dropDown().getChildCount() > 0);
        ListView list = dropDown();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
    }

    private static ListView dropDown() {
        // Takes the most recently added window, which holds the popup while it shows, and searches
        // it depth first for its ListView.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return find(windows.get(windows.size() - 1), ListView.class);
    }

    /**
     * Depth-first search: it returns the view itself when it matches, else the first matching
     * descendant, else null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the card of a list row and waits until the list shows it chosen. */
    private static void choose(Activity activity, int listId, int position, int cardId) {
        row(activity, listId, position).findViewById(cardId).performClick();
        // The row is fetched anew at every check rather than kept, so a row that is rebound after
        // the tap is still read.
        await(() -> ((CheckBox) row(activity, listId, position).findViewById(R.id.selectedCheckbox)).isChecked());
    }

    private static boolean shows(View v, String text) {
        // Only shown TextViews count, and only when the whole text matches exactly; contentEquals
        // compares against the styled text without turning it into a String first.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String dialogMessage() {
        // The latest dialog is cast to AlertDialog, so a dialog of any other type makes this fail.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void enterCard(NewPaymentMethodActivity activity, String number) {
        // Waits until the activity's stripe field is set before typing. Only the card number
        // varies between tests; the expiry and the CVC stay fixed.
        await(() -> activity.stripe != null);
        activity.methodNameInput.setText("Travel card");
        activity.nameOnCardInput.setText("ADA L");
        ((EditText) activity.findViewById(com.stripe.android.R.id.card_number_edit_text)).setText(number);
        ((EditText) activity.findViewById(com.stripe.android.R.id.expiry_date_edit_text)).setText("12/40");
        ((EditText) activity.findViewById(com.stripe.android.R.id.cvc_edit_text)).setText("123");
    }

    /**
     * Choosing row 1, the second saved address, sends that address. The next screen carries its
     * street, and on the server the stage moves to VERIFY_MSN with the address's city stored.
     */
    @Test
    public void secondSavedAddressGoesToNumberStep() {
        AddressActivity address = addressStep();
        choose(address, R.id.recyclerViewSelectAddress, 1, R.id.materialCardAddress);
        address.findViewById(R.id.selectedAddressContinue).performClick();
        MSNVerifyActivity msn = next(address, MSNVerifyActivity.class);
        assertEquals("5 Sample Road", msn.pendingActivation.getBillingAddress().getAddressLine1());
        assertEquals("VERIFY_MSN", pending().get("stage").getAsString());
        assertEquals("PARRAMATTA", pending().getAsJsonObject("billingAddress").get("city").getAsString());
    }

    /**
     * The first save, with only a street, is refused on the device: a dialog appears and
     * loaderView stays null, so no request started. After the first suggestion for "Wa" is picked,
     * street, suburb, state and postcode are filled and the save goes through. The pending
     * activation then holds the joined full address, and the customer's address list grows to
     * three.
     */
    @Test
    public void newAddressFilledFromSuggestionGoesToNumberStep() {
        AddressActivity address = addressStep();
        tap(address, "Add a new address");
        NewAddressActivity form = next(address, NewAddressActivity.class);
        form.streetInput.setText("9 Nowhere Road");
        tap(form, "Save address");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Please enter your full billing address.", dialogMessage());
        assertNull(form.loaderView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        pickFirstSuggestion(form.streetInput, "Wa");
        assertEquals("3 Wattle Avenue", form.streetInput.getText().toString());
        assertEquals("BRISBANE", form.suburbInput.getText().toString());
        assertEquals("QLD", form.stateInput.getText().toString());
        assertEquals("4000", form.postcodeInput.getText().toString());

        tap(form, "Save address");
        next(form, MSNVerifyActivity.class);
        assertEquals("3 Wattle Avenue, BRISBANE QLD 4000",
                pending().getAsJsonObject("billingAddress").get("fullAddress").getAsString());
        assertEquals(3, server.customer(ADA).getAsJsonObject("activation").getAsJsonArray("addresses").size());
    }

    /**
     * Turning auto recharge on shows centerBox. Row 1 of the cards is chosen, and the review page
     * must show every text in the array. Activating sets the new service to ACTIVE with that
     * card's id. The services screen is built only after stored finds the number in the saved
     * device state, and row 2 is awaited before the text is searched.
     */
    @Test
    public void newNumberSavedCardReviewAndActivateListsTheNewService() {
        PaymentActivity payment = paymentStep();
        payment.autoRechargeSwitch.performClick();
        assertTrue(payment.findViewById(R.id.centerBox).isShown());
        choose(payment, R.id.recyclerViewSelectPayment, 1, R.id.materialCardPaymentMethod);
        payment.findViewById(R.id.selectedPaymentContinue).performClick();
        ReviewActivity review = next(payment, ReviewActivity.class);
        View page = review.getWindow().getDecorView();
        for (String shown : new String[]{WITH_PLAN, "Everyday 28 Day", "12 Example Street", "NEW", "**** **** **** 5454", "true"}) {
            assertTrue(shown, shows(page, shown));
        }

        tap(review, "Activate");
        ActivationCompleteActivity complete = next(review, ActivationCompleteActivity.class);
        String msn = pending().get("msn").getAsString();
        assertEquals("ACTIVE", server.service(msn).get("status").getAsString());
        assertEquals("pm_1002", server.service(msn).get("paymentMethodId").getAsString());
        tap(complete, "View my services");
        assertEquals(MainActivity.class.getName(), opened(complete).getComponent().getClassName());
        await(() -> stored(msn));
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        row(services, R.id.my_recycler_view, 2);
        assertTrue(shows(services.getWindow().getDecorView(), msn));
    }

    /**
     * The wrong code always differs from the real one: it is "000000", or "111111" when the real
     * code is "000000". The server's rejection is shown in txtPortMessage. The clock then moves on
     * a minute so the resend countdown has run out, and the resent code, read from the server,
     * leads to the payment step with the ported number stored.
     */
    @Test
    public void portWithWrongCodeSaysSoThenResentCodeGoesToPayment() {
        PortOTPActivity port = portStep();
        String first = server.customer(ADA).getAsJsonObject("activation").getAsJsonObject("otps").get(PORTED).getAsString();
        String wrong = first.equals("000000") ? "111111" : "000000";
        ((EditText) port.findViewById(R.id.txtPortOTP)).setText(wrong);
        tap(port, "Continue");
        await(() -> port.loaderView == null);
        assertEquals("MSN '" + PORTED + "' and otp " + wrong + " combination is invalid.",
                ((TextView) port.findViewById(R.id.txtPortMessage)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        port.resendOtpButton.performClick();
        await(() -> port.loaderView == null);
        String resent = server.customer(ADA).getAsJsonObject("activation").getAsJsonObject("otps").get(PORTED).getAsString();
        ((EditText) port.findViewById(R.id.txtPortOTP)).setText(resent);
        tap(port, "Continue");
        next(port, PaymentActivity.class);
        assertEquals("VERIFY_PAYMENT", pending().get("stage").getAsString());
        assertEquals(PORTED, pending().get("msn").getAsString());
    }

    /**
     * Tapping add with empty fields puts "This field is required" on both text layouts, which are
     * reached as each field's parent's parent. A number the card widget rejects shows its error
     * text and starts no request. A number it accepts, with the save box ticked, leads to review
     * with the card's last four digits, a third card on the customer and stage FINALIZE.
     */
    @Test
    public void newCardIsCheckedThenGoesToReview() {
        PaymentActivity payment = paymentStep();
        payment.autoRechargeSwitch.performClick();
        payment.addPaymentButton.performClick();
        NewPaymentMethodActivity add = next(payment, NewPaymentMethodActivity.class);
        tap(add, "Add payment method");
        assertEquals("This field is required", ((TextInputLayout) add.methodNameInput.getParent().getParent()).getError().toString());
        assertEquals("This field is required", ((TextInputLayout) add.nameOnCardInput.getParent().getParent()).getError().toString());

        enterCard(add, "4242424242424241");
        tap(add, "Add payment method");
        EditText number = add.findViewById(com.stripe.android.R.id.card_number_edit_text);
        assertEquals("Your card's number is invalid.",
                ((TextView) add.findViewById(com.stripe.android.R.id.card_error_text)).getText().toString());
        assertNull(add.loaderView);

        number.setText("4000056655665556");
        add.findViewById(R.id.chkNewPaymentMethodSave).performClick();
        tap(add, "Add payment method");
        ReviewActivity review = next(add, ReviewActivity.class);
        assertTrue(shows(review.getWindow().getDecorView(), "**** **** **** 5556"));
        assertEquals(3, server.paymentMethods(ADA).size());
        assertEquals("FINALIZE", pending().get("stage").getAsString());
    }

    /** Get started for Grace (not yet verified): her card is checked, not saved. */
    private static SelectMobileNumber cardCheckedSimStep() {
        ActivationActivity start = start("grace@example.com", "Hopper#1906");
        // Another customer, not yet verified, starts here. After Get started the app asks for a
        // card, and adding one leads to number selection.
        tap(start, "Get started");
        NewPaymentMethodActivity check = next(start, NewPaymentMethodActivity.class);
        enterCard(check, "5555555555554444");
        tap(check, "Add payment method");
        return next(check, SelectMobileNumber.class);
    }

    /**
     * Passing the card check moves the stage to VERIFY_SIM and marks the customer verified on the
     * server.
     */
    @Test
    public void unverifiedCustomerChecksCardThenGoesToSimStep() {
        SelectMobileNumber select = cardCheckedSimStep();
        assertEquals("VERIFY_SIM", select.pendingActivation.getStage());
        assertTrue(server.customer("grace@example.com").getAsJsonObject("activation").get("verified").getAsBoolean());
    }

    /**
     * The plan route, a SIM without a plan, reaches the payment step. With no saved card, Continue
     * stays disabled, and adding one card moves on to the address step.
     */
    @Test
    public void withNoCardContinueStaysOffUntilACardIsAdded() {
        SelectMobileNumber select = cardCheckedSimStep();
        tap(select, "Enter SIM number");
        ActivationPlansActivity plans = submitSim(next(select, EvveBexActivity.class), WITHOUT_PLAN, ActivationPlansActivity.class);
        await(() -> plans.planSelected);
        plans.findViewById(R.id.selectedPlanContinue).performClick();
        PaymentActivity payment = next(plans, PaymentActivity.class);
        await(() -> payment.paymentMethodAdapter != null);
        assertFalse(payment.findViewById(R.id.selectedPaymentContinue).isEnabled());

        payment.addPaymentButton.performClick();
        NewPaymentMethodActivity add = next(payment, NewPaymentMethodActivity.class);
        enterCard(add, "4000056655665556");
        tap(add, "Add payment method");
        next(add, AddressActivity.class);
        assertEquals("VERIFY_ADDRESS", server.pendingActivation("grace@example.com").get("stage").getAsString());
    }

    /**
     * On the plan route the payment screen shows its label text and hides the auto recharge
     * switch. Continue with the list's default card stores pm_1001. The test then reuses the same
     * payment activity, adds a new card and sees that card replace the stored one, checked by its
     * last four digits.
     */
    @Test
    public void planIsPaidWithSavedOrNewCardThenAddressStep() {
        ActivationPlansActivity plans = submitSim(simEntry(), WITHOUT_PLAN, ActivationPlansActivity.class);
        await(() -> plans.planSelected);
        plans.findViewById(R.id.selectedPlanContinue).performClick();
        PaymentActivity payment = next(plans, PaymentActivity.class);
        await(() -> payment.paymentMethodAdapter != null);
        assertEquals("Please input/verify your payment details", payment.rechargePreferencesLabel.getText().toString());
        assertFalse(payment.autoRechargeSwitch.isShown());
        payment.findViewById(R.id.selectedPaymentContinue).performClick();
        next(payment, AddressActivity.class);
        assertEquals("pm_1001", pending().getAsJsonObject("customerPayment").get("id").getAsString());
        assertEquals("VERIFY_ADDRESS", pending().get("stage").getAsString());

        payment.addPaymentButton.performClick();
        NewPaymentMethodActivity add = next(payment, NewPaymentMethodActivity.class);
        enterCard(add, "4000056655665556");
        tap(add, "Add payment method");
        next(add, AddressActivity.class);
        assertEquals("5556", pending().getAsJsonObject("customerPayment").get("lastFour").getAsString());
    }

    /**
     * Emptying the server's msnPool makes the new-number request fail: its message appears in a
     * dialog, the loader is gone and no screen opens. With one number back in the pool the flow
     * continues. The stage is then set back on the server, so Activate is refused with a message
     * naming that stage. The await looks for that exact message because the earlier dialog stays
     * the latest one until the new one appears.
     */
    @Test
    public void refusedStepsShowServerMessageAndStay() {
        server.state().getAsJsonArray("msnPool").asList().clear();
        MSNVerifyActivity msn = numberStep();
        tap(msn, "Continue");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("No new numbers are available right now. Please try again later.", dialogMessage());
        assertNull(msn.loaderView);
        assertNull(shadowOf(msn).getNextStartedActivity());

        server.state().getAsJsonArray("msnPool").add("0431000999");
        tap(msn, "Continue");
        PaymentActivity payment = next(msn, PaymentActivity.class);
        await(() -> payment.paymentMethodAdapter != null);
        payment.autoRechargeSwitch.performClick();
        payment.findViewById(R.id.selectedPaymentContinue).performClick();
        ReviewActivity review = next(payment, ReviewActivity.class);
        pending().addProperty("stage", "VERIFY_PAYMENT");   // e.g. changed on another device meanwhile
        tap(review, "Activate");
        await(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().startsWith("This activation"));
        assertEquals("This activation is not ready to complete yet (stage VERIFY_PAYMENT).", dialogMessage());
        assertNull(review.loaderView);
        assertNull(shadowOf(review).getNextStartedActivity());
    }

    /**
     * Picking the first suggestion for "Ac" sets the previous carrier. A postpaid Continue without
     * a code is answered with the activation updated to postpaid with the account id, and with no
     * date of birth. Switching to prepaid empties the account field. With a birth date and the
     * real code the request succeeds, the date reaches the server as an ISO UTC midnight
     * timestamp, and the account id is stored empty.
     */
    @Test
    public void portDetailsAreSentAsTheServerKeepsThem() {
        PortOTPActivity port = portStep();
        pickFirstSuggestion(port.serviceProviderInput, "Ac");
        assertEquals("Acme Telecom", port.pendingActivation.getPreviousCarrier());
        port.findViewById(R.id.rbPostpaid).performClick();
        port.accountIdInput.setText("ACC-778");
        tap(port, "Continue");
        await(() -> port.loaderView == null);
        assertTrue(port.pendingActivation.getIsPostpaid());
        assertEquals("ACC-778", port.pendingActivation.getPreviousAccountId());
        assertNull(port.pendingActivation.getDateOfBirth());

        port.findViewById(R.id.rbPrepaid).performClick();
        assertEquals("", port.accountIdInput.getText().toString());
        port.dobInput.setText("10/12/1985");
        ((EditText) port.findViewById(R.id.txtPortOTP)).setText(
                server.customer(ADA).getAsJsonObject("activation").getAsJsonObject("otps").get(PORTED).getAsString());
        tap(port, "Continue");
        next(port, PaymentActivity.class);
        assertEquals("1985-12-10T00:00:00.000Z", pending().get("dateOfBirth").getAsString());
        assertFalse(pending().get("isPostpaid").getAsBoolean());
        assertEquals("Acme Telecom", pending().get("previousCarrier").getAsString());
        assertEquals("", pending().get("previousAccountId").getAsString());
    }

    /**
     * The resend button stays hidden during the countdown. After 30 seconds the message may read
     * either 29 or 30. After 31 more seconds the message is empty and the button shows. A resend
     * hides the button at once, issues a different code and restarts the countdown, so a second
     * later the message starts with "Please wait 5".
     */
    @Test
    public void otpCountdownShowsResendAtTheEndAndResendRestartsIt() {
        PortOTPActivity port = portStep();
        assertFalse(port.resendOtpButton.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(port.resendTimerMessage.getText().toString().matches("Please wait (29|30) seconds before trying"));
        assertFalse(port.resendOtpButton.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("", port.resendTimerMessage.getText().toString());
        assertTrue(port.resendOtpButton.isShown());

        String first = server.customer(ADA).getAsJsonObject("activation").getAsJsonObject("otps").get(PORTED).getAsString();
        port.resendOtpButton.performClick();
        assertFalse(port.resendOtpButton.isShown());
        await(() -> port.loaderView == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(port.resendTimerMessage.getText().toString().startsWith("Please wait 5"));
        assertNotEquals(first, server.customer(ADA).getAsJsonObject("activation").getAsJsonObject("otps").get(PORTED).getAsString());
    }

    /**
     * Calls the review callback directly, with a null call. An empty body shows the generic
     * dialog. After ShadowDialog.reset, a "{}" body shows no dialog, leaves no loader and opens no
     * screen.
     */
    @Test
    public void emptyOrStagelessAnswerLeavesThePaymentStepOpen() {
        PaymentActivity payment = paymentStep();
        ActivationReviewCallback callback = new ActivationReviewCallback(ApiErrorHelper.instance, new Gson(), payment.viewModel);
        callback.onResponse(null, Response.success(ResponseBody.create(null, "")));
        assertEquals("An error occurred", dialogMessage());
        ShadowDialog.reset();
        callback.onResponse(null, Response.success(ResponseBody.create(null, "{}")));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(payment.loaderView);
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    /**
     * Builds the success screen on its own and checks that its title text is shown.
     */
    @Test
    public void successPageShowsItsText() {
        ActivationSuccessActivity page = Robolectric.buildActivity(ActivationSuccessActivity.class).setup().get();
        assertTrue(shows(page.getWindow().getDecorView(), page.getString(R.string.la_success_title)));
    }

    /** Whether the customer the app has stored has a service with this number. */
    private static boolean stored(String msn) {
        // Reads the device state held by ApiErrorHelper.instance, so it sees only what the app has
        // saved and not what the server holds.
        for (ServicePreferences s : ApiErrorHelper.instance.deviceState.getCustomerPreferences().getServicesPreferences()) {
            if (msn.equals(s.getMsn())) return true;
        }
        return false;
    }
}
