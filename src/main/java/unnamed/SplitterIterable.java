/*
 * Split strategy that casts its stored pattern to SplitPattern and asks it through zza for a zzgtz
 * matcher over the input. It returns a MatcherIterator built from the splitter, the input and that
 * matcher.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzguz;

import java.util.Iterator;

public final class SplitterIterable implements SplitStrategy {
    public final Object pattern;

    public SplitterIterable(Object pattern) {
        this.pattern = pattern;
    }

    @Override
    public Iterator iterate(zzguz splitter, CharSequence sequence) {
        // pattern is stored as Object. Anything other than a SplitPattern fails here with
        // ClassCastException.
        SplitPattern compiled = ((SplitPattern) this.pattern);
        zzgtz matcher = compiled.zza(sequence);
        MatcherIterator iterator = new MatcherIterator(splitter, sequence, matcher);
        return iterator;
    }
}
