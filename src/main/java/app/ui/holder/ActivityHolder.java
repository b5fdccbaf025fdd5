/*
 * Holds one AppCompatActivity in a final public field set at construction.
 */
package app.ui.holder;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        this.activity = activity;
    }
}
