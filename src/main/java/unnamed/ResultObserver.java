/*
 * Reacts to each Resource result delivered to a SubscriptionsFragment. The binding always receives
 * the status, or null. A SUCCESS status sets the activity result and finishes the activity, and an
 * ERROR status shows a long toast with the generic error text.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.zenrinia.immoweb.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements ValueObserver {
    public final SubscriptionsFragment fragment;

    public ResultObserver(SubscriptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object o) {
        Resource<?> it = (Resource<?>) o;
        SubscriptionsFragment fragment = this.fragment;
        SubscriptionsBinding binding = fragment.binding;
        LoadStatus noState = null;
        // The binding must be set before results arrive. Otherwise
        // UninitializedPropertyAccessException naming "binding" is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null resource is passed on as a null state rather than being ignored.
        binding.setState(it != null ? it.getStatus() : null);
        if ((it != null ? it.getStatus() : null) == LoadStatus.SUCCESS) {
            Activity activity = fragment.getActivity();
            // getActivity() is checked separately before each step because the fragment may be
            // detached. Here -1 is Activity.RESULT_OK.
            if (activity != null) {
                activity.setResult(-1);
            }
            Activity finishing = fragment.getActivity();
            if (finishing != null) {
                finishing.finish();
                return;
            }
        } else if ((it != null ? it.getStatus() : noState) == LoadStatus.ERROR) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.something_went_wrong), 1).show();
        }
    }
}
