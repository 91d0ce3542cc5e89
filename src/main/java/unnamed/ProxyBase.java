/*
 * Non-final subclass of zzhbr that declares no members or behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;

public class ProxyBase extends zzhbr {
}
