package unnamed;

import android.app.LocaleManager;

public final class ObjectHelpers {
    /**
     * Multiplies before dividing to keep precision; i=5, num=3, den=2, off=1 gives 15/2+1 = 8,
     * integer division truncating.
     */
    public static int scaleThenOffset(int i, int num, int den, int off) {
        return ((num * i) / den) + off;
    }

    public static LocaleManager asLocaleManager(Object obj) {
        return (LocaleManager) obj;
    }

    /**
     * Always throws; the message is obj's text followed by idx.
     */
    public static void throwIllegalState(Object obj, int initialCapacity, int idx) {
        StringBuilder sb = new StringBuilder(initialCapacity);
        sb.append(obj);
        sb.append(idx);
        throw new IllegalStateException(sb.toString());
    }
}
