/*
 * Abstract subclass of zzacr that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public abstract class ExtensionBase extends zzacr {
}
