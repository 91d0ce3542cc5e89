/*
 * Composable callback that ignores its Integer argument and draws PropertyCards.PriceLabel again
 * with the stored label, weight, modifier and count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextStyleComposable implements Function2 {
    public final String label;
    public final float weight;
    public final Modifier style;
    public final int size;
    public final int count;

    public TextStyleComposable(String label, float weight, Modifier style, int size, int count) {
        this.label = label;
        this.weight = weight;
        this.style = style;
        this.size = size;
        this.count = count;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
        ((Integer) second).getClass();
        // Bit 0 is set on size before BitUtil.markChanged, and PriceLabel gets the result as its
        // changed mask.
        int changed = BitUtil.markChanged(this.size | 1);
        PropertyCards.PriceLabel(this.label, this.weight, this.style, composer, changed, this.count);
        return Unit.INSTANCE;
    }
}
