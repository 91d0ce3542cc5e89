package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import com.zenrinia.library.common.SharedPreferencesHelper;

/**
 * Sends a lead with the given message, bumps the stored lead counter, and reports the lead if that
 * reporting is enabled.
 */
public final class LeadSubmitAction implements Transformer2 {
    public final ClassifiedDetailPresenter presenter;

    public LeadSubmitAction(ClassifiedDetailPresenter classifiedDetailPresenter) {
        this.presenter = classifiedDetailPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        ClassifiedDetailPresenter classifiedDetailPresenter = this.presenter;
        ClassifiedDetailFragment classifiedDetailFragment = classifiedDetailPresenter.fragment;
        Context context = classifiedDetailFragment.getContext();
        // If the fragment is detached there is no context, so nothing is sent or counted.
        if (context != null) {
            Resource resource = (Resource) classifiedDetailPresenter.viewModel.state.getValue();
            LeadSender leadSender = classifiedDetailPresenter.leadViewModel;
            Context fragmentContext = classifiedDetailFragment.requireContext();
            fragmentContext.getClass();
            // The classified is null while the state holds no Resource. Its data is passed through
            // as it is, even when loading has not finished.
            leadSender.send(
                    fragmentContext, resource != null ? (Classified) resource.data : null,
                    str);
            // This is a read, then a write. Two calls running at the same time could both read the
            // same count, so one increment would be lost.
            int i = SharedPreferencesHelper.getPrefs().getInt("nbr_lead_generated", 0) + 1;
            SharedPreferences.Editor editor = SharedPreferencesHelper.getPrefs().edit();
            editor.putInt("nbr_lead_generated", i);
            editor.apply();
            boolean leadEnabled = LeadUtils.isLeadEnabled();
            if (leadEnabled) {
                LeadUtils.sendLead(context);
            }
        }
        return Unit2.INSTANCE;
    }
}
