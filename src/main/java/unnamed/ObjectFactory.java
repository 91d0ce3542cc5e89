/*
 * Supplier that builds one of two objects by its type code. 0 creates a DeepLinkAction with a null
 * argument and wraps it in a new com.urbanairship.actions.c.a instance. Any other code creates a
 * new SubscriptionsActivity view-model factory.
 */
package unnamed;

import com.zenrinia.library.activity.SubscriptionsActivity;
import com.urbanairship.actions.DeepLinkAction;

public final class ObjectFactory implements Supplier2 {
    public final int type;

    public ObjectFactory(int i) {
        this.type = i;
    }

    @Override // unnamed.Supplier2
    public final Object create() {
        switch (this.type) {
            case 0:
                DeepLinkAction deepLinkAction = new DeepLinkAction(null);
                return new com.urbanairship.actions.c.a(deepLinkAction, null, 6);
            default:
                int i = SubscriptionsActivity.N;
                return new SubscriptionsActivity.ViewModelFactory();
        }
    }
}
