/*
 * Creates a new ClipboardAction with a null argument on every call and returns it inside a new c.a
 * object.
 */
package unnamed;

import com.urbanairship.actions.ClipboardAction;

public final class ClipboardActionSupplier implements Supplier2 {
    @Override
    public final Object invoke() {
        return new com.urbanairship.actions.c.a(new ClipboardAction(null), null, 6);
    }
}
