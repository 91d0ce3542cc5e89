/*
 * Wraps each zzfqb task event in a forwarder object and passes it to the inherited a method of
 * zzdjn, which was built from the constructor's listener set. Created, started, succeeded and
 * failed events each get their own forwarder. The failure forwarder also carries the Throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfqb;

import java.util.Set;

public final class EventDispatcher
        extends zzdjn
        implements zzfqb {
    public EventDispatcher(Set set) {
        super(set);
    }

    @Override
    public final void zza(zzfpp task) {
        this.a(new TaskCreatedForwarder(task));
    }

    @Override
    public final void zzb(zzfpp task) {
        this.a(new TaskStartedForwarder(task));
    }

    @Override
    public final void zzc(zzfpp task, Throwable throwable) {
        this.a(new FailureForwarder(task, throwable));
    }

    @Override
    public final void zzd(zzfpp task) {
        this.a(new TaskSucceededForwarder(task));
    }
}
