/*
 * A Supplier whose result depends on kind, read at each get() call. Kind 0 reads source as
 * AutomationPayloads and builds a summary line listing each payload's key and value. Any other
 * kind reads source as a NavigationRouter and returns its description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class AutomationPayloadText implements Supplier {
    public final int kind;
    public final Object source;

    public AutomationPayloadText(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // Only 0 is matched, so every other kind takes the default branch; a source of the wrong
        // type for its kind throws ClassCastException at the cast.
        switch (i) {
            case 0:
                AutomationPayloads automationPayloads = (AutomationPayloads) obj;
                Map<DataKey, AutomationPayloads.Entry> map = automationPayloads.payloads;
                ArrayList arrayList = new ArrayList(map.size());
                Iterator<Map.Entry<DataKey, AutomationPayloads.Entry>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<DataKey, AutomationPayloads.Entry> item = iterator.next();
                    StringBuilder sb = new StringBuilder();
                    PayloadInfo c1 = item.getValue().info;
                    // When an entry has no info, StringBuilder.append(Object) writes the text
                    // "null" for both key and value.
                    sb.append(c1 != null ? c1.key : null);
                    sb.append(": ");
                    PayloadInfo c2 = item.getValue().info;
                    sb.append(c2 != null ? c2.value : null);
                    arrayList.add(sb.toString());
                }
                // ArrayList.toString joins the parts, e.g. two entries give "Received automation
                // payloads: [a: 1, b: 2]".
                return "Received automation payloads: " + arrayList;
            default:
                NavigationRouter navigationRouter = (NavigationRouter) obj;
                return navigationRouter.getDescription();
        }
    }
}
