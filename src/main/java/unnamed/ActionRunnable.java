/*
 * Runs one of two deferred actions picked by an integer tag. Tag 0 calls zzl on the manager
 * reached through a ServiceHolder's owner, and any other tag works on a zzeg object instead.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeg;

public final class ActionRunnable implements Runnable
{

    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) 
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() 
    {
        int kind = this.kind;
        Object target = this.target;
        // target is cast according to kind, so pairing a kind with the wrong target type throws
        // ClassCastException when run, not when constructed.
        switch (kind) 
        {
            case  0:
                ((ServiceHolder) target).owner.manager.zzl();
                return;
            default:
                zzeg listeners = (zzeg) target;
                // zze and zzf are called in that order, and only when zzb returns true; otherwise
                // nothing happens.
                if (listeners.zzb()) 
                {
                    listeners.zze(-1, EventDefaults.defaultEvent);
                    listeners.zzf();
                    return;
                }
                return;
        }
    }
}
