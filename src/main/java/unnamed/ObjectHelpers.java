package unnamed;

import android.app.LocaleManager;

public final class ObjectHelpers {
    /**
     * Multiplies before dividing to keep precision; value=5, num=3, den=2, off=1 gives 15/2+1 = 8,
     * integer division truncating.
     */
    public static int scaleThenOffset(int value, int num, int den, int off) {
        return ((num * value) / den) + off;
    }

    public static LocaleManager asLocaleManager(Object value) {
        return (LocaleManager) value;
    }

    /**
     * Always throws; the message is prefix's text followed by idx.
     */
    public static void throwIllegalState(Object prefix, int initialCapacity, int idx) {
        StringBuilder sb = new StringBuilder(initialCapacity);
        sb.append(prefix);
        sb.append(idx);
        throw new IllegalStateException(sb.toString());
    }
}
