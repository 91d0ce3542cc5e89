/*
 * Abstract base that adds nothing to its zzaby superclass.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public abstract class PalMessageBase extends zzaby {
}
