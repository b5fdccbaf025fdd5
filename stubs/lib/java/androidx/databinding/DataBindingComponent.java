// Stands in for the androidx data-binding runtime (not served here); written from its callers.
package androidx.databinding;

/**
 * The component handed to every binding. The app declares no binding adapters that need one, so
 * it carries nothing; callers pass null.
 */
public interface DataBindingComponent {
}
