/*
 * Transformer that builds an ImagePickerState from the Boolean at index 0 of the incoming list.
 */
package unnamed;

import java.util.List;

public final class BooleanListConverter implements Transformer2 {
    @Override
    public final Object transform(Object o) {
        ImagePickerState n = new ImagePickerState(
                ((Boolean) ((List<Object>) o).get(0)).booleanValue());
        return n;
    }
}
