/*
 * Builds a message saying how many pending entries SharedStateCache.pendingByView holds for one
 * view id, reading the shared map when a() runs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class EmbeddedViewPendingSupplier implements uo6 {
    public final String viewId;

    public EmbeddedViewPendingSupplier(String viewId) {
        this.viewId = viewId;
    }

    @Override // unnamed.uo6
    public final Object a() {
        LinkedHashMap pending = SharedStateCache.pendingByView;
        StringBuilder sb = new StringBuilder("Embedded view '");
        String viewId = this.viewId;
        sb.append(viewId);
        sb.append("' has ");
        List list = (List) pending.get(viewId);
        // With no list for the id the count prints as null, e.g. "Embedded view 'x' has null
        // pending"; with three entries it reads "has 3 pending".
        sb.append(String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
        sb.append(" pending");
        return sb.toString();
    }
}
