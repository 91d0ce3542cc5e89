/*
 * Runs one of three actions, chosen by kind, on the stored target and the Integer argument. Kind 0
 * builds a search Query for a detail view model and returns the loader's results flow. Kind 1
 * resolves a resource through a view's context. Any other kind colors a detail screen's toolbar.
 * The target is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import com.zenrinia.feature.search.criteria.data.model.Query;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
   public final int kind;
   public final Object target;

   public MultiActionFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ClassifiedDetailViewModel viewModel = (ClassifiedDetailViewModel)target;
            // The argument becomes the only element of the list passed to the Query constructor.
            List list = CollectionUtils.listOf((Integer)arg);
            SortOption sort = SortOption.PUBLICATION_DATE;
            Query query = new Query(null, null, sort, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, list,
                    null, null, null, null, null, null, null, -5, -1, 32639, null);
            query.setMinRange(0);
            query.setMaxRange(29);
            SearchRepository repository = viewModel.searchRepository;
            // Calling getClass() on repository here, and on the other values below, works as a
            // null check that throws NullPointerException before use.
            repository.getClass();
            // Only the loader's results flow is kept; the loader itself is not stored.
            DataFlow<LoadResult<ArrayList<Classified>>> results = new ClassifiedQueryLoader(query, repository).results;
            results.getClass();
            return results;
         }
         case 1: {
            View view = (CustomView)target;
            int resourceId = (Integer)arg;
            Context context = view.getContext();
            context.getClass();
            return ResourceResolver.resolve(context, resourceId);
         }
         default: {
            ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter)target;
            int colorRes = (Integer)arg;
            ClassifiedDetailFragment fragment = presenter.fragment;
            Context context = fragment.getContext();
            // A fragment with no context, such as one not attached, skips the toolbar update but
            // still returns Unit.
            if (context != null) {
               ActivityBindingBase binding = presenter.binding;
               binding.getClass();
               MaterialToolbar toolbar = binding.toolbar;
               toolbar.getClass();
               // The argument is a color resource id, turned into a color value through the
               // context.
               int color = context.getColor(colorRes);
               ComponentActivity activity = fragment.getActivity();
               activity.getClass();
               ToolbarStyler.applyColor(toolbar, color, activity);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
