package unnamed;

import android.content.Context;

public final class SessionResultHandler implements BinaryFunction {
    public final ObservableItemList $activity;
    public final Context $context;
    public final boolean $isTablet;

    public SessionResultHandler(boolean bl, ObservableItemList activity, Context context) {
        this.$isTablet = bl;
        this.$activity = activity;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument becomes the subcategory and the second the category. FindAgencyRoute
        // receives them in that order.
        String subcategory = (String) obj;
        String category = (String) obj2;
        // The tablet flag and the activity are passed through unchanged, so the navigation target
        // can differ between tablet and phone.
        WhiteLabelNavigation.navigate(this.$isTablet, this.$activity, this.$context, new OwnerHubNavigation.FindAgencyRoute(subcategory, category));
        return UnitValue.INSTANCE;
    }
}
