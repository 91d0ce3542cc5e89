/*
 * Delayed task that calls zzg on the session's service, then updates the session with an
 * elapsed-realtime reading and passes a second, separate reading to zzw().zzc. The two readings
 * can differ slightly.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

public final class SessionUpdateTask extends DelayedHandlerTask
{
    public final SessionTracker session;

    public SessionUpdateTask(SessionTracker session, Callback4 tracker) 
    {
        super(tracker);
        this.session = session;
    }

    @Override
    public final void run()
    {
        SessionTracker session = this.session;
        zzoc service = session.service;
        service.zzg();
        zzic app = service.a;
        session.updateSession(app.zzba().elapsedRealtime(), false, false);
        app.zzw().zzc(app.zzba().elapsedRealtime());
    }
}
