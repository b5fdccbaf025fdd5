/*
 * Builds the add-on list cards and chooses one of three layouts for each item from its first
 * allowance: a progress-bar card, a dial card, or a card for an add-on with nothing to show.
 * getItemViewType returns the position, so onCreateViewHolder gets the position as viewType and
 * reads that item directly. onBindViewHolder then picks the matching displayItem by the holder's
 * class, which fills text, icons and progress from the item and binds a BalanceWithTitle. Expiry
 * strings pass through formatExpiryDate, and the button on each created card opens the data extras
 * activity.
 */
package app.addons;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvodor.paas.app.MainActivity;
import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.rest.dto.AddsOnListViewItems;
import com.zalvodor.paas.app.rest.dto.BalanceWithTitle;
import com.zalvodor.paas.app.rest.dto.OptusAddonAllowance;
import com.zalvodor.paas.app.ui.addons.DataExtrasActivity;

import app.util.BindingAdapters;
import app.util.AmountFormatter;
import app.ui.binding.BalanceBaseBinding;
import app.ui.binding.BalanceCardBaseBinding;
import app.ui.binding.BalanceDialLayoutBinding;
import app.ui.theme.ThemeConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddonsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The fragment that owns the list. Holders use it for the activity and drawables, and
     * AddonLinkSpan uses it for the fragment manager.
     */
    public final AddOnsFragment host;
    /**
     * Kept by reference, not copied, and indexed by row position in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public final List<AddsOnListViewItems> items;
    public AddonsAdapter(List<AddsOnListViewItems> items,
                         AddOnsFragment host) {
        this.items = items;
        this.host = host;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Because viewType equals the position, this reads the row's own item. An item whose
        // allowance list is empty throws here.
        OptusAddonAllowance ad = items.get(viewType).getAddonAllowances().get(0);

        // An allowance marked hide-if-zero that has a positive balance gets the progress card
        // whatever its expiry. For example, a balance of 2.5 with hideIfZero true stops here,
        // while 0.0 falls through.
        if(ad.getHideIfZero() && (ad.getRemainingBalance()!=null ) && ad.getRemainingBalance()>0.0)
        {
            final BalanceCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_addons_data_extra,  parent, false);
            return new ProgressExtrasViewHolder(binding);

        }else  if(ad.getRemainingBalance()!=null && !(ad.getRemainingBalance()<=0.0) &&ad.getExpiryDate()!=null){
            // Inside that case the display component chooses the layout: a progress-bar component
            // gets the progress card and any other value gets the dial card. The repeated balance
            // test always holds at this point.
            if(ad.getDisplayComponentApp() == OptusAddonAllowance.AllowanceDisplayComponent.PROGRESS_BAR
                    && ad.getRemainingBalance()!=null && ad.getRemainingBalance()>0.0)
            {
                final BalanceCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_addons_data_extra,  parent, false);
                return new ProgressExtrasViewHolder(binding);

            }
            final BalanceDialLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_addons_data_extra_dial,  parent, false);
            return new DialExtrasViewHolder(binding);
        }

        final BalanceBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_addons_no_extra,  parent, false);
        return new NoExtrasViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each holder binds the item at the adapter position. Only the three holder types that
        // onCreateViewHolder builds can match.
        if (holder instanceof EmptyViewHolder) {

            EmptyViewHolder baseHolder = (EmptyViewHolder) holder;
            baseHolder.displayItem(items.get(position));

        }else if (holder instanceof ProgressExtrasViewHolder) {
            ProgressExtrasViewHolder baseHolder = (ProgressExtrasViewHolder) holder;
            baseHolder.displayItem(items.get(position));
        }else if (holder instanceof NoExtrasViewHolder) {
            NoExtrasViewHolder baseHolder = (NoExtrasViewHolder) holder;
            baseHolder.displayItem(items.get(position));
        }else if (holder instanceof DialExtrasViewHolder) {
            DialExtrasViewHolder baseHolder = (DialExtrasViewHolder) holder;
            baseHolder.displayItem(items.get(position));
        }

    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type is how onCreateViewHolder learns which item it
        // is building for, so a holder is only reused for the same position.
        return position;
    }

    // Never created by onCreateViewHolder; it has no binding, so binding and clicks fail.
    public class EmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected EmptyViewHolder() {
            super(null);
        }

        public void displayItem(AddsOnListViewItems viewItem){

            viewItem.getAddonAllowances().get(0).getExpiryDate();
            viewItem.getAddonAllowances().get(0).getDaysLeft();
            throw new NullPointerException();

        }

        @Override
        public void onClick(View v) {
            throw new NullPointerException();
        }

    }

    /**
     * Card with a progress bar and a purchase button. The holder is its own click listener for
     * that button.
     */
    public class ProgressExtrasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BalanceCardBaseBinding binding;
        public ProgressExtrasViewHolder(BalanceCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.actionButton.setOnClickListener(this);
        }

        public void displayItem(AddsOnListViewItems viewItem) {


            BindingAdapters.applyTextStyle( binding.balanceText);
            binding.subtitleText.setText(viewItem.getAddonDTO().getAddonDisplayLabel());


            // The type is compared ignoring case. Any other type keeps whatever icon the layout
            // supplies.
            if(viewItem.getAddonDTO().getAddonType().equalsIgnoreCase("international"))
            {
                binding.iconImage.setImageDrawable( host.requireActivity().getDrawable(R.drawable.ic_international_extras));
            }else if(viewItem.getAddonDTO().getAddonType().equalsIgnoreCase("real_money")){
                binding.iconImage.setImageDrawable( host.requireActivity().getDrawable(R.drawable.ic_cost));
            }
            // Example: with 5 days left this becomes ". 5 days left.", which is appended only in
            // the active branch.
            String dys = ". "+viewItem.getAddonAllowances().get(0).getDaysLeft()+" days left.";
            // formatExpiryDate moves the date one day earlier, so the label shows the day before
            // the stored expiry.
            String expiryText = "Expires on "+formatExpiryDate(viewItem.getAddonAllowances().get(0).getExpiryDate());

            // Only the ParseException from sdf.parse is caught. It skips the rest of the block and
            // leaves the balance text unset, but the title binding after the block still runs.
            try {
                String expiryDate = formatExpiryDate(viewItem.getAddonAllowances().get(0).getExpiryDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                // Parsing the formatted string back yields local midnight at the start of the
                // shown day. A null or empty expiry leaves d null, and the card is not expired.
                Date d = expiryDate == null || expiryDate.equals("") ? null : sdf.parse(expiryDate);
                Calendar c = Calendar.getInstance();

                Date now = c.getTime();
                // A missing date becomes Long.MAX_VALUE, so the check below can never count it as
                // expired.
                long milliseconds1 = d != null ? d.getTime() : Long.MAX_VALUE;
                long milliseconds2 = now.getTime();

                // The card counts as expired once local midnight of the shown day has passed.
                // Because the shown day is one day before the stored expiry, the card turns
                // expired a day early.
                if(milliseconds1<=milliseconds2)
                {
                    // This date has passed.
                    OptusAddonAllowance allowance = viewItem.getAddonAllowances().get(0);
                    // An expired card shows only the remaining amount and the shown day, in the
                    // danger colour. The button text keeps its layout value.
                    String alloawnceText = AmountFormatter.formatBalance(allowance.getRemainingBalance() , allowance.getUnit().name() ) + " available. ";
                    alloawnceText += "Expired at "+expiryDate+".";
                    binding.balanceText.setText(alloawnceText );
                    binding.balanceText.setTextColor(ThemeConfig.getCustomColors().getDangerColor());


                    // intValue truncates, so 42.9 percent gives 42. A null percentage leaves the bar
                    // as it was.
                    if (viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining() != null) {
                        binding.progressBar.setProgress(viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining().intValue());
                    }

                }else {
                    OptusAddonAllowance allowance = viewItem.getAddonAllowances().get(0);
                    String alloawnceText = "";

                    if (allowance.getRemainingBalance() != null) {
                        // Money and international add-ons show only the amount. Every other type
                        // also shows the maximum in whole units of 1024.
                        if (viewItem.getAddonDTO().getAddonType().equalsIgnoreCase("real_money") || viewItem.getAddonDTO().getAddonType().equalsIgnoreCase("international")) {
                            alloawnceText = AmountFormatter.formatBalance(allowance.getRemainingBalance(), allowance.getUnit().name()) + " available. ";
                        } else {
                            // intValue truncates before the integer division, so a maximum of
                            // 3072.7 gives 3 and 1500 gives 1.
                            alloawnceText = AmountFormatter.formatBalance(allowance.getRemainingBalance(), allowance.getUnit().name()) + " of " + allowance.getMaxAllowance().intValue() / 1024 + "GB available. ";

                        }
                    }
                    if (viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining() != null) {
                        binding.progressBar.setProgress(viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining().intValue());
                    }

                    // The amount part is empty when the balance is null, so the text then starts
                    // with "Expires on".
                    binding.balanceText.setText(alloawnceText + expiryText + dys);

                    String actionText = "";

                    // A missing restriction counts as allowed to recharge. Only a restriction that
                    // forbids recharge switches the label to "Purchasing".
                    if(viewItem.getBalance().getRestriction()==null||viewItem.getBalance().getRestriction().isCanRecharge()){
                        actionText = "Buy now";
                    }else {
                        actionText = "Purchasing";
                    }

                    binding.actionButton.setText(actionText);

                }

                binding.executePendingBindings();
            }catch (ParseException e){

            }

            // The recharge flag uses the same null-or-allowed rule as the button label.
            BalanceWithTitle with_title = new BalanceWithTitle(viewItem.getAddonDisplayLabel(),
                    viewItem.getBalance().getRestriction()==null||viewItem.getBalance().getRestriction().isCanRecharge(),
                    viewItem.getAddonType());

            // This runs after the try block, so the title holder is bound even when the expiry
            // fails to parse.
            binding.setVariable(11, with_title );
            binding.executePendingBindings();


        }

        @Override
        public void onClick(View v) {
            // Title and category come from the balance object held by the binding, so a tap before
            // displayItem has bound one has nothing to read. The host's activity must be a
            // MainActivity for the cast to succeed.
            Intent myIntent = new Intent(host.getActivity(), DataExtrasActivity.class);
            myIntent.putExtra("title", binding.mBalance.getTitle());
            myIntent.putExtra("category", binding.mBalance.getCategory());
            MainActivity mainActivity = ((MainActivity) host.requireActivity());
            mainActivity.startActivity(myIntent);
        }
    }

    /**
     * Card with a dial, the label in upper case, and a "Buy more" button. The holder is its own
     * click listener for that button.
     */
    public class DialExtrasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BalanceDialLayoutBinding binding;
        public DialExtrasViewHolder(BalanceDialLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.actionButton.setOnClickListener(this);
        }

        public void displayItem(AddsOnListViewItems viewItem) {


            BindingAdapters.applyTextStyle( binding.percentText);
            binding.subtitleText.setText(viewItem.getAddonDTO().getAddonDisplayLabel().toUpperCase());

            // Unlike the progress card, this reads the type from the view item instead of its
            // add-on object, still compared ignoring case.
            if(viewItem.getAddonType().equalsIgnoreCase("REAL_MONEY")){
                binding.iconImage.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_cost));
            }else if(viewItem.getAddonType().equalsIgnoreCase("INTERNATIONAL")){
                binding.iconImage.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_international_extras));
            }

            // Example: with 5 days left this reads "Expires on" followed by the shown day and ", 5
            // days left", where the shown day is one before the stored expiry.
            String expiryText = "Expires on "+formatExpiryDate(viewItem.getAddonAllowances().get(0).getExpiryDate())+", "+viewItem.getAddonAllowances().get(0).getDaysLeft()+" days left";

            try {
                String expiryDate = formatExpiryDate(viewItem.getAddonAllowances().get(0).getExpiryDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                Date d = null;

                // A null or empty expiry leaves d null, which the check below treats as not
                // expired.
                if(expiryDate == null || expiryDate.equals("")){
                    // do nothing
                } else {
                    d = sdf.parse(expiryDate);
                }

                // An expired card replaces only the percent text, in the danger colour. The dial,
                // amount, label and button keep their earlier state.
                if(d != null && d.getTime() <= Calendar.getInstance().getTime().getTime())
                {
                    // This date has passed.
                    String alloawnceText= "Expired at "+expiryDate;
                    binding.percentText.setText(alloawnceText);
                    binding.percentText.setTextColor(ThemeConfig.getCustomColors().getDangerColor());

                }else {
                    OptusAddonAllowance allowance = viewItem.getAddonAllowances().get(0);

                    if(viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining()!=null) {
                        binding.dialProgress.setProgress(viewItem.getAddonDTO().getAddonAllowances().get(0).getPercentageRemaining().intValue());
                    }


                    binding.percentText.setText(expiryText);

                    // The amount goes in the value label, and the allowance's display text with "
                    // left" goes in the balance label.
                    binding.dataValue.setText(AmountFormatter.formatBalance(allowance.getRemainingBalance() , allowance.getUnit().toString() ));
                    binding.balanceText.setText(allowance.getDisplayTextApp()+" left");


                    String actionText = "";

                    // Same rule as the progress card: a null restriction or one that allows
                    // recharge gives "Buy more".
                    if(viewItem.getBalance().getRestriction()==null||viewItem.getBalance().getRestriction().isCanRecharge()){
                        actionText = "Buy more";
                    }else {
                        actionText = "Purchasing";
                    }

                    binding.actionButton.setText(actionText);

                }

                binding.executePendingBindings();
            }catch (ParseException e){

            }

            BalanceWithTitle with_title = new BalanceWithTitle(viewItem.getAddonDisplayLabel(),
                    viewItem.getBalance().getRestriction()==null||viewItem.getBalance().getRestriction().isCanRecharge(),
                    viewItem.getAddonType());

            binding.setVariable(11, with_title );
            binding.executePendingBindings();


        }

        @Override
        public void onClick(View v) {
            // Same launch as the progress card. It reads title and category from the binding's
            // balance object.
            Intent myIntent = new Intent(host.getActivity(), DataExtrasActivity.class);
            myIntent.putExtra("title", binding.mBalance.getTitle());
            myIntent.putExtra("category", binding.mBalance.getCategory());
            MainActivity mainActivity = ((MainActivity) host.requireActivity());
            mainActivity.startActivity(myIntent);
        }
    }


    /**
     * Card for an add-on with no balance to show. Its recharge button is always made visible, and
     * a note is chosen by add-on type.
     */
    public class NoExtrasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BalanceBaseBinding binding;
        public NoExtrasViewHolder(BalanceBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This is only a default icon. displayItem replaces it for the data, international and
            // money types.
            this.binding.iconView.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_ipphone));


            this.binding.rechargeButton.setOnClickListener(this);
            this.binding.rechargeButton.setVisibility(View.VISIBLE);

        }

        /**
         * Gives AddonLinkSpan a path to the adapter and, through it, to the host fragment.
         */
        public AddonsAdapter getAdapter() {
            return AddonsAdapter.this;
        }

        public void displayItem(AddsOnListViewItems viewItem) {

            String type = viewItem.getAddonType();

            // The lowercased label becomes the span's text, so AddonLinkSpan's lowercase keywords
            // match the label whatever its case.
            String subTitle = viewItem.getAddonDisplayLabel().toLowerCase();

            // Types are compared ignoring case. Any other type keeps the default icon and the
            // layout's subtitle.
            if (type.equalsIgnoreCase("data"))
            {
                binding.iconView.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_internet_data_ball));
                binding.subtitleText.setText(ThemeConfig.getCustomStrings().getCustomStringsAddons().getNoDataExtrasNote());

            }else if (type.equalsIgnoreCase("international"))
            {
                binding.iconView.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_international_extras));

                String alloawnceText= ThemeConfig.getCustomStrings().getCustomStringsAddons().getNoInternationalExtrasNote();
                String readmoreClickableText=ThemeConfig.getCustomStrings().getCustomStringsAddons().getNoInternationalExtrasClickableText();

                SpannableString readMoreclickableStr = new SpannableString(alloawnceText);

                // The span is built from the label, not the note, so the label decides the action
                // taken. For example, a label "International Roaming" becomes "international
                // roaming" and takes the dialog branch.
                ClickableSpan readMoreclickableSpan= new AddonLinkSpan(this,subTitle);

                // The span covers the first occurrence of the clickable text in the note. The note
                // has to contain that text, because otherwise indexOf returns -1 and setSpan gets
                // a negative start, which makes it throw.
                readMoreclickableStr.setSpan(readMoreclickableSpan, alloawnceText.indexOf(readmoreClickableText), alloawnceText.indexOf(readmoreClickableText)+readmoreClickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.subtitleText.setText(readMoreclickableStr);
                // LinkMovementMethod is what lets the text view pass taps on to the span.
                binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

            }else if (type.equalsIgnoreCase("real_money"))
            {
                binding.iconView.setImageDrawable(host.requireActivity().getDrawable(R.drawable.ic_ipphone));

                String alloawnceText= ThemeConfig.getCustomStrings().getCustomStringsAddons().getNoCatchExtrasNote();
                binding.subtitleText.setText(alloawnceText);

            }


            BalanceWithTitle with_title = new BalanceWithTitle(viewItem.getAddonDisplayLabel(),
                    viewItem.getBalance().getRestriction()==null||viewItem.getBalance().getRestriction().isCanRecharge(),
                    viewItem.getAddonType());

            binding.setVariable(11, with_title );
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // Reads the binding's balance object, which in this layout is reached as balance
            // rather than mBalance.
            Intent myIntent = new Intent(host.getActivity(), DataExtrasActivity.class);
            myIntent.putExtra("title", binding.balance.getTitle());
            myIntent.putExtra("category", binding.balance.getCategory());
            MainActivity mainActivity = ((MainActivity) host.requireActivity());
            mainActivity.startActivity(myIntent);
        }
    }

    /**
     * Reorders a yyyyMMdd-prefixed string into dd/MM/yyyy and returns the day before it. Any
     * failure returns the string without that one-day shift.
     */
    public String formatExpiryDate(String date)
    {
        try {
            // Only strings longer than eight characters are reordered. A bare eight-digit yyyyMMdd
            // value is left as is, fails to parse, and comes back unchanged from the catch.
            if (date != null && date.length() > 8)
            {
                String yyyy = date.substring(0, 4);
                String mm = date.substring(4, 6);
                String dd = date.substring(6, 8);

                date=dd+"/"+mm+"/"+yyyy;
            }


            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar c = Calendar.getInstance();
            // A null date makes parse throw, and the catch then returns null. SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over instead of failing.
            c.setTime(sdf.parse(date));
            // Calendar carries the step back across month and year ends, so day 1 of a month
            // becomes the last day of the month before.
            c.add(Calendar.DATE, -1);
            Date dt=c.getTime();



            return sdf.format(dt);
        }catch (Exception e){
            if (date != null && date.length() > 8)
            {
                String yyyy = date.substring(0, 4);
                String mm = date.substring(4, 6);
                String dd = date.substring(6, 8);

                date=dd+"/"+mm+"/"+yyyy;
            }
            return date;
        }
    }

}
