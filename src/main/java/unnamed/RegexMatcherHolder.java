/*
 * Wraps a regex Matcher in a zzgtz subclass and rejects null at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;

import java.util.regex.Matcher;

public final class RegexMatcherHolder extends zzgtz {
    public final Matcher matcher;

    public RegexMatcherHolder(Matcher matcher) {
        // getClass throws NullPointerException on a null matcher before it can be stored.
        matcher.getClass();
        this.matcher = matcher;
    }
}
