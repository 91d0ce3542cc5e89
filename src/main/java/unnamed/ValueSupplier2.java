/*
 * Reads a current value from the source chosen by kind. Kind 0 unwraps a screen state holder's
 * state to its current value. Any other kind returns the second element of a selection view
 * model's pair, or null when no pair is set.
 */
package unnamed;

import kotlin.Pair;

public final class ValueSupplier2 implements Supplier2 {

    public final int kind;

    public final Object source;

    public ValueSupplier2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return ((ScreenUiState) ((StateValue) ((ScreenStateHolder) source).state).getValue()).currentValue;
            default: {
                Pair pair = (Pair) ((SelectionViewModel) source).selection.getValue();
                return pair != null ? (String) pair.second : null;
            }
        }
    }

}
