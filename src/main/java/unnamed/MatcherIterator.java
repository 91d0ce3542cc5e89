/*
 * Splitting iterator that finds separators with a regex Matcher taken from a RegexMatcherSupplier.
 * separatorStart searches from the given index and returns -1 when no match remains. separatorEnd
 * reads the end of the last match, so it is meaningful only right after a successful
 * separatorStart.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzguz;

import java.util.regex.Matcher;

public final class MatcherIterator extends SplittingIterator {
    public final zzgtz matcherSupplier;

    public MatcherIterator(zzguz splitter, CharSequence sequence, zzgtz matcherSupplier) {
        super(splitter, sequence);
        this.matcherSupplier = matcherSupplier;
    }

    @Override
    public final int separatorStart(int start) {
        Matcher m = ((RegexMatcherSupplier) matcherSupplier).matcher;
        if (!m.find(start)) return -1;
        return m.start();
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return ((RegexMatcherSupplier) matcherSupplier).matcher.end();
    }
}
