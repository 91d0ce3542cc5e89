/*
 * Handles a dialog's primary-button click: it disables the button, runs the state's primary
 * action, and dismisses the dialog only if the state asks for that.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final SaveSearchContent state;
    public final NudgeDialog dialog;

    public ButtonClickListener(MaterialButton materialButton, SaveSearchContent saveSearchContent, NudgeDialog dialog2) {
        this.button = materialButton;
        this.state = saveSearchContent;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Disabled before the action runs, so later taps do not trigger it again while the button
        // stays disabled.
        this.button.setEnabled(false);
        this.state.getOnPrimaryClick().invoke();
        if (this.state.getDismissOnPrimaryClick()) {
            this.dialog.dialog.dismiss();
        }
    }
}
