/*
 * Appends i, then i2, to a message and always throws IndexOutOfBoundsException; index only sets
 * the builder's starting capacity.
 */
package unnamed;

public final class BoundsErrors {
    public static void throwIndexOutOfBounds(Object i, int index, int i2) {
        StringBuilder sb = new StringBuilder(index);
        sb.append(i).append(i2);
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
