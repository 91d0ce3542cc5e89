/*
 * Tests whether a Pair's second element is the expected Token and returns the answer as a Boolean.
 */
package unnamed;

import android.util.Pair;

public final class MatchPredicate implements Transformer2 {
    public final Token expected;

    public MatchPredicate(Token expected) {
        this.expected = expected;
    }

    @Override
    public final Object transform(Object pair) {
        // Uses reference identity (==), not equals, so an equal but distinct Token gives false.
        return Boolean.valueOf(((Pair) pair).second == this.expected);
    }
}
