// Stands in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvodor.paas.app.DataBinderMapperImpl;

/**
 * Inflates a layout and builds its binding class through the app's mapper.
 */
public class DataBindingUtil {

    /**
     * Sets the layout as the activity's content and binds its root, the single child of the
     * content frame.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    /**
     * With a parent and attachToParent the inflated root is added to the parent and bound from
     * there; otherwise the returned root is bound.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // Binds only the first view the layout added; the library binds every added root, as
            // one set when a layout adds several.
            return bind(null, parent.getChildAt(startChildren), layoutId);
        }
        return bind(null, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) new DataBinderMapperImpl().getDataBinder(bindingComponent, root, layoutId);
    }
}
