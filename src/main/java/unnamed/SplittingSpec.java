/*
 * Holds the settings for splitting a string: a SplitterFactory that produces the iterator, a
 * CharFilter, a boolean and a limit. The factory receives the spec together with the input string.
 * SplittingIterator copies these settings into each iteration, and its subclasses locate
 * separators through separatorStart and separatorEnd.
 */
package unnamed;

import java.util.Iterator;

public final class SplittingSpec {

    public final SplitterFactory factory;
    public final boolean trimResults;
    public final CharFilter config;
    public final int splitLimit;

    public interface SplitterFactory {
        Iterator split(SplittingSpec splitterSpec, String str);
    }

    public SplittingSpec(SplitterFactory splitterFactory, boolean trimResults, CharFilter charPredicate, int splitLimit) {
        this.factory = splitterFactory;
        this.trimResults = trimResults;
        this.config = charPredicate;
        this.splitLimit = splitLimit;
    }

    public abstract static class SplittingIterator extends LazyIterator<String> {
        public final CharFilter config;
        public final boolean ignoreCase;
        /**
         * index is the mutable position in sequence and starts at the beginning of the string.
         */
        public int index = 0;
        public int remaining;
        public final String sequence;

        public abstract int separatorEnd(int i);

        public abstract int separatorStart(int i);

        public SplittingIterator(SplittingSpec splitterSpec, String str) {
            state = LazyIterator.State.NOT_READY;
            this.config = splitterSpec.config;
            // The spec's trimResults value is stored in the field named ignoreCase; both hold the
            // same boolean.
            this.ignoreCase = splitterSpec.trimResults;
            // remaining starts at the spec's splitLimit and, unlike it, can change during
            // iteration.
            this.remaining = splitterSpec.splitLimit;
            this.sequence = str;
        }
    }

}
