/*
 * Turns screen-off and screen-on broadcasts into calls on the monitor. Each call passes true for
 * off or false for on, together with the monitor's c, and then stores the same flag in b. Any
 * other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzfwu;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final zzfwu screenStateMonitor;

    public ScreenStateReceiver(zzfwu screenStateMonitor) {
        this.screenStateMonitor = screenStateMonitor;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            this.screenStateMonitor.zzd(true, this.screenStateMonitor.c);
            this.screenStateMonitor.b = true;
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            this.screenStateMonitor.zzd(false, this.screenStateMonitor.c);
            this.screenStateMonitor.b = false;
        }
    }
}
