/*
 * Abstract base with no members of its own that places FIDO request types under zzgx.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzgx;

public abstract class AbstractFidoRequest extends zzgx {
}
