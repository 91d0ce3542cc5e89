/*
 * When run, sends a "precacheComplete" event to the listener as a map of strings holding src,
 * cachedSrc and the total duration. A new map is built on every run.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjs;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable
{
    public final zzcjs listener;

    public final String src;

    public final String cachedSrc;

    public final long totalDuration;

    public PrecacheCompleteRunnable(
        zzcjs listener,
        String src,
        String cachedSrc,
        long totalDuration)
    {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", src);
        map.put("cachedSrc", cachedSrc);
        // The duration is stored as a decimal string, so 1500 becomes "1500".
        map.put("totalDuration", Long.toString(totalDuration));
        listener.a(map);
    }
}
