/*
 * One Function1 with two behaviours, chosen by kind. Kind 0 gives the popup layout its position
 * provider, updates the position and returns a new EffectResult, without reading the argument. Any
 * other kind treats the argument as a property-details action. CustomerSelected opens contact for
 * the customer with the matching id, and OpenLink opens the link. Any other action goes to
 * Exhaustive.unreachable.
 */
package unnamed;

import android.content.Context;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LambdaAction implements Function1 {
    /**
     * 0 selects popup positioning, and any other value selects property-details action handling;
     * first and second change type to match.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                PopupWindowLayout layout = (PopupWindowLayout) first;
                PositionProvider provider = (PositionProvider) second;
                // The provider is set before updatePosition is called, and each call returns a new
                // EffectResult.
                layout.setPositionProvider(provider);
                layout.updatePosition();
                return new EffectResult();
            }
            default: {
                ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter) first;
                Context context = (Context) second;
                PropertyDetailsContent.PropertyDetailsState.Action action = (PropertyDetailsContent.PropertyDetailsState.Action) argument;
                if (action instanceof PropertyDetailsContent.PropertyDetailsState.Action.CustomerSelected) {
                    // A null resource, null classified data or null customer list each end
                    // quietly: nothing opens and Unit is returned.
                    Resource resource = (Resource) presenter.viewModel.classified.getValue();
                    if (resource != null) {
                        Classified classified = (Classified) resource.data;
                        if (classified != null) {
                            Iterable customers = classified.getCustomers();
                            if (customers != null) {
                                Customer match = null;
                                // The first customer whose id is non-null and equal to customerId
                                // wins. For example, with ids [null, 7, 7] and customerId 7, the
                                // second item is picked and the loop stops.
                                for (Object item : customers) {
                                    Integer id = ((Customer) item).getId();
                                    int customerId = ((PropertyDetailsContent.PropertyDetailsState.Action.CustomerSelected) action).customerId;
                                    if (id != null && id.intValue() == customerId) {
                                        match = (Customer) item;
                                        break;
                                    }
                                }
                                // If no customer matches, nothing opens.
                                if (match != null) {
                                    CustomerContact.open(context, match);
                                }
                            }
                        }
                    }
                } else {
                    // Only CustomerSelected and OpenLink are handled. Any other action reaches
                    // Exhaustive.unreachable, and if that returns, the result is null rather than
                    // Unit.
                    if (!(action instanceof PropertyDetailsContent.PropertyDetailsState.Action.OpenLink)) {
                        Exhaustive.unreachable();
                        return null;
                    }
                    LinkOpener.open(context, ((PropertyDetailsContent.PropertyDetailsState.Action.OpenLink) action).link);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
