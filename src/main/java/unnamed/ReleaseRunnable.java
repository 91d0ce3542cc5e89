/*
 * When run, calls zzb on the owner's field e if it is not null; the field is read at run time, so
 * a value cleared before the run is skipped.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzclb;

public final class ReleaseRunnable implements Runnable
{
    public final zzclb owner;

    public ReleaseRunnable(zzclb owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        zzchk callback = owner.e;
        if (callback != null) {
            callback.zzb();
        }
    }
}
