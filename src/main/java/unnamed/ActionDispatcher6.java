package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.library.common.SharedPreferencesHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher6 implements Function1<Object, Unit> {
    public final int type;
    public final Object target;

    public ActionDispatcher6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        ClassifiedDetailHandler handler = (ClassifiedDetailHandler) this.target;
        RequestInfoResult requestInfoResult = (RequestInfoResult) value;
        // The lead is sent even when the fragment has no context; only the counter and
        // tracking need one.
        // Asked for in the form, the similar search is saved at once; else it is offered.
        handler.leadSender.requestSaveSearch(requestInfoResult.getEmail(), requestInfoResult.getFirstName(), requestInfoResult.getLastName(), requestInfoResult.isSaveSearchRequested());
        Context context = handler.fragment.getContext();
        if (context != null) {
            // The counter is read and written in two steps, so two calls at once can both
            // save the same value.
            int leadCount = SharedPreferencesHelper.INSTANCE.getSharedPref().getInt("nbr_lead_generated", 0) + 1;
            SharedPreferences.Editor editor = SharedPreferencesHelper.INSTANCE.getSharedPref().edit();
            editor.putInt("nbr_lead_generated", leadCount);
            editor.apply();
            if (LeadUtils.INSTANCE.shouldAskForRating()) {
                LeadUtils.INSTANCE.requestReview(context);
            }
        }
        return Unit.INSTANCE;
    }
}
