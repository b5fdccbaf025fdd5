/*
 * Makes a layout's Toolbar the screen's action bar, either the one given or the first one found in
 * the content view. Up is shown only when the screen is not its task's root. The navigation icon
 * is tinted from the theme's custom colors.
 */
package app.activation;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.theme.ThemeConfig;

/**
 * Base of the signed-in screens with a toolbar: Up closes the screen.
 */
public class ToolbarActivity extends BaseActivity {
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A task root has nothing beneath it to go back to, so it gets no Up arrow.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
            // Checked because the toolbar may have no navigation icon to tint.
            if (toolbar.getNavigationIcon() != null)
                toolbar.getNavigationIcon().setTint(ThemeConfig.getCustomColors().getAuthenticationToolbarIconTint());
        }
    }

    /**
     * Sets up the toolbar that the screen's layout includes.
     */
    public void setupToolbar() {
        Toolbar toolbar = findToolbar(findViewById(android.R.id.content));
        if (toolbar != null) setupToolbar(toolbar);
    }

    /**
     * Takes the given toolbar as the action bar unless it already is.
     */
    public void bindToolbar(Toolbar toolbar) {
        // A non-null action bar means one is already set, so repeated calls leave it unchanged.
        if (getSupportActionBar() == null) setupToolbar(toolbar);
    }

    /**
     * Depth-first search that visits children in order. The first Toolbar found wins, so a later
     * toolbar in the same layout is never picked.
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null for a plain view or a group with no Toolbar inside. setupToolbar() then does
        // nothing.
        return null;
    }
}
