package unnamed;

import android.content.Context;

/**
 * Turns a pair of strings into an estimate route and opens it with the stored flags and context.
 */
public final class EventBridge implements Function22 {
    public final boolean enabled;
    public final ObservableList sink;
    public final Context context;

    public EventBridge(boolean enabled, ObservableList sink, Context context) {
        this.enabled = enabled;
        this.sink = sink;
        this.context = context;
    }

    @Override
    public final Object onEvent(Object result, Object requestId) {
        // Both arguments must be Strings or the cast fails.
        String str = (String) result;
        String str2 = (String) requestId;

        OwnerHubNavigation.EstimateRoute estimateRoute = new OwnerHubNavigation.EstimateRoute(str, str2);
        EstimateRouteOpener.open(enabled, sink, context, estimateRoute);
        return Unit2.INSTANCE;
    }
}
