/*
 * Keeps the root and caption views of a profile image layout, plus a SpannedText image source. The
 * ImageView passed to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.plan.change.SpannedText;

public abstract class ProfileImageBindingBase extends ViewDataBinding {
    public static final int NO_INCLUDE_FLAG = 0;
    public final TextView captionText;
    public final ConstraintLayout rootLayout;
    /**
     * Neither final nor set by the constructor, so it stays null until a caller assigns it.
     */
    public SpannedText imageSource;
    public ProfileImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView profileImage, ConstraintLayout rootLayout, TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

}
