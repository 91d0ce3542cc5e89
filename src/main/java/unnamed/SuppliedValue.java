/*
 * A Supplier2 whose kind picks what it returns from target. Kind 0 returns the current float of an
 * animated value's state, and any other kind returns the query part of a UrlRequest's url.
 */
package unnamed;

public final class SuppliedValue implements Supplier2 {
    public final int kind;
    public final Object target;

    public SuppliedValue(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((Number) ((AnimatedValueHolder) obj).animation.state.getValue()).floatValue();
            default:
                String str = ((UrlRequest) obj).url;
                // Query string: text after '?' up to an optional '#' fragment.
                int queryStart = StringSearch.indexOf(str, '?', 0, 6) + 1;
                String query;
                // With no '?' the index is -1, so queryStart is 0 and the query is empty; for
                // "a?x=1#f", queryStart is 2, the '#' sits at 5, and the query is "x=1".
                if (queryStart == 0) {
                    query = "";
                } else {
                    int fragmentStart = StringSearch.indexOf(str, '#', queryStart, 4);
                    query = fragmentStart == -1 ? str.substring(queryStart) : str.substring(queryStart, fragmentStart);
                }
                return query;
        }
    }
}
