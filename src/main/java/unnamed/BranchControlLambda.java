/*
 * Supplies one of two results, chosen by caseIndex. Case 0 reads the provider's source and, if the
 * params are present, evaluates them. Any other index builds a log line listing the page ids in a
 * branch history. controller and state must have the types that the chosen case casts them to, or
 * get throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BranchControlLambda implements Supplier2 {
    public final int caseIndex;
    public final Object controller;
    public final Object state;

    public BranchControlLambda(int caseIndex, Object controller, Object state) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.state = state;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.caseIndex;
        Object obj = this.state;
        Object obj2 = this.controller;
        switch (i) {
            case 0: {
                ParamsProvider provider = (ParamsProvider) obj2;
                Evaluator evaluator = (Evaluator) obj;
                Object current = provider.source.get();
                // Only evaluate params that report themselves as present
                CalculationParams params = (CalculationParams) (!((CalculationParams) current).isPresent() ? null : current);
                // When params are present, the evaluator's result is combined with
                // params.valueAt(0L).
                return params == null ? CalculationResult.EMPTY : evaluator.evaluate(params).combine(params.valueAt(0L));
            }
            default: {
                String str = (String) obj2;
                ArrayList list = ((BranchState) obj).history;
                // The new list is presized from the history, with 10 passed as the fallback size.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((PagerBranch.Entry) it.next()).pageId);
                }
                // Page ids appear in history order, for example history=[a, b] for two entries.
                return "ThomasPager BranchControl ensureInHistory(" + str + "): history=" + arrayList;
            }
        }
    }
}
