/*
 * Builds a log line for a pager data update only when compute() is called, comparing the old page
 * ids and indices held in pageState with the new ids, indices and current id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagerDataUpdateMessage implements Supplier2 {
    public final CheckboxState.PagerState pageState;
    public final ArrayList newPageIds;
    public final int newPageIndex;
    public final int newLastPageIndex;
    public final String currentId;

    public PagerDataUpdateMessage(CheckboxState.PagerState pagerState, ArrayList arrayList, int i, int i2, String str) {
        this.pageState = pagerState;
        this.newPageIds = arrayList;
        this.newPageIndex = i;
        this.newLastPageIndex = i2;
        this.currentId = str;
    }

    @Override // unnamed.Supplier2
    public final Object compute() {
        CheckboxState.PagerState state = this.pageState;
        // The old values are read from pageState at compute time, not when this object is
        // constructed.
        List<String> list = state.pageIds;
        int i = state.pageIndex;
        int i2 = state.lastPageIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("ThomasPager onPagesDataUpdated: oldPageIds=");
        sb.append(list);
        sb.append(" newPageIds=");
        sb.append(this.newPageIds);
        sb.append(" pageIndex ");
        // Each appendChange call receives the old and new value, the arrow separator and the label
        // that follows, which keeps the order pageIndex, lastPageIndex, currentId.
        LogFormat.appendChange(i, this.newPageIndex, " \u2192 ", " lastPageIndex ", sb);
        LogFormat.appendChange(i2, this.newLastPageIndex, " \u2192 ", " currentId=", sb);
        sb.append(this.currentId);
        return sb.toString();
    }
}
