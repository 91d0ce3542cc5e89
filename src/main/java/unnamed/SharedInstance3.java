/*
 * Stateless singleton implementing zzhno; callers share the one INSTANCE object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhno;

public final class SharedInstance3 implements zzhno {
    public static final SharedInstance3 INSTANCE = new SharedInstance3();
}
