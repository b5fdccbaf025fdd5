/*
 * Holds the loader layout's root for a binding subclass, and offers a static inflate that builds
 * the binding from R.layout.layout_loader. The progress bar argument is accepted but not kept, so
 * only the root is reachable through this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvodor.paas.app.prod.R;

public abstract class LoaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public LoaderBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ProgressBar loaderProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout_loader and returns the binding the data binding library ties to it. The
        // null argument means no DataBindingComponent is used, and attachToRoot decides whether
        // the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loader, root, attachToRoot, null);
    }

}
