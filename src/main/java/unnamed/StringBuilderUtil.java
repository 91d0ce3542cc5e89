package unnamed;

public final class StringBuilderUtil {
    /**
     * The result puts prefix before value, for example "a" and 1 give "a1".
     */
    public static String concatWith(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }
}
