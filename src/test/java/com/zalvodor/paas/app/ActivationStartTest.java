/*
 * Robolectric tests drive the first part of new-SIM activation against the shared test server: a
 * signed-in customer opens the start screen, reaches the SIM step, gives a SIM number by scan or
 * typing, and is routed to the address step or to plan or voucher selection depending on that SIM.
 * Each screen is built from the Intent its predecessor started, so helpers must be called in the
 * order screens open, and each started Intent can be consumed only once. Text taps search the
 * visible view tree, and the five-view stepper is read to check which step is marked. Results are
 * checked both on the screens and in the activation state the server stored.
 */
package com.zalvodor.paas.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.activation.PendingActivationsDTO;
import com.zalvodor.paas.app.ui.activation.ActivationActivity;
import com.zalvodor.paas.app.ui.activation.ActivationPlansActivity;
import com.zalvodor.paas.app.ui.activation.AddressActivity;
import com.zalvodor.paas.app.ui.activation.MSNVerifyActivity;
import com.zalvodor.paas.app.ui.activation.NewPaymentMethodActivity;
import com.zalvodor.paas.app.ui.activation.PaymentActivity;
import com.zalvodor.paas.app.ui.activation.ReviewActivity;
import com.zalvodor.paas.app.ui.activation.SimScanActivity;
import com.zalvodor.paas.app.ui.activation.VoucherVerifyActivity;
import com.zalvodor.paas.app.ui.evvebex.EvveBexActivity;
import com.zalvodor.paas.app.ui.selectnumber.SelectMobileNumber;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import common.util.EndPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** New-SIM activation, part 1: start, SIM scan or entry, plan or voucher. */
public class ActivationStartTest extends AppTest {
    /**
     * The tests below show what each number does: submitting WITH_PLAN goes straight to the
     * address step with a product already set, while WITHOUT_PLAN goes to plan selection.
     */
    static final String WITH_PLAN = "8961020000000000108";
    static final String WITHOUT_PLAN = "8961020000000000116";

    /** The activation start screen for a customer signed in with these credentials. */
    static ActivationActivity start(String email, String password) {
        // Waiting for the sign-in screen to start its next activity makes sure sign-in has
        // finished before the activation screen is built and loads.
        opened(signInOnScreen(email, password));
        return Robolectric.buildActivity(ActivationActivity.class).setup().get();
    }

    /** The screen the given one opens next, once the server has answered. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = opened(from);
        // Fails at once with both class names if the flow went somewhere else. The same Intent
        // then builds the next screen, so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent opened(Activity from) {
        // Peeking does not consume the start, so polling is harmless; getNextStartedActivity then
        // removes it from the queue, and a second call for the same start would get nothing.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the shown view with this text (buttons whose layout names the click handler). */
    static void tap(Activity activity, String text) {
        // Searches the activity's own window depth-first, and the first match wins.
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }

    private static View find(View v, String text) {
        // A match needs the exact text and a shown view, so hidden views with the same label are
        // skipped; contentEquals compares the CharSequence without turning it into a String first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        // The instanceof test in the loop condition lets leaf views skip straight to returning
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Get started, for Ada (verified, activation at the SIM step). */
    static SelectMobileNumber simStep() {
        ActivationActivity activity = start(LoginTest.EMAIL, LoginTest.PASSWORD);
        tap(activity, "Get started");
        return next(activity, SelectMobileNumber.class);
    }

    static EvveBexActivity simEntry() {
        SelectMobileNumber select = simStep();
        tap(select, "Enter SIM number");
        return next(select, EvveBexActivity.class);
    }

    static <T extends Activity> T submitSim(EvveBexActivity activity, String iccid, Class<T> type) {
        // Sets the field directly and clicks the verify button by id rather than by its text.
        activity.simNumberEditText.setText(iccid);
        activity.findViewById(R.id.sim_verify_button).performClick();
        return next(activity, type);
    }

    private static String error(TextView field) {
        // The error lives on the TextInputLayout two levels up, because the EditText sits inside
        // the layout's inner frame. Returns null when no error is shown.
        CharSequence error = ((TextInputLayout) field.getParent().getParent()).getError();
        return error == null ? null : error.toString();
    }

    private static String dialogMessage() {
        // Reads the newest dialog, so it must be called after the dialog has appeared.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int selectedStep(Activity activity) {
        // Stepper views in order: index i stands for step i + 1.
        int[] steps = {R.id.activationStepper1, R.id.activationStepper2, R.id.activationStepper3,
                R.id.activationStepper4, R.id.activationStepper5};
        int selected = 0;
        for (int i = 0; i < steps.length; i++) {
            if (activity.findViewById(steps[i]).isSelected()) {
                // A second selected view fails the test, because selected is no longer 0. If none
                // is selected, 0 is returned; if only activationStepper2 is selected, 2 is
                // returned.
                assertEquals("one step only", 0, selected);
                selected = i + 1;
            }
        }
        return selected;
    }

    @Test
    public void getStartedOpensSimStepOnStepOne() {
        SelectMobileNumber select = simStep();
        assertEquals("VERIFY_SIM", select.pendingActivation.getStage());
        assertEquals(1, selectedStep(select));
    }

    @Test
    public void scannedBarcodeFillsSimNumberAndSubmitGoesToAddressStep() {
        // Granting the camera permission first lets the scan screen open its preview without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelectMobileNumber select = simStep();
        tap(select, "Scan SIM barcode");
        SimScanActivity scan = next(select, SimScanActivity.class);
        // the phone gives the preview its surface; the camera then sees the setting's image
        SurfaceHolder holder = scan.cameraSurface.getHolder();
        // Robolectric does not create the surface itself, so every registered callback is told by
        // hand that it exists. The scan screen then reads a code and opens the entry screen with
        // the number filled in.
        for (SurfaceHolder.Callback callback : shadowOf(scan.cameraSurface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        EvveBexActivity entry = next(scan, EvveBexActivity.class);
        assertEquals(WITH_PLAN, entry.simNumberEditText.getText().toString());

        entry.findViewById(R.id.sim_verify_button).performClick();
        next(entry, AddressActivity.class);
        // After a successful submit the server's stage has moved on, and loaderView is null once
        // the answer has been handled.
        assertEquals("VERIFY_ADDRESS", server.pendingActivation(LoginTest.EMAIL).get("stage").getAsString());
        assertNull(entry.loaderView);
    }

    @Test
    public void manualEntryChecksNumberThenRoutesByPlan() {
        EvveBexActivity entry = simEntry();
        entry.findViewById(R.id.sim_verify_button).performClick();
        // An empty field gets the first message; the 12-character number below gets the second.
        assertEquals("Please enter sim number", error(entry.simNumberEditText));
        entry.simNumberEditText.setText("896102000012");
        entry.findViewById(R.id.sim_verify_button).performClick();
        assertEquals("Please enter valid sim number", error(entry.simNumberEditText));
        assertNull(entry.loaderView);
        // Neither invalid number reached the server: no loader was left and no iccid was stored.
        assertFalse(server.pendingActivation(LoginTest.EMAIL).has("iccid"));

        // The same entry screen submits twice. Each call to next consumes its own started Intent,
        // so the two routes are checked independently.
        ActivationPlansActivity plans = submitSim(entry, WITHOUT_PLAN, ActivationPlansActivity.class);
        assertEquals("EMPTY_PLAN", plans.pendingActivation.getPlanType());
        assertNull(entry.loaderView);
        AddressActivity address = submitSim(entry, WITH_PLAN, AddressActivity.class);
        assertEquals("Everyday 28 Day", address.pendingActivation.getProduct().getName());
        // The product comes from the SIM itself, and the stepper now marks step 2.
        assertEquals(2, selectedStep(address));
    }

    @Test
    public void unknownSimShowsServerRefusalAndHidesLoader() {
        EvveBexActivity entry = simEntry();
        entry.simNumberEditText.setText("8961020000000000999");
        entry.findViewById(R.id.sim_verify_button).performClick();
        // The refusal arrives asynchronously as a dialog, so the test waits for it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        PendingActivationsDTO dto = new PendingActivationsDTO();
        dto.setIccid("8961020000000000999");
        // Builds the same request body the screen sends, so refusal from the shared base gives the
        // server's message for exactly this call.
        assertEquals(refusal(EndPoint.getActivationApi().evveBex(json(dto))), dialogMessage());
        assertNull(entry.loaderView);
        // No screen was started after the refusal.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    private static RequestBody json(Object body) {
        // Gson serialises the DTO as the JSON body.
        return RequestBody.create(MediaType.parse("application/json"), new com.google.gson.Gson().toJson(body));
    }

    @Test
    public void secondPlanPickedGoesToPaymentStepWithIt() {
        ActivationPlansActivity plans = submitSim(simEntry(), WITHOUT_PLAN, ActivationPlansActivity.class);
        // The label's count shows when all three plans have loaded.
        await(() -> plans.activationPlansLabel.getText().toString().equals("Suggested Plans (3)"));
        RecyclerView list = plans.findViewById(R.id.recyclerViewSelectPlan);
        // Waits until the second row is laid out, so its holder can be clicked.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        CheckBox first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectedCheckbox);
        // The first plan starts out checked.
        assertTrue(first.isChecked());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.materialCardActivationPlan).performClick();
        // Picking another card unchecks the first, so only one plan is chosen at a time.
        await(() -> !first.isChecked());
        plans.findViewById(R.id.selectedPlanContinue).performClick();
        PaymentActivity payment = next(plans, PaymentActivity.class);
        assertEquals("Everyday 28 Day", payment.pendingActivation.getProduct().getName());
    }

    @Test
    public void voucherChecksCodeThenGoesToAddressStep() {
        ActivationPlansActivity plans = submitSim(simEntry(), WITHOUT_PLAN, ActivationPlansActivity.class);
        tap(plans, "I have a voucher");
        VoucherVerifyActivity voucher = next(plans, VoucherVerifyActivity.class);
        tap(voucher, "Redeem voucher");
        // An empty code is flagged locally, before any request is made.
        assertEquals("Please enter voucher code", error(voucher.voucherNumberInput));

        voucher.voucherNumberInput.setText("NOPE99");
        tap(voucher, "Redeem voucher");
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The expected text is the server's refusal for this exact code and activation.
        assertEquals(refusal(EndPoint.getActivationApi().applyVoucher(json(voucher.pendingActivation), "NOPE99")), dialogMessage());
        assertNull(voucher.loaderView);

        voucher.voucherNumberInput.setText("WELCOME30");
        tap(voucher, "Redeem voucher");
        next(voucher, AddressActivity.class);
        assertEquals("VERIFY_ADDRESS", server.pendingActivation(LoginTest.EMAIL).get("stage").getAsString());
        // Redeeming the voucher set the product on the server.
        assertEquals("Everyday 28 Day", server.pendingActivation(LoginTest.EMAIL).getAsJsonObject("product").get("name").getAsString());
    }

    @Test
    public void voucherScreensPlanLinkShowsThePlansAgain() {
        ActivationPlansActivity plans = submitSim(simEntry(), WITHOUT_PLAN, ActivationPlansActivity.class);
        tap(plans, "I have a voucher");
        VoucherVerifyActivity voucher = next(plans, VoucherVerifyActivity.class);
        tap(voucher, "Choose a plan instead");
        ActivationPlansActivity again = next(voucher, ActivationPlansActivity.class);
        await(() -> again.activationPlansLabel.getText().toString().equals("Suggested Plans (3)"));
        again.findViewById(R.id.selectedPlanContinue).performClick();
        // Continuing without a pick keeps the preselected first plan, so payment gets Starter 28
        // Day here, while picking the second plan in the earlier test gives Everyday 28 Day.
        assertEquals("Starter 28 Day", next(again, PaymentActivity.class).pendingActivation.getProduct().getName());
    }

    @Test
    public void simNumberMustBe13Or19Characters() {
        EvveBexActivity entry = simEntry();
        for (int length : new int[]{12, 14, 18, 20}) {
            // Prefixes of one 22-character string: lengths 12, 14, 18 and 20 are rejected, while
            // 13 and 19 below pass and clear the error. validateSimNumber is called directly, with
            // no server round trip.
            entry.simNumberEditText.setText("8961020000000000000000".substring(0, length));
            assertFalse(entry.validateSimNumber());
            assertEquals("Please enter valid sim number", error(entry.simNumberEditText));
        }
        for (int length : new int[]{13, 19}) {
            entry.simNumberEditText.setText("8961020000000000000000".substring(0, length));
            assertTrue(entry.validateSimNumber());
            assertNull(error(entry.simNumberEditText));
        }
    }

    @Test
    public void everyStageOpensItsScreenAndUnverifiedCustomerAddsCardFirst() {
        // Insertion order is kept, so stages are tried in this order and a failure message names
        // the stage.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("VERIFY_SIM", SelectMobileNumber.class);
        screens.put("VERIFY_ADDRESS", AddressActivity.class);
        screens.put("VERIFY_MSN", MSNVerifyActivity.class);
        screens.put("VERIFY_PAYMENT", PaymentActivity.class);
        screens.put("FINALIZE", ReviewActivity.class);
        screens.put("COMPLETE", SelectMobileNumber.class);   // finished: a new activation starts
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            // Overwrites the stage stored on the server before each start, so the start screen
            // routes from that stage.
            server.pendingActivation(LoginTest.EMAIL).addProperty("stage", e.getKey());
            ActivationActivity activity = start(LoginTest.EMAIL, LoginTest.PASSWORD);
            tap(activity, "Get started");
            assertEquals(e.getKey(), e.getValue().getName(), opened(activity).getComponent().getClassName());
            assertNull(activity.loaderView);
        }
        // A second, unverified account goes to adding a payment method instead of the stage
        // screen.
        ActivationActivity unverified = start("grace@example.com", "Hopper#1906");
        tap(unverified, "Get started");
        assertEquals(NewPaymentMethodActivity.class.getName(), opened(unverified).getComponent().getClassName());
    }

    @Test
    public void stepperMarksTheStepOfEachStage() {
        SelectMobileNumber screen = simStep();
        String[] stages = {"VERIFY_SIM", "VERIFY_ADDRESS", "VERIFY_MSN", "VERIFY_PAYMENT", "FINALIZE"};
        for (int i = 0; i < stages.length; i++) {
            PendingActivationsDTO dto = new PendingActivationsDTO();
            dto.setStage(stages[i]);
            // Calls showStage directly with a DTO holding only a stage. The marked step is the
            // stage's index plus one, and the screen keeps that same DTO object.
            screen.showStage(dto);
            assertEquals(stages[i], i + 1, selectedStep(screen));
            assertEquals(dto, screen.pendingActivation);
        }
    }
}
