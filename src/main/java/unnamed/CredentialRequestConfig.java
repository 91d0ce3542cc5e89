/*
 * Configuration that copies the source's a and b maps into local maps and keeps the source's c
 * value as its options.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdv;
import com.google.android.gms.internal.fido.zzdy;
import com.google.android.gms.internal.fido.zzea;

import java.util.HashMap;

public final class CredentialRequestConfig extends zzea {
    public final zzdy options;

    public CredentialRequestConfig(zzdv source) {
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        map.putAll(source.a);
        map1.putAll(source.b);
        this.options = source.c;
    }
}
