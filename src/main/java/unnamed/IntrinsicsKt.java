/*
 * Static helpers for null-aware equality, three-way comparison of ints and longs, and throwing an
 * uninitialized lateinit-property exception whose stack trace is cut to begin after this class's
 * frames.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public final class IntrinsicsKt {

    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static void throwUninitialized(String str) {
        String message = ThreeStringConcat.concat3("lateinit property ", str, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        // Passing this class's name removes throwUninitialized's own frame, so the trace starts at
        // the caller.
        trimStackTrace(exception, IntrinsicsKt.class.getName());
        throw exception;
    }

    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        // Examples: compareInts(2, 5) is -1, (3, 3) is 0, and (5, 2) is 1.
        return i == i2 ? 0 : 1;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j == j2 ? 0 : 1;
    }

    public static void trimStackTrace(RuntimeException e, String str) {
        // i2 ends at the last frame whose class name matches; it stays -1 when none match, which
        // keeps the whole trace.
        int i = 0;
        int i2 = -1;
        StackTraceElement[] stackTraceElementArr = (StackTraceElement[]) e.getStackTrace();
        int length = stackTraceElementArr.length;
        while (i < length) {
            if (str.equals(stackTraceElementArr[i].getClassName())) {
                i2 = i;
            }
            i++;
        }
        // Example: frames [A, IntrinsicsKt, IntrinsicsKt, B] give i2 = 2, so the trace becomes
        // [B].
        e.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTraceElementArr, i2 + 1, length));
    }

    public static final class Marker2 {

    }

}
