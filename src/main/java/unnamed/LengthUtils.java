/*
 * Adds the printed length of text to startIndex. Null counts as the four characters of "null", so
 * addStringLength(5, null) is 9.
 */
package unnamed;

public final class LengthUtils {
    public static int addStringLength(int startIndex, String text) {
        return String.valueOf(text).length() + startIndex;
    }
}
