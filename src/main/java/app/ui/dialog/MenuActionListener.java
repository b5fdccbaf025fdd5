/*
 * Adapts View.OnClickListener to ActionTarget: each listener stores a target and a fixed source
 * id, and onClick forwards both with the clicked view, so one target can serve several views by
 * switching on the id.
 */
package app.ui.dialog;

import android.view.View;

/**
 * Click listener that hands the click to its target together with the source id it was made
 * with, so one target can tell several views apart.
 */
public class MenuActionListener implements View.OnClickListener {
    public final ActionTarget target;
    public final int sourceId;

    public MenuActionListener(ActionTarget target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        target.callback(sourceId, view);
    }

    public interface ActionTarget {
        void callback(int sourceId, View view);
    }
}
