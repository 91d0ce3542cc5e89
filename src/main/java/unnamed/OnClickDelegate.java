/*
 * Click listener that ignores the clicked view and calls the handler's handleClick.
 */
package unnamed;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final ClickHandler handler;

    public OnClickDelegate(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        this.handler.handleClick();
    }
}
