package unnamed;

// Throws an IllegalArgumentException whose message joins all given parts
public final class Preconditions3 {
    /**
     * The message is the plain concatenation of all five parts, with no separators.
     */
    public static void throwIllegalArgument(String part1, Object part2, Object part3, Object part4, Object part5) {
        StringBuilder builder = new StringBuilder(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        builder.append(part5);
        throw new IllegalArgumentException(builder.toString());
    }
}
