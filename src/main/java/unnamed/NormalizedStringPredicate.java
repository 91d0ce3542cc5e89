/*
 * Accepts a string only when its StringNormalizer.DEFAULT normalization equals expected exactly.
 */
package unnamed;

import java.util.regex.Pattern;

public final class NormalizedStringPredicate implements Predicate2 {
    public final String expected;

    public NormalizedStringPredicate(String expected) {
        this.expected = expected;
    }

    @Override
    public final boolean apply(Object obj) {
        String str = (String) obj;
        // A null input throws NullPointerException here instead of returning false.
        str.getClass();
        Pattern pattern = StringNormalizer.PATTERN;
        return this.expected.equals(StringNormalizer.DEFAULT.normalize(str));
    }
}
