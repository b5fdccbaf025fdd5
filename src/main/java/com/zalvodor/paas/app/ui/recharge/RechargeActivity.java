/*
 * Recharge screen that sums up the plan the next recharge buys and wires the change-plan, pay,
 * disclaimer and critical information buttons. onCreate takes the balance from the BALANCE extra.
 * It builds a PlanDetails from the scheduled plan change's target product when one exists, and
 * otherwise from the product currently on the service. showPlanDetails then fills in the price,
 * name, reminder note and inclusion list from that object. showSuccessDialog shows a notice with
 * an OK button handled by RechargeMainClickListener.
 */
package com.zalvodor.paas.app.ui.recharge;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsHome;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;
import com.zalvodor.paas.app.rest.dto.webapi.ServicePreferences;

import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.PortingBaseBinding;
import app.ui.pager.ErrorHelper;
import app.ui.theme.ThemeConfig;
import app.plan.change.PlanDetailAdapter;
import app.plan.change.SpannedText;
import app.recharge.ui.RechargeConfirmClickListener;
import app.recharge.ui.RechargeCriticalInfoListener;
import app.recharge.ui.RechargeDisclaimerClickListener;
import app.recharge.ui.RechargeMainClickListener;
import app.recharge.ui.RechargePlanChangeListener;
import app.recharge.ui.RechargePresenter;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends ToolbarActivity implements PlanDetailAdapter.ItemSelectListener {

    public ServicePreferences servicePreferences;
    public ServiceNetworkBalance networkBalance;
    public RechargePresenter viewModel;
    public List<SpannedText> planItems = new ArrayList<>();
    public MaterialButton disclaimerButton;
    public MaterialButton cisButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PortingBaseBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        setupToolbar();

        networkBalance = (ServiceNetworkBalance) getIntent().getSerializableExtra("BALANCE");
        // This value is taken from the shared device state rather than the intent; the else branch
        // below reads the same active preferences again for the SMS allowance.
        servicePreferences = ApiErrorHelper.instance.deviceState.getActiveServicePreferences();
        //Get Recharge ViewModel
        viewModel = new ViewModelProvider(this).get(RechargePresenter.class);
        // The view model holds rechargeActivity, activity and error helper references to this screen.
        // They are set before showPlanDetails wires up listeners that may use them.
        viewModel.rechargeActivity = this;

        //Get activities root layout
        ConstraintLayout root = findViewById(R.id.activityRootConstraintView);
        ErrorHelper errorHelper = new ErrorHelper(this, root, viewModel);

        viewModel.activity = this;
        viewModel.errorHelper = errorHelper;

        PlanDetails planDetails = new PlanDetails();
        // A pending plan change takes priority, so the summary then describes the target product
        // and not the one currently on the service.
        if (networkBalance.getPlanChangeSchedule() != null) {
            planDetails.setPlanDisplayName(networkBalance.getPlanChangeSchedule().getTargetProduct().getPlanDisplayName());
            // In this branch the key is the target product's EAN, while the else branch uses the
            // display name as the key.
            planDetails.setKey(networkBalance.getPlanChangeSchedule().getTargetProduct().getEan());
            planDetails.setPrice(networkBalance.getPlanChangeSchedule().getTargetProduct().getPrice());
            // A null data or SMS allowance reaches the plan as 0 here instead of being unboxed.
            planDetails.setStandardDataInMb((networkBalance.getPlanChangeSchedule().getTargetProduct().getOfferAllowanceMb() != null) ? networkBalance.getPlanChangeSchedule().getTargetProduct().getOfferAllowanceMb().intValue() : 0);
            planDetails.setInternationalSmsAllowance((networkBalance.getPlanChangeSchedule().getTargetProduct().getOfferAllowanceSMSInt() != null) ? networkBalance.getPlanChangeSchedule().getTargetProduct().getOfferAllowanceSMSInt().doubleValue() : 0);
        } else {
            planDetails.setPlanDisplayName(networkBalance.getService().getProduct().getPlanDisplayName());
            planDetails.setKey(networkBalance.getService().getProduct().getPlanDisplayName());
            planDetails.setPrice(networkBalance.getService().getProduct().getPrice());
            planDetails.setStandardDataInMb(networkBalance.getService().getProduct().getOfferAllowanceMb());
            planDetails.setInternationalSmsAllowance(ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().getInternationalSmsAllowance());
        }
        showPlanDetails(planDetails);
        bindToolbar(baseBinding.toolbarBinding.toolbar);

        disclaimerButton = findViewById(R.id.disclaimerButton);
        cisButton = findViewById(R.id.CISButton);

        cisButton.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Both buttons take the theme's primary background colour as their text colour.
        disclaimerButton.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
        cisButton.setTextColor(ThemeConfig.getCustomColors().getPrimaryBg());
    }

    @Override
    public void onItemSelected(Integer itemPosition) {
        SpannedText selectedItem = planItems.get(itemPosition);
    }

    public void showSuccessDialog() {
        AlertDialog.Builder builder = BaseActivity.createNoticeDialog(this , "Recharge Successful!");
        builder.setPositiveButton(getString(R.string.alert_dialog_button_default_ok_text), new RechargeMainClickListener(this));
        builder.create().show();
    }

    public void showPlanDetails(final PlanDetails plan) {
        // A null plan leaves every view untouched, including the change-plan, pay and critical
        // information listeners, which are attached only inside this block.
        if (plan != null) {

            TextView txtPriceAmount = (TextView) findViewById(R.id.txtPriceAmount);
            TextView txtPlanDuration = (TextView) findViewById(R.id.txtPlanDuration);

            String priceFormatted;
            // A null price shows as "0"; otherwise the plan's own display formatting is used.
            if (plan.getPrice() != null)
                priceFormatted = plan.getPriceFormattedForDisplay();
            else
                priceFormatted = "0";

            txtPriceAmount.setText(priceFormatted);

            // A null display name shows the literal placeholder "empty" in the duration view.
            String displayName = "empty";
            if (plan.getPlanDisplayName() != null)
                displayName = plan.getPlanDisplayName();
            txtPlanDuration.setText(displayName);

            findViewById(R.id.disclaimerButton).setOnClickListener(new RechargeDisclaimerClickListener(this));

            Spannable spannable = new SpannableString("Note: A reminder that AutoRecharge will occur but you can recharge early if you wish.");
            // Indices 0 to 5 cover exactly "Note:", which is five characters, so only that prefix
            // is bold.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView recharge = (TextView) findViewById(R.id.txtNoteAReminder);
            recharge.setText(spannable);

            // The extra defaults to true, so a missing extra keeps the reminder visible; only an
            // explicit false hides it.
            boolean autoRecharged = getIntent().getBooleanExtra("autoRecharge", true);
            if (!autoRecharged) {
                findViewById(R.id.txtNoteAReminder).setVisibility(View.GONE);
            }

            String planName = plan.getPlanDisplayName();
            // Both branches set the same text, and a scheduled plan change only adds the theme's
            // danger colour.
            if (viewModel.planChangeScheduled) {
                String youWillReceiveMessage = planName + " gives you:";
                ((TextView) findViewById(R.id.txtYouWillReceiveMessage)).setText(youWillReceiveMessage);
                ((TextView) findViewById(R.id.txtYouWillReceiveMessage)).setTextColor(ThemeConfig.getCustomColors().getDangerColor());
            } else {
                String youWillReceiveMessage = planName + " gives you:";
                ((TextView) findViewById(R.id.txtYouWillReceiveMessage)).setText(youWillReceiveMessage);
            }
            ((TextView) findViewById(R.id.txtAllForUse)).setText("Your recharge may take a few minutes to upload. Any remaining inclusions will be forfeited.");
            ((TextView) findViewById(R.id.txtAllForUse)).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.plan_detail_recycler_view);

            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);


            // use a linear layout manager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);


            // Plans whose type matches the do_plan_type string get no data, talk or text rows,
            // only the price row below.
            if (!ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().getPlanType().equals(getString(R.string.do_plan_type))) {
                // Integer division by 1024 rounds down: 5120 MB gives 5GB, 1536 MB gives 1GB, and
                // anything under 1024 MB gives 0GB.
                planItems.add(new SpannedText((plan.getStandardDataInMb() / 1024) + "GB data allowance", new SpannableString((plan.getStandardDataInMb() / 1024) + "GB data allowance")));
                planItems.add(new SpannedText(CustomStringsHome.unlimitedStandardNationalTalk, new SpannableString(CustomStringsHome.unlimitedStandardNationalTalk)));
                planItems.add(new SpannedText(CustomStringsHome.unlimitedStandardNationalText, new SpannableString(CustomStringsHome.unlimitedStandardNationalText)));
            }

            String rechargeAt = "Recharges are at $" + plan.getPriceFormattedForDisplay();
            // Rows are appended to the planItems field and never cleared here, so each call adds
            // its rows after any already in the list.
            planItems.add(new SpannedText(rechargeAt, new SpannableString(rechargeAt)));

            PlanDetailAdapter adapter = new PlanDetailAdapter(planItems, this);
            recyclerView.setAdapter(adapter);

            // A new divider decoration is added on every call of this method.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));

            // Click Listeners
            // Change Plan Button
            findViewById(R.id.buttonChangePlan).setOnClickListener(new RechargePlanChangeListener(this));
            // Pay
            findViewById(R.id.buttonConfirm).setOnClickListener(new RechargeConfirmClickListener(this));
            // The critical information button is looked up by id again here; it is the same view
            // that onCreate later stores in cisButton.
            findViewById(R.id.CISButton).setOnClickListener(new RechargeCriticalInfoListener(this));
        }
    }
}
