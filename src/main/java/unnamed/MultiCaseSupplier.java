/*
 * Supplier whose result is picked by the caseId set at construction. Case 0 builds a retry message
 * for a deferred Uri, 1 wraps a frequency-limit database in a FrequencyLimitAccessor, and 2
 * returns an IndexedList2's size boxed. Any other value scans an ItemHolder's ParagraphInfo2
 * items. The target must have the type its case casts it to, or get throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase_Impl;

import java.util.ArrayList;

public final class MultiCaseSupplier implements Supplier2 {
    public final int caseId;
    public final Object target;

    public MultiCaseSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object best;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return "Failed to resolve deferred: " + ((Uri) target) + ". Missing result. Will retry.";
            case 1:
                return new FrequencyLimitAccessor((FrequencyLimitDatabase_Impl) target);
            case 2:
                return Integer.valueOf(((IndexedList2) target).size());
            default:
                // Largest extent among the items, or 0 when there are none.
                ArrayList items = ((ItemHolder) target).items;
                if (items.isEmpty()) {
                    best = null;
                } else {
                    best = items.get(0);
                    // The scan is seeded with the first item, and only a strictly larger extent
                    // replaces it, so ties keep the earliest item.
                    float maxExtent = ((ParagraphInfo2) best).metrics.extent();
                    int lastIndex = items.size() - 1;
                    // This guard skips the loop for a single item, because the loop reads index 1
                    // before it tests for the end.
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = items.get(index);
                            float extent = ((ParagraphInfo2) candidate).metrics.extent();
                            // Float.compare ranks NaN above every number, so a NaN extent wins.
                            // E.g. extents 2, 5, 5, 3 select the item at index 1 and return 5.
                            if (Float.compare(maxExtent, extent) < 0) {
                                best = candidate;
                                maxExtent = extent;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphInfo2 paragraphInfo = (ParagraphInfo2) best;
                return Float.valueOf(paragraphInfo != null ? paragraphInfo.metrics.extent() : 0.0f);
        }
    }
}
