/*
 * Single transform callback whose behavior is chosen by kind: 0 stores the Boolean input into the
 * target MutableValue and returns Unit, while any other kind ignores the input and wraps the
 * target, as an EffectSource, in a new EffectResult.
 */
package unnamed;

import com.zenrinia.library.activity.AgencyStoryFullScreenActivity;
import kotlin.Unit;

public final class Function1Adapter implements Transformer2 {

    public final int kind;
    public final Object target;

    public Function1Adapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                MutableValue mutableValue = (MutableValue) obj2;
                Boolean value = (Boolean) obj;
                // Calling getClass makes a null input fail with NullPointerException before
                // anything is stored.
                value.getClass();
                int stable = AgencyStoryFullScreenActivity.STABLE;
                mutableValue.setValue(value);
                return Unit.INSTANCE;
            default:
                EffectSource source = (EffectSource) obj2;
                EffectScope scope = (EffectScope) obj;
                return new EffectResult(source);
        }
    }
}
