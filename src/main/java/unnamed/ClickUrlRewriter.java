/*
 * Builds a URL from the stored template by inserting the click string passed to apply, using three
 * zzblg settings: a host-check switch, a placeholder token and a query parameter name. With a null
 * click string, or a host outside the listed suffixes while the check is on, the template comes
 * back untouched.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzblg;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzgub;

import java.util.Arrays;

public final class ClickUrlRewriter implements zzgub {
    public final String url;

    public ClickUrlRewriter(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object encodedClickUrl) {
        String clickUrl = (String) encodedClickUrl;
        zzbqh adConfig = zzbqg.zza;
        String url = this.url;
        if (clickUrl != null) {
            // With the host check on, only URLs of the listed ad hosts are rewritten.
            if (!((Boolean) zzblg.zzf.zze()).booleanValue() || Arrays.stream(new String[]{".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"}).anyMatch(Uri.parse(url).getHost()::endsWith)) {
                // Both steps run in turn: the placeholder is replaced first, then the parameter is
                // added to the URL that already has the replacement.
                String placeholder = (String) zzblg.zza.zze();
                String parameterName = (String) zzblg.zzb.zze();
                // An empty or null placeholder setting skips the replacement.
                if (!TextUtils.isEmpty(placeholder)) {
                    url = url.replace(placeholder, clickUrl);
                }
                if (!TextUtils.isEmpty(parameterName)) {
                    Uri uri = Uri.parse(url);
                    // If the parameter is already present with a non-empty value, it is kept, so
                    // the URL never gets a second copy; if it is absent or empty, the click string
                    // is appended under that name.
                    if (TextUtils.isEmpty(uri.getQueryParameter(parameterName))) {
                        url = uri.buildUpon().appendQueryParameter(parameterName, clickUrl).toString();
                    }
                }
            }

        }

        return url;
    }
}
