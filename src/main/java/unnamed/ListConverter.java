/*
 * Restores each list element through ITEM_SAVER into a TextModel.Item and collects them, in order,
 * into a new ArrayList sized to the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListConverter implements Transformer2 {
	public ListConverter() {
		super();
	}

	@Override
	public final Object transform(Object input) {
		input.getClass();
		List list = (List) input;
		ArrayList result = new ArrayList<>(list.size());
		int size = list.size();
		for (int i = 0; i < size; ++i) {
			Object element = list.get(i);
			ValueSaver saver = Savers.ITEM_SAVER;
			boolean isFalse = IntrinsicsKt.equalsNullable(element, Boolean.FALSE);
			TextModel.Item item = null;
			// Null and Boolean.FALSE elements leave item null, so the null check below throws on
			// them.
			if (!isFalse && element != null) {
				item = (TextModel.Item) saver.restore.transform(element);
			}

			item.getClass();
			result.add(item);
		}

		return result;
	}
}
