// Stands in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.zalvodor.paas.app.prod.R;

/**
 * Base of every binding class: finds the views of an inflated layout by their binding tags and
 * ids, builds the bindings of its includes, and runs the subclass's executeBindings when values
 * change.
 */
public abstract class ViewDataBinding {

    protected static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private boolean mIsExecutingPendingBindings;

    /**
     * Set when a rebind is asked for while this binding is executing, so that it runs once more.
     */
    private boolean mRebindAgain;
    private boolean mRebindPosted;

    /**
     * The binding whose layout includes this one. Its executeBindings runs this binding's
     * pending bindings.
     */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    /**
     * Only stores the root: the subclass's fields are not yet initialized here.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No one observes a binding's properties here, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stores the owner; the library also observes its lifecycle and holds rebinds back
        // until it is started.
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Schedules the pending bindings on the main thread, once however often it is asked, as the
     * library does for the next frame: a screen sets its fields after setContentView and never
     * calls executePendingBindings, and the values show once it is done.
     */
    protected void requestRebind() {
        if (mRebindPosted) {
            return;
        }
        mRebindPosted = true;
        // A main-looper handler post takes the place of the library's Choreographer frame
        // callback, and neither mContainingBinding nor the lifecycle owner is consulted, whereas
        // the library first forwards the request to the containing binding.
        new Handler(Looper.getMainLooper()).post(() -> {
            mRebindPosted = false;
            executePendingBindings();
        });
    }

    /**
     * Runs this binding's own pending bindings, also when it is an included binding called from
     * its parent's executeBindings. A rebind asked for meanwhile runs right after.
     */
    public void executePendingBindings() {
        // The library hands this call to the containing binding when there is one. Here each
        // binding runs its own, and a rebind already posted still runs later and stops at the
        // hasPendingBindings check.
        if (mIsExecutingPendingBindings) {
            mRebindAgain = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mRebindAgain = false;
                executeBindings();
            } while (mRebindAgain && hasPendingBindings());
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Collects the views of a layout into numBindings slots: the root (tag "layout/name_0") is
     * slot 0, a view tagged "binding_N" is slot N, any other view whose id is in viewsWithIds is
     * the slot given there. An include that is a direct child of a bound view and is listed in
     * includes for that view's slot is bound through its own binding class, and its views are not
     * collected here. Slots without a view stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int boundIndex = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                boundIndex = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            boundIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (boundIndex >= 0) {
            if (bindings[boundIndex] == null) {
                bindings[boundIndex] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includeNames = boundIndex >= 0 && includes != null ? includes.layouts[boundIndex] : null;
        int minInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int includeIndex = includeNames == null ? -1 : findIncludeIndex(child.getTag(), includeNames, minInclude);
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                int slot = includes.indexes[boundIndex][includeIndex];
                int layoutId = includes.layoutIds[boundIndex][includeIndex];
                // Binds the include from this one root view; the library also gathers the sibling
                // roots of an include whose layout adds several views and binds them together.
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The position in layoutNames of the layout whose root carries tag ("layout/name_0"), or -1.
     */
    private static int findIncludeIndex(Object tag, String[] layoutNames, int minInclude) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        if (!childTag.startsWith("layout") || !childTag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
        for (int i = minInclude; i < layoutNames.length; i++) {
            if (layoutName.equals(layoutNames[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The includes of a layout, listed per slot of the view that directly contains them.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
