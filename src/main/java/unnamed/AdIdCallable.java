/*
 * Reads the device advertising ID and limit-ad-tracking flag from secure settings on each call and
 * wraps both in a zzewi.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.gms.internal.ads.zzewi;

import java.util.concurrent.Callable;

public final class AdIdCallable implements Callable {
    public final ContentResolver resolver;

    public AdIdCallable(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public final Object call() {
        // A missing limit_ad_tracking entry defaults to 0, so the flag is true only when the
        // stored value is exactly 1.
        return new zzewi(Settings.Secure.getString(this.resolver, "advertising_id"), Settings.Secure.getInt(this.resolver, "limit_ad_tracking", 0) == 1);
    }
}
