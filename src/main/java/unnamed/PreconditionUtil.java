/*
 * Static helpers. One adds a search string's length to an index and an offset, which can overflow
 * silently. The other throws IllegalArgumentException with bMessage, then a, then cForMessage.
 */
package unnamed;

// Utility class for precondition checks
public final class PreconditionUtil {
    public static int computeLength(int index,int offset, String search) {
        return search.length() + index + offset;
    }

    public static void failWithMessage(Object a, String bMessage,
                                       Object cForMessage) {
        StringBuilder sb = new StringBuilder(bMessage);
        sb.append(a).append(cForMessage);
        throw new IllegalArgumentException(sb.toString());
    }
}
