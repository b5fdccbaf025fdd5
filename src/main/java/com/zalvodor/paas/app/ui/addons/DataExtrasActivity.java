/*
 * Lists the add-on packs of one category, chosen by the "category" intent extra, as a sideways
 * carousel that moves one page at a time, and shows a purchase confirmation. onCreate sets the
 * title, the pack name, the subtitle and a styled terms text for DATA, INTERNATIONAL or
 * REAL_MONEY, creates errorHelper, then calls showLoading. showLoading shows the loader and then
 * either reuses the add-ons cached in ApiErrorHelper.optusAddOns or requests them from the account
 * API. showAddOns filters the list by category and builds the carousel. showPurchaseDialog reads
 * purchasedAddOn, category and packName, so these must be set before it is called.
 */
package com.zalvodor.paas.app.ui.addons;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.BaseActivity;
import app.addons.AddOnCancelListener;
import app.addons.AddonAdapter;
import app.addons.FaqLinkSpan;
import app.addons.IncludedCountriesSpan;
import app.addons.PricingLinkSpan;
import app.activation.ToolbarActivity;
import app.api.callback.ApiErrorHelper;
import app.api.callback.OptusAddOnsDisplayCallback;
import app.ui.binding.RecyclerActivityBinding;
import app.ui.pager.ErrorHelper;
import app.ui.pager.PagerButtons;
import app.ui.pager.Callback;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.webapi.OptusAddOn;
import app.ui.theme.ThemeConfig;
import common.util.EndPoint;

import java.util.ArrayList;
import java.util.List;

public class DataExtrasActivity extends ToolbarActivity implements Callback {
    public RecyclerActivityBinding binding;
    public String title;
    /**
     * Matched ignoring case against DATA, INTERNATIONAL and REAL_MONEY in onCreate, and against
     * each add-on's category in showAddOns; it must not be null.
     */
    public String category;
    /**
     * Set only for the three known categories and stays null for any other category.
     */
    public String packName;
    public ErrorHelper errorHelper;
    /**
     * Read by showPurchaseDialog but never assigned in this class, so it must be set before that
     * method runs.
     */
    public OptusAddOn purchasedAddOn;

    /**
     * Builds the confirmation text. For example, allowance "1GB", pack name "Data Extras" and
     * price "10.00" give "Your 1GB Data Extras pack was successfully purchased for $10.00 and has
     * been applied to your service."
     */
    public void showPurchaseDialog() {
        this.dismissLoader();
        String message = "Your " + this.purchasedAddOn.getAllowance() + " " + this.packName + " pack was successfully purchased for $" + this.purchasedAddOn.getRetailPriceFormattedForDisplay() + " and has been applied to your service.";
        // Extras credit has no allowance to quote, so the message is rebuilt without one, e.g.
        // "Your Extras Credit pack was successfully purchased for $10.00 and has been applied to
        // your service."
        if (this.category.equalsIgnoreCase("REAL_MONEY")) {
            message = new StringBuilder("Your ").append(this.packName).append(" pack was successfully purchased for $").append(this.purchasedAddOn.getRetailPriceFormattedForDisplay()).append(" and has been applied to your service.").toString();
        }

        AlertDialog.Builder alertDialogBuilder = BaseActivity.createNoticeDialog(this, message);
        // The OK button gets an AddOnCancelListener bound to this activity.
        alertDialogBuilder.setTitle("Extras Pack purchased successfully").setPositiveButton(this.getString(R.string.alert_dialog_button_default_ok_text), new AddOnCancelListener(this));
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    @Override
    public void showLoading() {
        ErrorHelper.hideErrorAndShowLoader(this, this.errorHelper);
        ApiErrorHelper helper = ApiErrorHelper.instance;
        // The cached list is reused only when it is non-empty; a null or empty cache triggers a
        // network fetch.
        if (ApiErrorHelper.optusAddOns != null && ApiErrorHelper.optusAddOns.size() > 0) {
            this.showAddOns(ApiErrorHelper.optusAddOns);
        } else {
            // Needs a stored access token. The response goes to OptusAddOnsDisplayCallback
            // together with this activity.
            EndPoint.getAccountApi().getAddOns(helper.deviceState.getAccessToken().getToken()).enqueue(new OptusAddOnsDisplayCallback(helper, this));
        }

    }

    /**
     * Keeps only add-ons whose category equals this.category, ignoring case. With category "DATA",
     * an add-on in "data" is kept and one in "INTERNATIONAL" is dropped. If nothing matches, the
     * carousel is empty.
     */
    public void showAddOns(List<OptusAddOn> addons) {

        this.dismissLoader();
        List<OptusAddOn> dataAddOns = new ArrayList<>();
        for (OptusAddOn addOn : addons) {
            if (addOn.getCategory().equalsIgnoreCase(this.category)) {
                dataAddOns.add(addOn);
            }
        }

        AddonAdapter adapter = new AddonAdapter(dataAddOns, this, this);
        RecyclerView recyclerView = findViewById(R.id.data_extras_recycler_view);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Not reversed, so the snap helper and pager buttons page sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Attach a snap helper to the horizontal list
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Wire the previous/next buttons to the list
        new PagerButtons(recyclerView,layoutManager,binding.previousButton,binding.nextButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_data_extras);
        this.bindRootLayout();
        String subTitle = "";

        // The title extra survives only when the category matches none of the three cases below,
        // since each of them overwrites it.
        this.title = this.getIntent().getStringExtra("title");
        // The category extra must be present, because it is dereferenced straight away below.
        this.category = this.getIntent().getStringExtra("category");

        if (this.category.equalsIgnoreCase("DATA")) {
            this.title = "Data extras";
            this.packName = "Data Extras";
            // The terms text is the shared TnC line, then a newline, then the note for this
            // category.
            String TandC = new StringBuilder().append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getTextTnC()).append("\n")
                    .append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getDataExtrasNote()).toString();

            Spannable boldTandC = new SpannableString(TandC);
            // Bolds the first 20 characters, so the combined text must be at least 20 characters
            // long or setSpan throws.
            boldTandC.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.binding.titleText.setText(boldTandC);
            subTitle = "Choose Data Extras pack";
        } else if (this.category.equalsIgnoreCase("INTERNATIONAL")) {
            this.title = "International extras";
            this.packName = "International Extras";
            String TandC = new StringBuilder().append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getTextTnC()).append("\n")
                    .append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getInternationalExtrasNote()).toString();

            Spannable boldTandC = new SpannableString(TandC);
            boldTandC.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Puts IncludedCountriesSpan over the first occurrence of the clickable phrase. The
            // phrase must appear in TandC: indexOf returns -1 when it is absent, and setSpan
            // rejects a negative start.
            boldTandC.setSpan(new IncludedCountriesSpan(this),
                    TandC.indexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getInternationalExtrasClickableText()),
                    TandC.indexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getInternationalExtrasClickableText()) + ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getInternationalExtrasClickableText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.binding.titleText.setText(boldTandC);
            // LinkMovementMethod is what lets taps reach the clickable spans in a TextView.
            this.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            subTitle = "Choose international pack";
        } else if (this.category.equalsIgnoreCase("REAL_MONEY")) {
            this.title = "Extras credit";
            this.packName = "Extras Credit";
            String TandC = new StringBuilder().append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getTextTnC()).append("\n")
                    .append(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchContectExtrasNotes()).toString();
            Spannable payAsUWant = new SpannableString(TandC);
            payAsUWant.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // PricingLinkSpan covers the first occurrence of the clickable phrase, which must be
            // present for the same reason as in the international case.
            payAsUWant.setSpan(new PricingLinkSpan(this),
                    TandC.indexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText()),
                    TandC.indexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText()) + ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The link colour goes on the last occurrence, found with lastIndexOf. When the phrase
            // appears only once, this is the same range as the click span.
            payAsUWant.setSpan(new ForegroundColorSpan(ThemeConfig.getCustomColors().getLinkColor()), TandC.lastIndexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText()),
                    TandC.lastIndexOf(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText()) + ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasClickableText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            this.binding.titleText.setText(payAsUWant, TextView.BufferType.SPANNABLE);

            Spannable payAsFaq = new SpannableString(ThemeConfig.getCustomStrings().getCustomStringsDataExtras().getCatchExtrasCCtext());
            // FaqLinkSpan and the colour span cover the first 23 characters of this text, which
            // must be at least that long. INCLUSIVE_EXCLUSIVE widens both spans to take in text
            // inserted at their start.
            payAsFaq.setSpan(new FaqLinkSpan(this), 0, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            payAsFaq.setSpan(new ForegroundColorSpan(ThemeConfig.getCustomColors().getPrimaryBg()), 0, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Appended right after the terms note, with no separator between them.
            this.binding.titleText.append(payAsFaq);
            this.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            subTitle = "Choose amount";
        }

        this.setupToolbar(this.binding.toolbarBinding.toolbar);
        // Must exist before showLoading, which passes it to ErrorHelper.hideErrorAndShowLoader.
        this.errorHelper = new ErrorHelper(this, this.findViewById(R.id.activityRootConstraintView), this);
        this.binding.subtitleText.setText(subTitle);
        this.setTitle(this.title);
        // Loading starts only after the title and subtitle are in place.
        this.showLoading();
    }

}
