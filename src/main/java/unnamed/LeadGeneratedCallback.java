/*
 * Handles a lead from the classified detail screen: if the fragment still has a context, it tracks
 * the lead for the currently selected classified together with the string input, increments the
 * lead counter stored in shared preferences, and asks for an app review when LeadUtils says a
 * rating prompt is due. It returns Unit in every case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import com.zenrinia.library.common.SharedPreferencesHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeadGeneratedCallback implements Function1<Object, Unit> {
    public final ClassifiedDetailHandler handler;

    public LeadGeneratedCallback(ClassifiedDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Object input) {
        ClassifiedDetailHandler classifiedDetailHandler = this.handler;
        ClassifiedDetailFragment fragment = classifiedDetailHandler.fragment;
        Context context = fragment.getContext();
        String value = (String) input;
        // A fragment with no context skips tracking, counting and the review prompt entirely.
        if (context != null) {
            Classified classified = classifiedDetailHandler.viewModel.getSelectedClassified().getValue();
            classifiedDetailHandler.tracking.trackLead(fragment.requireContext(), classified, value);
            // A missing counter reads as 0, so the first lead stores 1.
            int leadCount = SharedPreferencesHelper.INSTANCE.getSharedPref().getInt("nbr_lead_generated", 0) + 1;
            SharedPreferences.Editor editor = SharedPreferencesHelper.INSTANCE.getSharedPref().edit();
            editor.putInt("nbr_lead_generated", leadCount);
            // apply() commits to memory at once and writes to disk in the background.
            editor.apply();
            if (LeadUtils.INSTANCE.shouldAskForRating()) {
                LeadUtils.INSTANCE.requestReview(context);
            }
        }
        return Unit.INSTANCE;
    }
}
