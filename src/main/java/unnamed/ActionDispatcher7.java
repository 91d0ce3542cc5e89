/*
 * Bundles four unrelated single-argument callbacks into one class. The classId given at
 * construction picks the branch, and that branch casts the stored source and the input to the
 * types it expects. Ids 0, 1 and 2 select fixed branches, and any other id falls through to the
 * search branch. A mismatched id therefore fails with a ClassCastException instead of doing
 * nothing.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.immoweb.R;
import kotlin.Unit;

public final class ActionDispatcher7 implements Transformer2 {
    public final int $classId;
    public final Object source;

    public ActionDispatcher7(Object source, int classId) {
        this.$classId = classId;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        int clsId = this.$classId;
        Object src = this.source;
        switch (clsId) {
            case 0:
                ActionHost callback = (ActionHost) src;
                // The host receives its own refresh as the completion callback, and handle decides
                // whether and when that callback runs.
                callback.handle((ActionRequest) input, () -> callback.refresh());
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) src;
                int resId = (Integer) input;
                ContextResources repo = ContextResources.INSTANCE;
                // This getClass call and the later ones only force a NullPointerException on a
                // null reference; their results are discarded.
                context.getClass();
                repo.getClass();
                return ContextResources.load(context, resId);
            case 2:
                ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter) src;
                ResultEvent safeResult = (ResultEvent) input;
                safeResult.getClass();
                // Only a non-null value from takeIfUnhandled is passed on; a null result skips the
                // draft handling and the branch just returns Unit.
                ResultEvent value = safeResult.takeIfUnhandled();
                if (value != null) {
                    ClassifiedDetailViewModel viewModel = presenter.viewModel;
                    Fragment fragment = presenter.fragment;
                    String path = fragment.getString(R.string.tenant_home_insurance_path);
                    path.getClass();
                    // requireContext throws when the fragment is not attached, so this branch must
                    // run while the fragment is attached.
                    Context ctx = fragment.requireContext();
                    ctx.getClass();
                    viewModel.onInsuranceDraftResult(path, value, ctx);
                }
                return Unit.INSTANCE;
            default:
                SearchViewModel viewModel2 = (SearchViewModel) src;
                Integer idx = (Integer) input;
                SearchRepository repo2 = viewModel2.repository;
                idx.getClass();
                int val = idx;
                repo2.getClass();
                // Each call builds a new loader from the unboxed index and returns only its result
                // LiveData; the loader is not kept here.
                ClassifiedLoader classifiedsData = new ClassifiedLoader(repo2, val);
                MediatorLiveData<ResultEvent<Classified>> liveData = classifiedsData.result;
                liveData.getClass();
                return liveData;
        }
    }
}
