/*
 * Builds the dashboard's list rows from AllowanceItem entries, each pairing a ProductAllowance
 * with a ServiceNetworkBalance. getItemViewType hands the position back as the view type, so
 * onCreateViewHolder reads that position's allowance and chooses a layout and holder by the
 * ordinal of its display component, and for widget rows by the trimmed widget name. Each holder
 * fills its views once, in its constructor, from the data passed in, while onBindViewHolder only
 * toggles the dial's plan-change notice. The constructor stores the fragment and context in static
 * fields that the nested holders read, so an adapter must exist before any holder is built.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.PlanChangeScheduleDTO;
import com.zalvodor.paas.app.rest.dto.ProductAllowance;
import com.zalvodor.paas.app.rest.dto.ServiceNetworkBalance;

import app.ui.binding.BonusBalanceBindingBase;
import app.ui.binding.DashboardSplitterBindingBase;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.RechargeBinding;
import app.ui.binding.TitleRowBaseBinding;
import app.ui.binding.UnlimitedCallsBaseBinding;
import app.ui.home.AutoRechargeToggleListener;
import app.ui.home.CancelPlanChangeClickListener;
import app.ui.home.HomeFragment;
import app.ui.home.IncludedCountriesClickListener;
import app.ui.home.RechargeClickListener;
import app.ui.theme.ThemeConfig;
import app.plan.change.SpannedText;
import app.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Static, so it is shared by every adapter instance and by the static nested holders; each
     * constructor call replaces it, and the international calls holder passes it to its click
     * listener.
     */
    public static HomeFragment presenter;
    /**
     * Read by DialViewHolder to load its progress drawable; like presenter, the most recently
     * constructed adapter sets it for all holders.
     */
    public static Context appContext;
    /**
     * Indexed by position; item 0 also supplies the balance for any recharge row, wherever that
     * row sits.
     */
    public List<AllowanceItem> items;

    public DashboardAdapter(List<AllowanceItem> items, HomeFragment fragment, Context context){
        this.items = items;
        this.presenter = fragment;
        this.appContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs for every position after its holder is created, but only dial rows change here: the
        // notification shows while the item's balance has a plan change schedule and is hidden
        // with GONE, taking no space, otherwise.
        if (holder instanceof DialViewHolder) {
            DialViewHolder dialHolder = (DialViewHolder) holder;
            ProductAllowance allowance = items.get(position).allowance;
            // A dial item must carry a non-null balance, because it is dereferenced here.
            PlanChangeScheduleDTO planChangeSchedule = items.get(position).balance.getPlanChangeSchedule();
            dialHolder.notificationLayout.setVisibility(planChangeSchedule != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Each item yields exactly one row, even when that row renders as an empty view.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        // viewType is the position, because getItemViewType returns it unchanged, so this reads
        // the row's own item.
        ProductAllowance allowance = items.get(viewType).allowance;
        // Stays null for a null allowance, an ordinal outside 0 to 3, or a widget row with neither
        // name nor text, which leads to the fallback at the end.
        RecyclerView.ViewHolder viewHolder = null;
        if(allowance != null) {
            // the ordinal of the display component selects the layout
            switch (allowance.getDisplayComponentApp().ordinal()) {
                case 1:
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    ProgressItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_dial, viewGroup, false);
                    viewHolder = new DialViewHolder(binding.getRoot(), presenter, allowance);
                    break;
                case 0:
                    inflater = LayoutInflater.from(viewGroup.getContext());
                    BonusBalanceBindingBase balanceBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_progress_bar, viewGroup, false);
                    viewHolder = new ProgressViewHolder(balanceBinding.getRoot(), allowance);
                    break;
                case 3:
                    inflater = LayoutInflater.from(viewGroup.getContext());
                    RechargeBinding rechargeBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_recharge, viewGroup, false);
                    // The recharge row takes the balance of the first item, not of the item at
                    // this position, while the allowance is this row's own.
                    viewHolder = new RechargeViewHolder(rechargeBinding.getRoot(), items.get(0).balance, presenter, rechargeBinding, allowance);
                    break;
                case 2:
                    final String displayText = allowance.getDisplayTextApp();
                    final String widgetName = allowance.getWidgetNameApp();
                    // Either value is enough: a name alone selects its layout with null text, and
                    // text alone falls through to the plain text layout.
                    if (widgetName != null || displayText != null) {
                        String widgetEnum;
                        if (widgetName != null) {
                            // Trimming lets a name with surrounding spaces, such as " splitter ",
                            // still match its case; matching stays case-sensitive.
                            widgetEnum = widgetName.trim();
                        } else {
                            widgetEnum = "text";
                        }
                        switch (widgetEnum) {
                            case "splitter":
                                inflater = LayoutInflater.from(viewGroup.getContext());
                                DashboardSplitterBindingBase splitterBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_splitter, viewGroup, false);
                                viewHolder = new SplitterViewHolder(splitterBinding.getRoot());
                                break;
                            // Both international names share one layout and the same holder.
                            case "international-calls-text":
                            case "international-calls-only":
                                inflater = LayoutInflater.from(viewGroup.getContext());
                                ItemHeaderBinding internationalCallsBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_widget_international_calls, viewGroup, false);
                                viewHolder = new InternationalCallsViewHolder(internationalCallsBinding.getRoot(), displayText);
                                break;
                            case "national-calls-text":
                                inflater = LayoutInflater.from(viewGroup.getContext());
                                UnlimitedCallsBaseBinding nationalCallsBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_widget_national_calls, viewGroup, false);
                                viewHolder = new NationalCallsViewHolder(nationalCallsBinding.getRoot(), displayText);
                                break;
                            // Any unrecognised name, for example "banner", also gets the plain
                            // text layout.
                            case "text":
                            default:
                                inflater = LayoutInflater.from(viewGroup.getContext());
                                TitleRowBaseBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_widget_text, viewGroup, false);
                                viewHolder = new TextWidgetViewHolder(textBinding.getRoot(), displayText);
                                break;
                        }
                    }
                    break;
            }
        }
        // A row with nothing to show (a text widget without name or text) gets an empty view.
        return viewHolder != null ? viewHolder : new SplitterViewHolder(new View(viewGroup.getContext()));
    }

    @Override
    public int getItemViewType(int position){
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder made for one position at another, which lets holders set their content once in
        // their constructors. For example, position 4 returns 4, and onCreateViewHolder then reads
        // items.get(4).
        return position;
    }

    // Dial Holder
    public static class DialViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout notificationLayout;
        public TextView balanceText;
        public TextView ofText;
        public ProgressBar dialProgress;
        /**
         * Set in the constructor from the percentage bands described there.
         */
        public Integer drawableId;

        /**
         * Builds the whole dial from activeService at construction time; only the notification
         * visibility is updated later by onBindViewHolder.
         */
        public DialViewHolder(View view, HomeFragment fragment, ProductAllowance activeService) {
            super(view);
            TextView planChangeScheduleText = view.findViewById(R.id.planChangeSchedule);
            ofText = view.findViewById(R.id.ofStatic);
            balanceText = view.findViewById(R.id.dataBalanceString);
            dialProgress = view.findViewById(R.id.dataBalanceDial);

            notificationLayout = view.findViewById(R.id.planChangeNotification);
            // The cancel button is wired once, with this row's view and the fragment.
            view.findViewById(R.id.cancelPlanScheduleButton).setOnClickListener(new CancelPlanChangeClickListener(fragment, view));
            // Colour bands: 85 or more is normal, 50 up to but not including 85 is warning, and
            // below 50, or no percentage at all, is danger. For example, 84.9 is warning and 50.0
            // is warning.
            if(activeService.getPercentageRemaining() != null && activeService.getPercentageRemaining() >= 85d) {
                drawableId = R.drawable.circular;
            } else if(activeService.getPercentageRemaining() != null && activeService.getPercentageRemaining() >= 50d && activeService.getPercentageRemaining() < 85d) {
                drawableId = R.drawable.circular_warning;
            } else {
                drawableId = R.drawable.circular_danger;
            }
            // Relies on the static appContext, so an adapter must have been constructed first.
            Drawable dialDrawable = appContext.getResources().getDrawable(drawableId);
            dialProgress.setProgressDrawable(dialDrawable);
            // intValue truncates, so 49.9 percent draws as 49; a null percentage draws as 0.
            dialProgress.setProgress(activeService.getPercentageRemaining() != null ? activeService.getPercentageRemaining().intValue() : 0);
            // getUnit must be non-null here, since toString is called on it.
            balanceText.setText(AmountFormatter.formatBalance(activeService.getRemainingBalance(), activeService.getUnit().toString()));
            // The label is the display text followed by " left", so a display text of "Data" gives
            // "Data left".
            ofText.setText(activeService.getDisplayTextApp() + " left");
        }
    }

    // Balance Holder
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView balanceLabel;

        /**
         * Fills a bar row from the allowance; unlike the dial it has no colour bands and always
         * uses the layout's own drawable.
         */
        public ProgressViewHolder(View view, ProductAllowance bonusService) {
            super(view);
            progressBar = view.findViewById(R.id.bonusBalancePB);
            balanceLabel = view.findViewById(R.id.textCatchClubBonusAvailable);
            Double remainingPercentage = bonusService.getPercentageRemaining();
            String strResponse;

            strResponse = AmountFormatter.formatBalance(bonusService.getRemainingBalance(), bonusService.getUnit().toString());
            // Joins the formatted balance, the display text and "available" with single spaces;
            // string concatenation turns a null display text into the word null.
            strResponse = strResponse + " " + bonusService.getDisplayTextApp() + " available";
            balanceLabel.setText(strResponse);
            // intValue truncates here too, so 72.6 percent shows as 72, and a null percentage
            // shows as 0.
            progressBar.setProgress(remainingPercentage != null ? remainingPercentage.intValue() : 0);

        }
    }

    // Recharge Holder
    public static class RechargeViewHolder extends RecyclerView.ViewHolder {
        public SwitchMaterial autoRechargeSwitch;
        public ConstraintLayout nextRechargeLayout;
        public ConstraintLayout discountLayout;
        public TextView discountText;
        public TextView descriptionText;
        public TextView originalPriceText;
        public TextView discountedPriceText;
        public TextView expiryDateText;

        /**
         * balance comes from the first item while allowance is this row's own; fragment receives
         * the recharge click and the auto-recharge toggle.
         */
        public RechargeViewHolder(final View view, final ServiceNetworkBalance balance, final HomeFragment fragment, final RechargeBinding binding, final ProductAllowance allowance) {
            super(view);
            Button btnRecharge = view.findViewById(R.id.btnRechargeHome);
            TextView autoRechargeLabel = view.findViewById(R.id.ar_label);
            autoRechargeSwitch = view.findViewById(R.id.switchAR);
            // Checked only when the service exists and has auto recharge on; this happens before a
            // listener is attached, so the initial state is not passed to
            // AutoRechargeToggleListener.
            autoRechargeSwitch.setChecked(balance.getService() != null && balance.getService().isAutoRecharge());
            view.findViewById(R.id.btnRechargeHome).setOnClickListener(new RechargeClickListener(fragment, view, balance));
            // Finds the same switch already held in autoRechargeSwitch.
            final SwitchMaterial arSwitch = view.findViewById(R.id.switchAR);
            // The label is set from the initial switch state here, because the listener attached
            // next only reacts to later changes.
            fragment.updateRechargeLabel(arSwitch.isChecked(), binding);
            arSwitch.setOnCheckedChangeListener(new AutoRechargeToggleListener(fragment, binding, arSwitch, view));
            // The allowance's expiry date goes either into the discount text or into the plain
            // next-recharge date, depending on the branch below.
            String expiryDate = allowance.getExpiryDate();

            nextRechargeLayout = view.findViewById(R.id.layoutNextRecharge);
            discountLayout = view.findViewById(R.id.layoutNextRechargeDiscount);
            discountText = view.findViewById(R.id.txtNextRechargeDiscount);
            descriptionText = view.findViewById(R.id.txtNextRechargeDescription);
            originalPriceText = view.findViewById(R.id.txtNextRechargeOriginalPrice);
            discountedPriceText = view.findViewById(R.id.txtNextRechargeDiscountedPrice);
            expiryDateText = view.findViewById(R.id.nextRechargeDateTV);

            // A non-null discount swaps in the discount layout; INVISIBLE hides the other layout
            // but keeps its space.
            if (balance.getDiscountOnNextRecharge() != null) {
                nextRechargeLayout.setVisibility(View.INVISIBLE);
                discountLayout.setVisibility(View.VISIBLE);
                discountText.setText(expiryDate);
                descriptionText.setText(balance.getDiscountOnNextRecharge().getMessage());
                // Each level is checked in turn, so a missing service, product or price leaves the
                // original price text as the layout had it.
                if(balance.getService() != null) {
                    if(balance.getService().getProduct() != null) {
                        if(balance.getService().getProduct().getPrice() != null) {
                            // Adds a dollar sign in front, so a price of 25 becomes "$25".
                            originalPriceText.setText(String.format("$%s", balance.getService().getProduct().getPrice().toString()));
                        }
                    }
                }
                // The strike-through is applied whether or not a price was set above.
                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // In this branch getNextRechargePrice must be non-null, because toString is called
                // on it.
                discountedPriceText.setText(String.format("$%s", balance.getNextRechargePrice().toString()));
                // For the EXTRA_ALLOWANCE type the struck-through price is hidden but keeps its
                // space; the comparison needs a non-null discount type.
                if (balance.getDiscountOnNextRecharge().getDiscountType().equals("EXTRA_ALLOWANCE")) {
                    originalPriceText.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no discount, only the plain next-recharge layout shows, carrying the expiry
                // date.
                nextRechargeLayout.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.INVISIBLE);
                expiryDateText.setText(expiryDate);
            }
        }
    }

    // Splitter holder, used by the dashboard_splitter layout
    public static class SplitterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only its view; onCreateViewHolder also uses it for the empty fallback row.
         */
        public SplitterViewHolder(View view) {
            super(view);
        }
    }

    // International calls widget
    public static class InternationalCallsViewHolder extends RecyclerView.ViewHolder {
        /**
         * This colours characters from start (inclusive) to end (exclusive) of displayText; a null
         * displayText shows as empty. Each range covers 24 characters. Text that matches neither
         * exact string uses 42 to 66, cut to the text's length when it is shorter.
         */
        public InternationalCallsViewHolder(View view, String displayText) {
            super(view);
            if (displayText == null) {
                displayText = "";
            }
            int startColoredString;
            int endColoredString;

            if (displayText.equals("Unlimited standard international calls and text to 15 selected destinations")) {
                startColoredString = 51;
                endColoredString = 75;
            } else if (displayText.equals("Unlimited standard international calls & text to 15 selected destinations")) {
                startColoredString = 49;
                endColoredString = 73;
            } else {
                // Clamping keeps both indexes inside the text so setSpan gets a valid range: a
                // 50-character text gives 42 to 50, and a 30-character text gives 30 to 30, an
                // empty span that colours nothing.
                startColoredString = Math.min(42, displayText.length());
                endColoredString = Math.min(66, displayText.length());
            }
            SpannableString colouredText = new SpannableString(displayText);
            // The span colour is the theme's primary background colour.
            int cosmicLatteColor = ThemeConfig.getCustomColors().getPrimaryBg();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(cosmicLatteColor);
            // this list is built but not read afterwards
            List<SpannedText> spannedText = new ArrayList<>();
            spannedText.add(new SpannedText(displayText, new SpannableString(displayText)));

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the
            // colour.
            colouredText.setSpan(foregroundColorSpan, startColoredString, endColoredString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView intCallsWidget = view.findViewById(R.id.unlimitedInternationalCallsWidget);
            // Tapping the widget calls IncludedCountriesClickListener with the static presenter,
            // so the adapter must be constructed first.
            view.findViewById(R.id.unlimitedInternationalCallsWidget).setOnClickListener(new IncludedCountriesClickListener(presenter));
            TextView textWidget = view.findViewById(R.id.unlimitedInternationalCallsWidget);
            // BufferType.SPANNABLE keeps the coloured span on the displayed text.
            textWidget.setText(colouredText, TextView.BufferType.SPANNABLE);
        }
    }

    // National calls widget
    public static class NationalCallsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Sets the display text as given; a row with a widget name but no text passes null here.
         */
        public NationalCallsViewHolder(View view, String displayText) {
            super(view);
            TextView natCallsWidget = view.findViewById(R.id.unlimitedNationalCalls);
            natCallsWidget.setText(displayText);
        }
    }

    // Text Widget
    public static class TextWidgetViewHolder extends RecyclerView.ViewHolder {
        /**
         * Serves the "text" name, any unrecognised name, and rows with text but no widget name.
         */
        public TextWidgetViewHolder(View view, String displayText) {
            super(view);
            TextView textWidget = view.findViewById(R.id.widget_text);
            textWidget.setText(displayText);
        }
    }
}
