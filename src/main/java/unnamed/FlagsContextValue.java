/*
 * Value object that pairs a Context with a zzdj override set. Equality, hashing and the string
 * form are all derived from the two fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;

public final class FlagsContextValue extends FlagsContext {
    public final Context context;
    public final zzdj hermeticFileOverrides;

    public FlagsContextValue(Context context, zzdj overrides) {
        this.context = context;
        this.hermeticFileOverrides = overrides;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any FlagsContext and compares through its getters, so another FlagsContext
        // implementation with equal fields compares equal to this one.
        return obj == this
                || obj instanceof FlagsContext
                        && this.context.equals(((FlagsContext)obj).getContext())
                        && this.hermeticFileOverrides.equals(((FlagsContext)obj).getHermeticFileOverrides());
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final zzdj getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the multiplier 1000003 as (hash(context) ^ 1000003) *
        // 1000003 ^ hash(overrides), in int arithmetic that may wrap.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form FlagsContext{context=<context>,
        // hermeticFileOverrides=<overrides>}.
        return StringJoin5.join("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=",
                this.hermeticFileOverrides.toString(), "}");
    }
}
