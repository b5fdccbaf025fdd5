/*
 * Binds the payment methods screen to theme settings. mapBindings resolves 8 slots, with the
 * scroll view, payment list view and nested scroll host located by id through sViewsWithIds. The
 * constructor clears the view tags, registers the binding and calls invalidateAll. That sets dirty
 * bit 2, and executeBindings then applies button, header and list colours and text sizes from
 * ThemeConfig in one pass.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.card.PaymentViewModel;
import app.ui.theme.ThemeConfig;
import app.util.AmountFormatter;
import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.zalvodor.paas.app.helpers.NestedScrollableHost;
import com.zalvodor.paas.app.prod.R;

public class PaymentBindingImpl extends PaymentBinding {
    /**
     * Slots 5 to 7 hold the views found by id only: the scroll view, payment list view and nested
     * scrollable host.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.paymentListView, 6);
        sViewsWithIds.put(R.id.nestedScrollableHost, 7);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot mapping for the super constructor: top button 4, bottom button 3, header 1, scroll
        // host 7, list layout 0, payment list view 6, RecyclerView 2, scroll view 5.
        super(bindingComponent, view, 0,

                ((MaterialButton) bindings[4]),
                ((MaterialButton) bindings[3]),
                ((TextView) bindings[1]),
                ((NestedScrollableHost) bindings[7]),
                ((ConstraintLayout) bindings[0]),
                ((ConstraintLayout) bindings[6]),
                ((RecyclerView) bindings[2]),
                ((ScrollView) bindings[5]));

        this.topButton.setTag(null);
        this.bottomButton.setTag(null);
        this.headerView.setTag(null);
        this.listLayout.setTag(null);
        this.paymentMethodsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll. The bottom button gets its text colour and size set
        // directly instead of the shared button style used for the top button.
        if ((dirtyFlags & 2L) != 0L) {
            AmountFormatter.applyButtonStyle(this.topButton, 4);
            this.bottomButton.setTextColor(ThemeConfig.getCustomColors().getPrimaryText());
            this.bottomButton.setTextSize(ThemeConfig.getCustomDimens().getButtonTextSize());
            // Header and RecyclerView both get a white background, while the list layout between
            // them takes the dashboard activities colour.
            this.headerView.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getWhite()));
            BindingAdapters.applyTextStyle(this.headerView);
            this.headerView.setTextSize(ThemeConfig.getCustomDimens().getTextTitleSizeExtraLarge());
            BindingAdapters.setBackgroundColor(ThemeConfig.getCustomColors().getDashboardActivitiesBg(), this.listLayout);
            this.paymentMethodsList.setBackground(new ColorDrawable(ThemeConfig.getCustomColors().getWhite()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending flags with bit 2, so the next executeBindings restyles every
            // view.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void bindPayment(PaymentViewModel viewModel) {}
}
