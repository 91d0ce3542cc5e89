/*
 * Predicate that accepts exactly the numbers 0 to 3; for example, 2 passes, while 4 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadd;

public final class ValueChecker implements zzadd {
    public static final ValueChecker INSTANCE = new ValueChecker();

    @Override // com.google.android.gms.internal.pal.zzadd
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
