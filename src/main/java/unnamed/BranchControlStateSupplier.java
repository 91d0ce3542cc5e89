/*
 * Builds a log message for a pager branch-control state update. The prefix, suffix and result item
 * lists are each mapped, in order, to their identifiers, and the three identifier lists are joined
 * into one string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BranchControlStateSupplier implements Supplier2 {
    public final List prefix;
    public final List suffix;
    public final ArrayList result;

    public BranchControlStateSupplier(List list, List list2, ArrayList arrayList) {
        this.prefix = list;
        this.suffix = list2;
        this.result = arrayList;
    }

    @Override // unnamed.Supplier2
    public final Object load() {
        // The lists are read when load runs, not when the supplier is built, so changes made to
        // them in between appear in the message.
        Iterable iterable = this.prefix;
        ArrayList prefixIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (PagerModel.Item item : (Iterable<PagerModel.Item>) iterable) {
            prefixIds.add(item.identifier);
        }
        Iterable iterable2 = this.suffix;
        ArrayList suffixIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
        for (PagerModel.Item item2 : (Iterable<PagerModel.Item>) iterable2) {
            suffixIds.add(item2.identifier);
        }
        ArrayList arrayList = this.result;
        ArrayList resultIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        for (PagerModel.Item item3 : (ArrayList<PagerModel.Item>) arrayList) {
            resultIds.add(item3.identifier);
        }
        // Each identifier list prints through ArrayList.toString, so two items show as [a, b] and
        // an empty list shows as [].
        return "ThomasPager BranchControl updateState: prefix=" + prefixIds + " suffix=" + suffixIds + " result=" + resultIds;
    }
}
