/*
 * Shared click listener for three screens, where mode picks the action and target is cast to that
 * screen's type. Mode 0 sends the customer request form, mode 1 submits the classified detail's
 * request-info form if it validates, and any other mode asks the search criteria screen to start
 * editing.
 */
package unnamed;

import android.view.View;

import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CustomerRequestInfoFragment requestFragment = (CustomerRequestInfoFragment) target;
                CustomerRequestInfoBinding binding = requestFragment.binding;
                if (binding != null) {
                    // The built agency form (CustomerRequestInfoBinding) checks and sends its
                    // fields on the request-info view model's send request.
                    requestFragment.getRequestInfoViewModel().didSend();
                } else {
                    // Reached only when the fragment's binding was never set; the Kotlin intrinsic
                    // throws, and the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter) target;
                ActivityBindingBase binding2 = presenter.getBinding();
                // Each getClass() call here works as a null check, so a missing activity binding
                // or request-info binding throws NullPointerException before anything is
                // submitted.
                binding2.getClass();
                RequestInfoBinding requestInfo = binding2.requestInfoBinding;
                requestInfo.getClass();
                // LeadRequestForms.submitIfValid gets both the form binding and the presenter's
                // lead view model.
                LeadRequestForms.submitIfValid(requestInfo, presenter.getLeadViewModel());
                break;
            // Every mode other than 0 and 1 lands here, so the target must be a
            // SearchCriteriaFragment; the edit request value on its criteria view model is set to
            // true.
            default:
                ((SearchCriteriaFragment) target).getCriteriaViewModel().getEditRequested().setValue(Boolean.TRUE);
                break;
        }
    }
}
