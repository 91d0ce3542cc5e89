/*
 * Holds a key with started and finished flags and a zzr callbacks object. equals needs the exact
 * class, and equality and hashing use only the key, whatever the flags are. The key must be
 * non-null, since equals and hashCode call its methods.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzr;

public final class KeyHolder {
    public final Object key;
    public boolean finished;
    public zzr callbacks;
    public boolean started;

    public KeyHolder(Object key) {
        this.key = key;
        this.callbacks = new zzr();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameClass;
        if (this == obj) {
            return true;
        }
        if (obj != null && KeyHolder.class == obj.getClass()) {
            sameClass = true;
        } else {
            sameClass = false;
        }
        if (sameClass && this.key.equals(((KeyHolder) obj).key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
