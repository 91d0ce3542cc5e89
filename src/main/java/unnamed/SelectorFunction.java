/*
 * One function type whose behaviour is fixed by the kind passed at construction.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

public final class SelectorFunction implements Function1 {
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        // Kind 0 draws the content and returns Unit, and kind 1 returns n() of a JsonValue. Any
        // other kind builds a command from the layout's baseline, or returns null when there is
        // none.
        switch (this.kind) {
            case 0:
                ((DrawScope) obj).drawContent();
                return Unit2.INSTANCE;
            case 1:
                JsonValue it = (JsonValue) obj;
                return it.n();
            default:
                MeasuredItem layout = (MeasureScope2) obj;
                // A low word of 100 and a baseline of 80 give a command of (20, 0).
                Number baseline = layout.baseline();
                // The low 32 bits of the packed size are reduced by the baseline.
                return baseline != null ? new DeleteSurroundingTextCommand((int) (layout.packedSize & 4294967295L) - baseline.intValue(), 0) : null;
        }
    }
}
