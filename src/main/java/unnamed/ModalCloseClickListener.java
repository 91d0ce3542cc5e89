/*
 * Closes the modal activity on click, first calling requestLocation on its location request if one
 * is set.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.adapter.modal.ModalActivity;

public final class ModalCloseClickListener implements View.OnClickListener {
    public final ModalActivity activity;

    public ModalCloseClickListener(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = ModalActivity.N;
        ModalActivity modalActivity = this.activity;
        OneShotLocationRequest oneShotLocationRequest = modalActivity.K;
        if (oneShotLocationRequest != null) {
            oneShotLocationRequest.requestLocation();
        }
        // finish runs whether or not a location request was present.
        modalActivity.finish();
    }
}
