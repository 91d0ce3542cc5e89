/*
 * Forwards a click on its view to the consent presenter as a deny-all-link interaction, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class DenyAllClickListener implements View.OnClickListener {
    public final ConsentEventHandler presenter;

    public DenyAllClickListener(ConsentEventHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onInteraction(ConsentInteraction.DENY_ALL_LINK);
    }
}
