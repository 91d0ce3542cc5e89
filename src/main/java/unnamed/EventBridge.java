/*
 * Kotlin two-argument callback that wraps its arguments in an OwnerHubNavigation.EstimateRoute and
 * navigates to it through WhiteLabelNavigation. It uses the captured flag, back stack and context.
 */
package unnamed;

import android.content.Context;
import androidx.navigation3.runtime.NavBackStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventBridge implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final NavBackStack sink;
    public final Context context;

    public EventBridge(boolean enabled, NavBackStack sink, Context context) {
        this.enabled = enabled;
        this.sink = sink;
        this.context = context;
    }

    @Override
    public final Object invoke(Object utmContent, Object medium) {
        // Both arguments are cast to String, first as utmContent and then as medium; a non-String
        // value throws ClassCastException.
        OwnerHubNavigation.EstimateRoute estimateRoute = new OwnerHubNavigation.EstimateRoute((String) utmContent, (String) medium);
        WhiteLabelNavigation.navigate(enabled, sink, context, estimateRoute);
        return Unit.INSTANCE;
    }
}
