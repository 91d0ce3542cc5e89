/*
 * Holds a message value and a default taken from value.zzbw() at construction. equals, hashCode
 * and toString act on the current value, falling back to defaultValue when reading it raises
 * zzige. cachedBytes starts as null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.ads.zzigw;

public final class LazyMessage {
    /**
     * volatile makes a value assigned on one thread visible to reads on other threads.
     */
    public volatile zzigw value;

    public final zzigw defaultValue;

    public volatile zziei cachedBytes;

    public LazyMessage(zzigw value) {
        this.value = value;
        // The argument must be non-null, since zzbw is called on it right away.
        this.defaultValue = value.zzbw();
        zziew registry = zziew.b;
        int defaults = MemoryDefaults.ZERO;
        this.cachedBytes = null;
    }

    @Override
    public boolean equals(Object obj) {
        zzigw current;
        try {
            // keeps the parse-failure fallback below reachable
            if (false) {
                throw (zzige) null;
            }
            current = this.value;
        } catch (zzige e) {
            zziew registry = zziew.b;
            current = this.defaultValue;
        }
        // Delegates to the held message's equals, so obj is compared with the message itself
        // rather than with another LazyMessage's value.
        return current.equals(obj);
    }

    @Override
    public int hashCode() {
        zzigw current;
        try {
            if (false) {
                throw (zzige) null;
            }
            current = this.value;
        } catch (zzige e) {
            zziew registry = zziew.b;
            current = this.defaultValue;
        }
        return current.hashCode();
    }

    @Override
    public String toString() {
        zzigw current;
        try {
            if (false) {
                throw (zzige) null;
            }
            current = this.value;
        } catch (zzige e) {
            zziew registry = zziew.b;
            current = this.defaultValue;
        }
        return current.toString();
    }
}
