package unnamed;

public final class StringBuilderUtil {
    /**
     * The result puts p before obj, for example "a" and 1 give "a1".
     */
    public static String concatWith(Object obj, String p) {
        StringBuilder sb = new StringBuilder(p);
        sb.append(obj);
        return sb.toString();
    }
}
