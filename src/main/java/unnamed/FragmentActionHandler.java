package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenrinia.immoweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type decides what the target is and what the argument must be; a wrong pairing fails with a
 * ClassCastException. Type 0: the detail page's stored insurance draft, whose result becomes the
 * quote link or the fallback text.
 */
public final class FragmentActionHandler implements Function1<Object, Unit> {
    public final int type;
    public final Object target;

    public FragmentActionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        ClassifiedDetailHandler handler = (ClassifiedDetailHandler) this.target;
        Resource site = (Resource) value;
        // A draft result is handled once it arrives; a null result does nothing.
        if (site != null) {
            ClassifiedDetailViewModel.Detail viewModel = handler.viewModel;
            Fragment fragment = handler.fragment;
            // requireContext throws if the fragment is not attached.
            String path = fragment.getString(R.string.tenant_home_insurance_path);
            Context context = fragment.requireContext();
            viewModel.onInsuranceDraftResult(path, site, context);
        }
        return Unit.INSTANCE;
    }
}
