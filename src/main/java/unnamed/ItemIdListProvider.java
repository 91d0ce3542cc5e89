/*
 * A Supplier that builds a list of item ids by iterating a source of ListItem values and
 * collecting getId() for each, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemIdListProvider implements Supplier {
	public final ItemListController parent;

	public ItemIdListProvider(ItemListController parent) {
		this.parent = parent;
	}

	@Override
	public final Object get() {
		// Throws a NullPointerException before any list is built if the parent has no itemSource.
		this.parent.itemSource.getClass();
		Iterable iterable = EmptyIterable.INSTANCE;
		// The capacity comes from the iterable's size when sizeOrDefault can find one, and is 10
		// otherwise.
		ArrayList arrayList = new ArrayList(CollectionSizeUtils.sizeOrDefault(iterable, 10));
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			arrayList.add(((ListItem) it.next()).getId());
		}
		return arrayList;
	}
}
