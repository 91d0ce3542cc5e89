/*
 * For a NameEntry, takes the memoized descriptors from the scope and groups them by signature.
 * Where a signature has several members, it replaces that group with what OverrideFilter.filter
 * selects. The scope then post-processes the set, and its resolver turns it into the returned
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class GroupedResultMapper implements Function1 {
    public final LazyMemberScope scope;

    public GroupedResultMapper(LazyMemberScope scope) {
        this.scope = scope;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        NameEntry nameEntry = (NameEntry) obj;
        LazyMemberScope scope = this.scope;
        // The LinkedHashSet copy keeps first-seen order and drops duplicates, and this method
        // changes the copy rather than the memo result.
        LinkedHashSet descriptors = new LinkedHashSet((Collection) ((CollectionDefaults.MemoizedFunction) scope.functionsMemo).invoke(nameEntry));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = descriptors.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String signature = SignatureUtil.signatureOf((ExtendedDescriptor) next, 2);
            Object group = linkedHashMap.get(signature);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(signature, group);
            }
            ((List) group).add(next);
        }
        // Groups sharing a signature are replaced by the filtered selection.
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // Single-member groups are left alone. For example, descriptors with signatures A, A,
            // B keep B in place, remove both A entries, and append the filter's selection at the
            // end of the set.
            if (list.size() != 1) {
                Collection selected = OverrideFilter.filter(list, DescriptorSelectors.SELF);
                descriptors.removeAll(list);
                descriptors.addAll(selected);
            }
        }
        // Runs after the signature filtering, so it sees the reduced set.
        scope.postProcess(descriptors, nameEntry);
        LazyContext context = scope.context;
        ScopeComponents components = (ScopeComponents) context.components;
        return CollectionUtils.toList(components.resolver.resolve(context, descriptors));
    }
}
