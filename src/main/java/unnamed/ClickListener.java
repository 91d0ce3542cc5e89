/*
 * Adapts View.OnClickListener to one shared Listener. Each instance carries a fixed sourceId, so a
 * single Listener can serve many views and tell by that number which expression's click arrived.
 */
package unnamed;

import android.view.View;

/**
 * The click callback that data binding generates for a binding's listener expressions: a click
 * is handed to the binding with the id of the expression that set it.
 */
public final class ClickListener implements View.OnClickListener {

    public interface Listener {
        void onClick(View view, int sourceId);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, sourceId);
    }
}
