/*
 * Present-value case of a zzbl subclass. It holds a reference, reports true from zzb and returns
 * the reference from zza. Equality, hashing and text are all based on the held value.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbl;

public final class PresentOptional extends zzbl {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    /**
     * Equal only to another PresentOptional with an equal reference. equals, hashCode and toString
     * all call the reference directly, so it must be non-null.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueString = this.reference.toString();
        return ThreeStringConcat.concat3("Optional.of(", valueString, ")");
    }

    @Override
    public final Object zza() {
        return this.reference;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
