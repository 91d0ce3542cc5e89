/*
 * Holds two throwing helpers, one raising KotlinNothingValueException and one raising
 * InvalidStateError with prefix then obj's text. It also has a factory wrapping the map in
 * StringMapHolder, ignoring the int and string.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;

public final class ThrowHelpers implements MapHolderFactory {
    public static final void throwUnreachable() {
        throw new KotlinNothingValueException();
    }

    public static final void throwWithText(Object obj, String prefix) {
        throw new InvalidStateError(new StringBuilder(prefix).append(obj).toString());
    }

    @Override
    public Object wrapMap(int i, LinkedHashMap linkedHashMap, String str) {
        return new StringMapHolder(linkedHashMap);
    }
}
