/*
 * Styles the bonus balance text and binds no data. The constructor maps three views, resets the
 * tags of the root and text, and calls invalidateAll, which sets bit 0x2. executeBindings applies
 * the text style only while that bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalvodor.paas.app.prod.R;
import app.util.BindingAdapters;

public class BonusBalanceBinding extends BonusBalanceBindingBase {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Only the progress bar is found by id, at slot 2; the constructor reads the root from
        // slot 0 and the text from slot 1.
        VIEWS_BY_ID.put(R.id.bonusBalancePB, 2);
    }

    public BonusBalanceBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, VIEWS_BY_ID));
    }

    private BonusBalanceBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (ProgressBar) _bindings[2]
                , (ConstraintLayout) _bindings[0]
                , (TextView) _bindings[1]
        );
        this.rootLayout.setTag(null);
        this.bonusBalanceText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // invalidateAll sets this bit from the constructor, so the first pass always styles the
        // text; no other shown code sets a bit.
        if ((_dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyTextStyle(bonusBalanceText);}
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
