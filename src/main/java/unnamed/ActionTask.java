/*
 * Runs one of two actions chosen by kind, using first and second as that action's inputs. Kind 0
 * handles a tap on a spotlighted agency. It logs a "select_item" event with the agency copied into
 * a Bundle, sets a tracking label on the shared scheduler's analytics, then opens the agency's
 * customer page. Any other kind only builds a status message about cleared automated actions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.library.model.advertising.AdCustomerInfo;
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActionTask implements Supplier {
    /**
     * Only 0 is tested; every other value takes the default branch. first and second are cast to
     * that branch's types, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int i, Object x1, Object x2) {
        this.kind = i;
        this.first = x1;
        this.second = x2;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder composeItemHolder = (ComposeItemHolder) this.first;
                AgencyInTheSpotlight agencyInTheSpotlight = (AgencyInTheSpotlight) this.second;
                AuthSettings authSettings = ClassifiedNavigator.navigator;

                Context context = composeItemHolder.itemView.getContext();

                // getClass on a null reference throws NullPointerException, so a missing context
                // or agency fails here before anything is logged or opened.
                context.getClass();

                agencyInTheSpotlight.getClass();
                AppComponent appComponent;
                // The AppComponent is created lazily under RpcTinkHelper.LOCK, so concurrent
                // callers share a single instance.
                synchronized (RpcTinkHelper.LOCK) {
                    appComponent = RpcTinkHelper.appComponent;
                    if (appComponent == null) {
                        appComponent = new AppComponent();
                        RpcTinkHelper.appComponent = appComponent;
                    }
                }
                LifecycleDelegate2 scheduler = appComponent.getScheduler();

                scheduler.getClass();
                EventLogger eventLogger = scheduler.contactStore.logger;

                Bundle bundle = new Bundle();

                // The Bundle gets a copy of the agency with an empty classifieds list, so the
                // logged item leaves out the agency's listings.
                AgencyBundles.put(bundle, AgencyInTheSpotlight.copyWithClassifieds(agencyInTheSpotlight, new ArrayList<>()));

                Unit unit2 = Unit.INSTANCE;

                eventLogger.logEvent(bundle, "select_item");

                // The label is set after the event is logged and before the customer page is
                // opened.
                appComponent.getScheduler().analytics.trackingLabel = "homepage_agency_card_access_to_your_service_agency_detail";

                AdCustomerInfo adCustomerInfo = agencyInTheSpotlight.getCustomerInfo();
                // When customer info is missing, null is passed as the id.
                ClassifiedNavigator.openCustomerById(context, adCustomerInfo != null ? adCustomerInfo.getId() : null);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) this.first;
                AutomatedActionsModel model = (AutomatedActionsModel) this.second;
                // A non-null page number wins: 3 gives "Cleared all automated actions! For page:
                // '3'". Otherwise the text uses the label of the pager's current state, read
                // through model.pager.state.
                return num != null ? "Cleared all automated actions! For page: '" + num + "'" : ThreeStringConcat.concat3("Cleared all automated actions! For pager: '", ((CheckboxState.PagerState) model.pager.state.getValue()).label, "'");
            }
        }
    }
}
