/*
 * Declares seven callbacks: a format with time and flags, a Bundle of extras, metrics values, and
 * four argumentless notifications.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zziv;

public interface MediaEventListener {
    void onFormat(int type, zziv format, long time, int flags);

    void onExtras(Bundle bundle);

    void onMetrics(int first, int second, int third, long time);

    void onStart();

    void onPause();

    void onResume();

    void onEnd();
}
