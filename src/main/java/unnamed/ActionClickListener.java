/*
 * Forwards each click to the presenter's onActionClicked with the ActionItem fixed at
 * construction; the clicked View argument is never read.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ActionPresenter presenter;

    public final ActionItem target;

    public ActionClickListener(ActionPresenter presenter, ActionItem target) {
        this.presenter = presenter;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.onActionClicked(this.target);
    }
}
