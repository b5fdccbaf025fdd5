/*
 * Styles a layout that holds only a card view. The constructor maps one slot, clears its tag, tags
 * the root with this binding and invalidates, so the first pass sets the card background to the
 * theme's white. The binding has no variables, so only invalidateAll schedules later passes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvodor.paas.app.prod.R;
import app.ui.theme.ThemeConfig;

public class CardBindingImpl extends CardBinding  {

    public long dirtyFlags = -1;


    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
              , (MaterialCardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings() tests, so setting it forces the white background on the
            // next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidation during the pass
            // is kept for the next pass.
            dirtyFlags = 0;
        }

        if ((j & 0x2L) != 0) {
            this.cardView.setCardBackgroundColor(ThemeConfig.getCustomColors().getWhite());
        }
    }
}
