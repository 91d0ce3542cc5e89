/*
 * A Function1 whose branch is chosen by kind, with target as the receiver. Kind 0 turns a home
 * search row into a repository search, and kind 1 resets one checkbox item in a selection. Any
 * other kind wraps a navigation entry into new composable content that carries the entry under a
 * fixed navigation key. Each branch casts obj and target to the types it expects, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed;

import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.library.model.HomeClassifiedsRow;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MultiStepFunction implements Function1 {
	public final int kind;

	public final Object target;

	public MultiStepFunction(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		Object receiver = this.target;
		switch (i) {
			case 0:
				HomeClassifiedsRow.Search search = (HomeClassifiedsRow.Search) obj;
				HomeSearchMapper mapper = (HomeSearchMapper) receiver;
				// A row without query params gives null instead of a search.
				Object result = null;
				Query params = search.getParams();
				if (params != null) {
					ClassifiedRepository classifiedRepository = mapper.repository;
					String path = search.getPath();
					// A row with no path searches under "/query".
					if (path == null) {
						path = "/query";
					}
					result = ClassifiedRepository.search(classifiedRepository, params, path, 4);
				}
				return result;
			case 1:
				CheckboxState.Selection selection = (CheckboxState.Selection) obj;
				CheckboxOption option = (CheckboxOption) receiver;
				selection.getClass();
				Map map = selection.items;
				String key = option.key;
				// The item is looked up by the option's key. If the selection has none, the same
				// selection object is returned unchanged.
				CheckboxState.Selection.Item item = (CheckboxState.Selection.Item) map.get(key);
				if (item != null) {
					CheckboxState.Selection.Item updatedItem = CheckboxState.Selection.Item.copy(item, false, false, 2);
					Map updated;
					if (map.isEmpty()) {
						updated = Collections.singletonMap(key, updatedItem);
					} else {
						// The selection's map is not changed in place: a LinkedHashMap copy keeps
						// the existing key order, and the updated item replaces the old one under
						// the same key.
						AbstractMap copy = new LinkedHashMap(map);
						copy.put(key, updatedItem);
						updated = copy;
					}
					return CheckboxState.Selection.copy(selection, updated, null, null, null, null, null, 125);
				}
				return selection;
			default:
				Function1 function1 = (Function1) receiver;
				obj.getClass();
				// A value that is not a NavDestination goes to the function as it is. A
				// destination is unwrapped first, and the destination itself is used if unwrapping
				// gives null.
				NavDestination destination = obj instanceof NavDestination ? (NavDestination) obj : null;
				Object unwrapped = destination != null ? NavDestinations.unwrap(destination) : null;
				ComposableContent content = (ComposableContent) function1.invoke(unwrapped == null ? obj : unwrapped);
				// Extras come from the destination, or the empty screen state for plain values.
				// They are merged with the content's metadata, and then obj is added under the
				// navigation key.
				Map extras = destination != null ? NavDestinations.extrasOf(destination) : EmptyScreenState.INSTANCE;
				LinkedHashMap merged = MapUtils.merge(content.metadata, extras);
				Map navKey = Collections.singletonMap("com.pelrorel.navigation.NAV_KEY", obj);
				LinkedHashMap withNavKey = MapUtils.merge(merged, navKey);
				Callback3 callback3 = new Callback3(-1246829624, new ContentRenderer(content), true);
				// The result keeps obj as its key and the original content body, with the merged
				// map and a new renderer callback.
				return new ComposableContent<>(obj, content.content, withNavKey, callback3);
		}
	}
}
