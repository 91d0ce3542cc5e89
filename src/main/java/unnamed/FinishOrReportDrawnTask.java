/*
 * Runs one of two actions on a host when get is called and returns Unit.INSTANCE.
 */
package unnamed;

import com.zenrinia.library.activity.AgencyStoryFullScreenActivity;
import kotlin.Unit;

public final class FinishOrReportDrawnTask implements ResultSupplier {
    public final int action;
    public final ComponentHost host;

    public FinishOrReportDrawnTask(ComponentHost componentActivity, int i) {
        action = i;
        host = componentActivity;
    }

    /**
     * Action 0 requires the host to be an AgencyStoryFullScreenActivity, otherwise the cast
     * throws, and finishes it. Any other action value calls reportFullyDrawn on the host.
     */
    @Override
    public final Object get() {
        int i = action;
        ComponentHost componentActivity = host;
        switch (i) {
            case 0:
                AgencyStoryFullScreenActivity agencyStoryFullScreenActivity = (AgencyStoryFullScreenActivity) componentActivity;
                int defaultIndex = AgencyStoryFullScreenActivity.DEFAULT_INDEX;
                agencyStoryFullScreenActivity.finish();
                break;
            default:
                int hostFlags = ComponentHost.FLAGS;
                componentActivity.reportFullyDrawn();
                break;
        }
        return Unit.INSTANCE;
    }
}
