/*
 * Exposes one shared DefaultFactory instance, a stateless zzhno with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhno;

public final class DefaultFactory implements zzhno {
  public static final DefaultFactory INSTANCE = new DefaultFactory();
}
