package unnamed;

public final class Preconditions6 {
    /**
     * The second int is appended as a character, so 93 gives "]" after the index.
     */
    public static void throwIndexOutOfBounds(int i, int i2, String str) {
        throw new IndexOutOfBoundsException(new StringBuilder(str).append(i).append((char) i2).toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        // Arguments are appended with no separators, so str has to carry any spacing.
        String sb = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(sb.toString());
    }
}
