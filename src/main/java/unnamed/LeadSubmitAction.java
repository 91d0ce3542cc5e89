/*
 * Works through the presenter's fragment and view model. When a context is present it sends the
 * tracking event, then stores the incremented lead count, then asks LeadUtils whether to request a
 * review. Without a context nothing is tracked or counted, and Unit is still returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import com.zenrinia.library.common.SharedPreferencesHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The premium page's sent lead (its response id): tracks it, bumps the stored lead counter, and
 * asks for a rating when it is due.
 */
public final class LeadSubmitAction implements Function1<Object, Unit> {
    public final ClassifiedDetailPresenter presenter;

    public LeadSubmitAction(ClassifiedDetailPresenter classifiedDetailPresenter) {
        this.presenter = classifiedDetailPresenter;
    }

    @Override
    public final Unit invoke(Object result) {
        String responseId = (String) result;
        ClassifiedDetailPresenter classifiedDetailPresenter = this.presenter;
        ClassifiedDetailFragment classifiedDetailFragment = classifiedDetailPresenter.getFragment();
        Context context = classifiedDetailFragment.getContext();
        if (context != null) {
            // The classified comes from the latest resource value; a missing resource passes null
            // to trackLead instead of skipping tracking.
            Resource resource = (Resource) classifiedDetailPresenter.getViewModel().getClassifiedIdChanges().getValue();
            ClassifiedDetailTracking leadSender = classifiedDetailPresenter.getNavigationHelper();
            Context fragmentContext = classifiedDetailFragment.requireContext();
            fragmentContext.getClass();
            leadSender.trackLead(
                    fragmentContext, resource != null ? (Classified) resource.getData() : null,
                    responseId);
            // The counter starts from 0 when absent, so the first lead stores 1. Reading and
            // writing are separate steps, and apply writes asynchronously.
            int leadCount = SharedPreferencesHelper.INSTANCE.getSharedPref().getInt("nbr_lead_generated", 0) + 1;
            SharedPreferences.Editor editor = SharedPreferencesHelper.INSTANCE.getSharedPref().edit();
            editor.putInt("nbr_lead_generated", leadCount);
            editor.apply();
            boolean leadEnabled = LeadUtils.INSTANCE.shouldAskForRating();
            if (leadEnabled) {
                LeadUtils.INSTANCE.requestReview(context);
            }
        }
        return Unit.INSTANCE;
    }
}
