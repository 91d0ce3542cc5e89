/*
 * Runnable that logs one event through the measurement service held by owner. It builds the event
 * with eventBuilder.D from origin and params, using source "auto", the current wall-clock time and
 * an optional elapsed-realtime stamp. It then passes the event to service.c together with the
 * action name.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;

public final class EventLogTask implements Runnable {
  public final String action;
  public final String origin;
  public final Bundle params;
  public final MeasurementServiceHolder owner;

  public EventLogTask(MeasurementServiceHolder owner, String action, String origin, Bundle params) {
    this.action = action;
    this.origin = origin;
    this.params = params;
    this.owner = owner;
  }

  @Override // java.lang.Runnable
  public final void run() {
    zzpg service = this.owner.service;
    zzpp eventBuilder = service.zzt();
    long currentTimeMillis = service.zzba().currentTimeMillis();
    // Elapsed realtime is read only when zzp(null, zzfy.zzbe) returns true; otherwise 0 is passed.
    long elapsedRealtime = service.zzd().zzp(null, zzfy.zzbe) ? service.zzba().elapsedRealtime() : 0L;
    // checkNotNull makes run throw NullPointerException if D returns null, instead of passing null
    // on to c.
    service.c(Preconditions.checkNotNull(eventBuilder.D(this.origin, this.params, "auto", currentTimeMillis, elapsedRealtime, false)), this.action);
  }
}
