/*
 * Hands the stored response to a zzbfg listener by calling zzdj. The response field is public and
 * must be set before zza runs, and INSTANCE shares that one field among all of its callers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzdjm;

public final class ResponseSetter implements zzdjm {
    public static final ResponseSetter INSTANCE = new ResponseSetter();
    public Object response;

    @Override
    public void zza(Object input) {
        zzbfg listener = (zzbfg) input;
        // A null response is passed on as null; a value of any other type fails the cast.
        zzbff response = (zzbff) this.response;
        listener.zzdj(response);
    }
}
