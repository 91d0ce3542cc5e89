/*
 * A Comparable whose compareTo always raises a NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedComparable implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        throw null;
    }
}
