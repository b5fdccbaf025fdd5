/*
 * Keeps the root layout and the balance text of the bonus balance layout as public final fields
 * for its subclass. The progress bar is accepted by the constructor but is not stored in any
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BonusBalanceBindingBase extends ViewDataBinding {
    public static final int NO_INCLUDE_FLAG = 0;
    public final TextView bonusBalanceText;
    public final ConstraintLayout rootLayout;

    public BonusBalanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar bonusBalancePB, ConstraintLayout rootLayout, TextView bonusBalanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bonusBalanceText = bonusBalanceText;
    }

}
