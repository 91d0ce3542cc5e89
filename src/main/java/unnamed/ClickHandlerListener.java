/*
 * Click listener that logs every click through the view model's click logger. Unless the view
 * model reports itself consumed, it then runs the condition currently held by the ConditionalSet.
 */
package unnamed;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    public final ScreenViewModel viewModel;
    public final ConditionalSet callbackHolder;

    public ClickHandlerListener(ScreenViewModel screenViewModel, ConditionalSet conditionalSet) {
        this.viewModel = screenViewModel;
        this.callbackHolder = conditionalSet;
    }

    @Override
    public final void onClick(View view) {
        ScreenViewModel viewModel = this.viewModel;
        viewModel.clickLogger.logClick();
        // The log call comes first, so consumed clicks are still counted. The condition is read at
        // click time, so changes to the holder after construction take effect, and a null
        // condition is skipped.
        if (!viewModel.isConsumed()) {
            ConditionalSet.Condition condition = this.callbackHolder.condition;
            if (condition != null) {
                condition.test();
            }
        }
    }
}
