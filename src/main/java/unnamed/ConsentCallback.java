/*
 * Callback chosen by kind. Kind 0 reads TCF data, finds the vendor whose id equals
 * TrackingVendor.GEMIUS's id and forwards that vendor's consent flag to ConsentTracker; any other
 * kind starts a coroutine that performs a pager accessibility action.
 */
package unnamed;

import android.content.Context;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.Iterator;

public final class ConsentCallback implements Transformer2 {
    public final int kind;
    public final Object target;

    public ConsentCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Object found = null;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Context context = (Context) obj2;
                TCFData it = (TCFData) obj;
                // The linear search stops at the first match; with no match, found stays null and
                // consent is left untouched.
                Iterator<TCFVendor> iterator = it.f.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((TCFVendor) next).d == TrackingVendor.GEMIUS.getId()) {
                        found = next;
                        break;
                    }
                }
                TCFVendor vendor = (TCFVendor) found;
                if (vendor != null) {
                    Boolean a = vendor.a;
                    // A null flag counts as no consent.
                    ConsentTracker.setUserConsent(context, a != null ? a.booleanValue() : false);
                    return Unit2.INSTANCE;
                }
                return Unit2.INSTANCE;
            default:
                PagerAccessibilityHandler handler = (PagerAccessibilityHandler) obj2;
                PagerAction action = (PagerAction) obj;
                int actionId = PagerAccessibilityHandler.accessibilityActionId;
                // launch returns at once, so the action may still be running when transform
                // returns Unit.
                CoroutineBuilders.launch(handler.coroutineScope, null, null, new PagerAccessibilityActionCoroutine(handler, action, null), 3);
                return Unit2.INSTANCE;
        }
    }
}
