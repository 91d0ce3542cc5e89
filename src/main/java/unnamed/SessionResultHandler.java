/*
 * A two-argument function that takes two Strings and builds a FindAgencyRoute, with the first as
 * subcategory and the second as category. It passes the route, the captured tablet flag, the back
 * stack and the Context to WhiteLabelNavigation.navigate.
 */
package unnamed;

import android.content.Context;
import androidx.navigation3.runtime.NavBackStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionResultHandler implements Function2<Object, Object, Object> {
    public final NavBackStack $activity;
    public final Context $context;
    public final boolean $isTablet;

    public SessionResultHandler(boolean isTablet, NavBackStack activity, Context context) {
        this.$isTablet = isTablet;
        this.$activity = activity;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-String argument throws ClassCastException here, while a null passes through to the
        // route.
        String subcategory = (String) first;
        String category = (String) second;
        WhiteLabelNavigation.navigate(this.$isTablet, this.$activity, this.$context, new OwnerHubNavigation.FindAgencyRoute(subcategory, category));
        return Unit.INSTANCE;
    }
}
