/*
 * Immutable pair of two references that may be null.
 */
package unnamed;

import java.util.Objects;

public final class Pair4<F, S> {
    public final F first;
    public final S second;

    public Pair4(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test matches a Pair4 with any type arguments, so only the element values
        // decide equality.
        if (!(obj instanceof Pair4)) {
            return false;
        }
        Pair4 pair4 = (Pair4) obj;
        // Objects.equals treats two nulls as equal.
        return Objects.equals(pair4.first, this.first) && Objects.equals(pair4.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        // XOR gives swapped pairs the same hash: first hash 5 and second hash 3 give 6 in either
        // order.
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
