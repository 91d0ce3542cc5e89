/*
 * Stores the arguments of one PropertyCards.StateContent call, so that the call can be run again
 * with a composer supplied later; it returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction2 implements Function2 {
    public final ContactName contactName;
    public final float value;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    public RecomposeAction2(ContactName contactName, float f, Modifier modifier2, String str, int i, int i2) {
        this.contactName = contactName;
        this.value = f;
        this.modifier = modifier2;
        this.text = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked to be a non-null Integer. The low bit is forced on
        // before BitUtil.updateChangedFlags, so changed 6 becomes 7.
        int flags = BitUtil.updateChangedFlags(this.changed | 1);
        // The same defaults are passed each time; only the composer and the flags come from this
        // invocation.
        PropertyCards.StateContent(this.contactName, this.value, this.modifier, this.text, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
