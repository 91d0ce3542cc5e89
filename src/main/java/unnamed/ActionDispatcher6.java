package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrinia.library.common.SharedPreferencesHelper;

public final class ActionDispatcher6 implements Transformer2 {
    public final int type;
    public final Object target;

    public ActionDispatcher6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.type) {
            case 0:
                ClassifiedDetailHandler handler = (ClassifiedDetailHandler) this.target;
                RequestInfoResult requestInfoResult = (RequestInfoResult) obj;
                // The lead is sent even when the fragment has no context; only the counter and
                // tracking need one.
                handler.leadSender.send(requestInfoResult.email, requestInfoResult.firstName, requestInfoResult.lastName, requestInfoResult.isSaveSearchRequested);
                Context context = handler.fragment.getContext();
                if (context != null) {
                    // The counter is read and written in two steps, so two calls at once can both
                    // save the same value.
                    int int1 = SharedPreferencesHelper.getPrefs().getInt("nbr_lead_generated", 0) + 1;
                    SharedPreferences.Editor edit = SharedPreferencesHelper.getPrefs().edit();
                    edit.putInt("nbr_lead_generated", int1);
                    edit.apply();
                    if (LeadUtils.isEnabled()) {
                        LeadUtils.track(context);
                    }
                }
                return Unit2.INSTANCE;
            case 1:
                return ((ValueSink) this.target).offer(Transformers.convert(((ValueHolder) obj).value));
            default:
                PlacedItem item = (PlacedItem) this.target;
                // Places the item at offset (0, 0) in the scope.
                PlacedItem.Scope.place((PlacedItem.Scope) obj, item, 0, 0);
                return Unit2.INSTANCE;
        }
    }
}
