package unnamed;

public final class Preconditions6 {
    /**
     * The second int is appended as a character, so 93 gives "]" after the index.
     */
    public static void throwIndexOutOfBounds(int index, int suffix, String prefix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append((char) suffix).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        // Arguments are appended with no separators, so prefix has to carry any spacing.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }
}
