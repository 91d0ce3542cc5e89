/*
 * Click listener that passes the stored payload's value to an optional action. A click does
 * nothing when the action is null.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    public final Transformer2 action;
    public final ClickPayload item;

    public ClickActionListener2(Transformer2 action, ClickPayload item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // item is read only when action is set, so a null action with a null item does not fail.
        if (this.action != null) {
            this.action.invoke(this.item.value);
        }
    }
}
