/*
 * Static helpers for combining a hash and for appending to a builder.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

public final class HashUtil2 {
    /**
     * Returns (hash.hashCode() + cur) * default2, e.g. (7 + 3) * 31 = 310.
     */
    public static int hashCombine(MediatorLiveData hash, int cur, int default2) {
        return (hash.hashCode() + cur) * default2;
    }

    public static String appendPair(int score, String suffix, StringBuilder suffix2) {
        suffix2.append(score);
        suffix2.append(suffix);
        return suffix2.toString();
    }
}
