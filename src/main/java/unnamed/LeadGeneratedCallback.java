package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import com.zenrinia.library.common.SharedPreferencesHelper;

public final class LeadGeneratedCallback implements Transformer2 {
    public final ClassifiedDetailHandler handler;

    public LeadGeneratedCallback(ClassifiedDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object transform(Object input) {
        ClassifiedDetailHandler classifiedDetailHandler = this.handler;
        ClassifiedDetailFragment fragment = classifiedDetailHandler.fragment;
        Context context = fragment.getContext();
        String value = (String) input;
        // A detached fragment has no context, so nothing is tracked or counted and Unit is still
        // returned.
        if (context != null) {
            LoadState state = (LoadState) classifiedDetailHandler.viewModel.classifiedState.current();
            Classified classified = state != null ? (Classified) state.data : null;
            classifiedDetailHandler.leadTracker.trackLead(fragment.requireContext(), classified, value);
            // Read and write are separate calls, so two leads landing together can both write the
            // same count; a missing key starts at 0, making the first lead 1.
            int leadCount = SharedPreferencesHelper.getPrefs().getInt("nbr_lead_generated", 0) + 1;
            SharedPreferences.Editor editor = SharedPreferencesHelper.getPrefs().edit();
            editor.putInt("nbr_lead_generated", leadCount);
            // apply() writes asynchronously, so shouldPrompt may check before the new count is on
            // disk.
            editor.apply();
            if (LeadUtils.shouldPrompt()) {
                LeadUtils.prompt(context);
            }
        }
        return UnitResult.INSTANCE;
    }
}
