/*
 * A function that ignores its key and always returns the serializer from Condition.Ignore's
 * Companion.
 */
package unnamed;

import be.pellatix.advertising.banner.base.model.Condition;
import kotlin.jvm.functions.Function1;

public final class ConditionSerializerSelector implements Function1 {
    public ConditionSerializerSelector() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object key) {
        return Condition.Ignore.Companion.serializer();
    }
}
