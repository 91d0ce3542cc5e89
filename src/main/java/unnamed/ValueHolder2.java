/*
 * Extends zzej with one mutable public int field, which is zero until set.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzej;

public final class ValueHolder2 extends zzej {

  public int value;

}
