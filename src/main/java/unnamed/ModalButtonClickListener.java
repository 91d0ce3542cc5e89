/*
 * Click listener that passes the clicked view and its model's button info to the modal activity's
 * h method.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.adapter.modal.ModalActivity;

public final class ModalButtonClickListener implements View.OnClickListener {

    public final ModalActivity activity;

    public final ModalModel model;

    public ModalButtonClickListener(final ModalActivity activity, final ModalModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(final View v) {
        int modalConstant = ModalActivity.N;
        // A null view throws NullPointerException before the activity is called.
        v.getClass();
        final ButtonInfo buttonInfo = this.model.buttonInfo;
        this.activity.h(v, buttonInfo);
    }
}
