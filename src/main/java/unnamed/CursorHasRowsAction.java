/*
 * Turns a cursor into whether it holds any rows; run only logs debug output, and two static
 * helpers hash and concatenate.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHasRowsAction implements RunnableAction, Mappers.Mapper {
    @Override
    public void run() {
        ClassifiedCustomerHelper.logDebug();
    }

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    public static int combineFloatHash(float f, int i, int i2) {
        // Float.hashCode(f) plus i, times i2, wrapping on overflow.
        return i2 * (Float.hashCode(f) + i);
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }
}
