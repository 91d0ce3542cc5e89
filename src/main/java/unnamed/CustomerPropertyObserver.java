/*
 * Supplier that reads the fragment's view model's current classified result and runs that result's
 * action; when no result is held it does nothing and still returns Unit.
 */
package unnamed;

import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment;
import kotlin.Unit;

public final class CustomerPropertyObserver implements Supplier2 {
    public final CustomerPropertyListFragment fragment;

    public CustomerPropertyObserver(CustomerPropertyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ClassifiedResult result = (ClassifiedResult) this.fragment.getViewModel().classifiedResult.getValue();
        if (result != null) {
            result.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
