/*
 * Passes both Class arguments unchanged to the zzpp superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzpp;

public final class ClassPair extends zzpp {
    public ClassPair(Class<?> firstClass, Class<?> secondClass) {
        super(firstClass, secondClass);
    }
}
