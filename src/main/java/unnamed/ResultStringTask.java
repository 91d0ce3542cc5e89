/*
 * Supplier that builds a message string. Type 0 reports the Unit result of processing a
 * notification intent, and any other type describes a StoreOwner through StoreFormatter.
 */
package unnamed;

import com.urbanairship.push.NotificationProxyActivity;

public final class ResultStringTask implements Supplier {
    public final int type;
    public final Object target;

    public ResultStringTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        String str;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Unit result = (Unit) obj;
                // The value is not used; only the static field read remains.
                int unusedFlag = NotificationProxyActivity.a;
                // The result is turned into text by string concatenation, so a null result prints
                // as null.
                str = "Finished processing notification intent with result " + result + ".";
                return str;
            default:
                // Every type other than 0 comes here and casts the target to StoreOwner.
                return StoreFormatter.describe((StoreOwner) obj);
        }
    }
}
