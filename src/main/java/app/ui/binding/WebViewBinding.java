/*
 * Holds only the included toolbar binding of the web view layout. The root constraint layout and
 * the web view passed to the constructor are not stored, so subclasses see just toolbarInclude.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ToolbarBaseBinding toolbarInclude;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout rootLayout, ToolbarBaseBinding toolbarInclude, WebView dashboardWebView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }

}
