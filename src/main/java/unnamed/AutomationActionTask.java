/*
 * Packs several unrelated lazy computations into one Supplier, chosen by the kind code given at
 * construction and applied to the stored target, which is cast to the type that kind expects. Kind
 * 2 shuts a scope down and returns Unit, and any kind other than 0 to 3 falls to the default
 * branch.
 */
package unnamed;

import com.urbanairship.automation.AutomationModuleFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public final class AutomationActionTask implements Supplier {
    public final Object target;
    public final int kind;

    public AutomationActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object compute() {
        int kind = this.kind;
        Object target = this.target;
        // A target of the wrong type for its kind fails with ClassCastException at the cast in its
        // branch.
        switch (kind) {
            case 0:
                return ((CachingDeviceInfoProvider) target).infoSource.load();
            case 1: {
                LazyListSource source = (LazyListSource) target;
                List providers = source.providers;
                ArrayList list = new ArrayList<>();
                int size = providers.size();
                for (int i = 0; i < size; i++) {
                    // Each provider is computed in list order and the list it returns is merged
                    // into one result list.
                    CollectionUtils.addAll(list, (List) ((Supplier) providers.get(i)).compute());
                }
                // Providers are consumed only once.
                source.providers = EmptyCollections.LIST;
                return list;
            }
            case 2:
                ScopeUtils.shutdown((TaskScope) target);
                return Unit.INSTANCE;
            case 3:
                return (ResolvedValue) ((LazyOwner) target).holder.lazyValue.getValue();
            default: {
                AutomationComponents components = (AutomationComponents) target;
                return new RetryQueue(AutomationModuleFactoryImpl.f((PushRegistrationConfig) components.config.value));
            }
        }
    }
}
