/*
 * Exposes one shared instance of a zzdr subclass that adds no members.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdr;

public final class DefaultFidoSettings extends zzdr {

  public static final DefaultFidoSettings INSTANCE = new DefaultFidoSettings();
}
