/*
 * Shows a chosen plan and wires its confirm button to PlanChangeClickListener. onCreate reads the
 * PlanDetails passed in the intent, fills in the price and name, and builds a list of SpannedText
 * benefit rows for a RecyclerView. It also hooks the CISButton to CriticalInfoClickListener.
 * showPlanChangeResult ends a change request: it closes the loader and shows a success or failure
 * dialog whose Close button uses GoHomeClickListener.
 */
package com.zalvodor.paas.app.ui.planchange;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.customstrings.CustomStringsHome;
import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

import app.activation.BaseActivity;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import app.ui.binding.PlanDetailBindingBase;
import app.ui.theme.ThemeConfig;
import app.plan.change.CriticalInfoClickListener;
import app.plan.change.GoHomeClickListener;
import app.plan.change.PlanChangeClickListener;
import app.plan.change.PlanDetailAdapter;
import app.plan.change.SpannedText;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailActivity extends ToolbarActivity implements PlanDetailAdapter.ItemSelectListener{

    public PlanDetails planDetails;
    public MaterialButton cisButton;
    /**
     * Holds the rows for the recycler view; the adapter receives this same list, and
     * onItemSelected reads from it by index.
     */
    public List<SpannedText> planItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlanDetailBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_detail);

        bindRootLayout();

        setupToolbar(binding.toolbarBinding.toolbar);

        // The caller must put a serializable PlanDetails under the targetPlan extra. If the extra
        // is missing, planDetails is null and the next lines throw.
        planDetails = (PlanDetails) getIntent().getSerializableExtra("targetPlan");
        TextView txtPriceAmount = findViewById(R.id.txtPriceAmount);
        // A null price shows 0 instead of the formatted price.
        txtPriceAmount.setText(planDetails.getPrice() != null ? planDetails.getPriceFormattedForDisplay() : "0");

        //getting reference to TV and setting plan duration text
        TextView txtPlanDuration = findViewById(R.id.txtPlanDuration);
        txtPlanDuration.setText(planDetails.getPlanDisplayName() != null ? planDetails.getPlanDisplayName() : "empty");


        String value = CustomStringsHome.rollOver;
        TextView textNetwork = findViewById(R.id.textView4);
        SpannableString spannableStringNetwork = new SpannableString(value);
        ForegroundColorSpan colorNetwork = new ForegroundColorSpan(ThemeConfig.getCustomColors().getPrimaryBg());

        RecyclerView recyclerView = findViewById(R.id.plan_detail_recycler_view);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The data, talk and text rows are added only when the active service's plan type differs
        // from the do_plan_type string. The recharge row is always added, so the list holds four
        // rows, or one row when the plan type matches.
        if (!ApiErrorHelper.instance.deviceState.getActiveServicePreferences().getPlanDetails().getPlanType().equals(getString(R.string.do_plan_type))) {
            // Megabytes are divided by 1024 to label the allowance in gigabytes.
            planItems.add(new SpannedText(planDetails.getStandardDataInMb() / 1024 + "GB data allowance", new SpannableString(planDetails.getStandardDataInMb() / 1024 + "GB data allowance")));
            planItems.add(new SpannedText(CustomStringsHome.unlimitedStandardNationalTalk, new SpannableString(CustomStringsHome.unlimitedStandardNationalTalk)));
            planItems.add(new SpannedText(CustomStringsHome.unlimitedStandardNationalText, new SpannableString(CustomStringsHome.unlimitedStandardNationalText)));
        }
        planItems.add(new SpannedText("Recharges are at $" + planDetails.getPriceFormattedForDisplay(),
                new SpannableString("Recharges are at $" + planDetails.getPriceFormattedForDisplay())));


        PlanDetailAdapter planDetailAdapter = new PlanDetailAdapter(planItems, this);
        // The prompt names the target plan and is placed in the textView4 label.
        String planDetailPrompt = "When you change your plan to " + planDetails.getPlanDisplayName() + " you will receive:";

        // The layout manager's orientation decides the divider direction
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        textNetwork.setText(planDetailPrompt);
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setAdapter(planDetailAdapter);

        findViewById(R.id.buttonConfirm).setOnClickListener(new PlanChangeClickListener(this));
        findViewById(R.id.CISButton).setOnClickListener(new CriticalInfoClickListener(this));

        cisButton = findViewById(R.id.CISButton);
        // The CISButton text takes the theme's link color from ThemeConfig.
        cisButton.setTextColor(ThemeConfig.getCustomColors().getLinkColor());

    }

    @Override
    public void onItemSelected(Integer index) {
        SpannedText serviceItem = planItems.get(index);
    }

    /**
     * Closes the loader, then builds one dialog whose default message announces a change scheduled
     * for the next recharge. On failure the title and message are both replaced, so only a success
     * keeps that text.
     */
    public void showPlanChangeResult(boolean isSuccess) {
        dismissLoader();
        AlertDialog.Builder dialog = BaseActivity.createNoticeDialog(this, "Your requested plan change has been scheduled. Your plan will change to " + planDetails.getPlanDisplayName() + " at your next recharge.");
        // Dialog parameters: the title, and on failure the message
        if(isSuccess){
            dialog.setTitle("Plan change successful");
        }
        else{
            AlertDialog.Builder failureParams = dialog;
            failureParams.setTitle("Plan change did not succeed");
            failureParams.setMessage("Plan change was not successful");
        }

        // Positive button text and its click listener
        AlertDialog.Builder params = dialog;
        // Close is the only button, and GoHomeClickListener receives this activity.
        params.setPositiveButton("Close", new GoHomeClickListener(PlanDetailActivity.this));
        AlertDialog alert = dialog.create();
        alert.show();
        // The button is fetched after show, since an AlertDialog creates its buttons only once it
        // is shown. It is then restyled to keep its case and use a fixed color.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setAllCaps(false);
        nbutton.setTextColor(Color.parseColor("#0064E4"));
    }
}
