/*
 * Abstract data-binding holder for a loading overlay screen. It keeps the root and overlay
 * constraint layouts in public final fields for callers to show, hide or restyle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout overlayLayout;

    public LoadingBinding(Object bindingComponent, View root,
                          int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout overlayLayout,
                          ImageView loadingIcon,
                          ProgressBar progressBar) {
        // The base class is given the binding component, the root and the observable field count
        // before the layouts are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.overlayLayout = overlayLayout;
    }
}
