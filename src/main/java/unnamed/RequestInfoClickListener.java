/*
 * Handles a click by binding the fragment's requestInfoForm binding to the fragment's request-info
 * view model through RequestInfoForms.bind.
 */
package unnamed;

import android.view.View;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment;

public final class RequestInfoClickListener implements View.OnClickListener {

	public final ClassifiedRequestInfoFragment fragment;

	public RequestInfoClickListener(ClassifiedRequestInfoFragment requestInfoFragment) {
		super();
		this.fragment = requestInfoFragment;
	}

	@Override
	public final void onClick(View view) {
		ClassifiedRequestInfoFragment fragment = this.fragment;
		// The binding is read when the click arrives, not at construction, so the fragment's
		// binding must be set by the time the user clicks.
		ClassifiedRequestInfoFragmentBinding inflate = fragment.binding;
		RequestInfoBinding requestInfoBinding = inflate.requestInfoForm;
		RequestInfoForms.bind(requestInfoBinding, fragment.getRequestInfoViewModel());
	}
}
