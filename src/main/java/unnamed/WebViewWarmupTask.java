/*
 * Runnable that runs an ads utility call with the context and the version string and times it
 * against elapsed realtime. When one flag is on, it reports the elapsed milliseconds as a
 * webview_startup_l event. When a second flag is on, it queues a follow-up task for the owner,
 * with mode 0, on an executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcnu;
import com.google.android.gms.internal.ads.zzeai;

public final class WebViewWarmupTask implements Runnable {
   public final zzcnu owner;
   public final Context context;
   public final VersionInfoParcel versionInfo;

   public WebViewWarmupTask(zzcnu owner, Context context, VersionInfoParcel versionInfo) {
      this.owner = owner;
      this.context = context;
      this.versionInfo = versionInfo;
   }

   @Override
   public final void run() {
      long startTime = zzt.zzk().elapsedRealtime();
      zzs utils = zzt.zzc();
      Context context = this.context;
      String afmaVersion = this.versionInfo.afmaVersion;
      utils.zze(context, afmaVersion);
      // The flags are read when the task runs, after the timed call has finished.
      boolean reportStartup = (Boolean)zzba.zzc().zzd(zzbjg.zzpK);
      zzcnu owner = this.owner;
      if (reportStartup) {
         long now = zzt.zzk().elapsedRealtime();
         zzeai event = owner.b.zza();
         event.zzc("action", "webview_startup_l");
         // Both readings come from the same clock; for example, 1250 and then 1410 gives 160,
         // which is sent as the string "160".
         long elapsed = now - startTime;
         int length = String.valueOf(elapsed).length();
         // The capacity is only a sizing hint, and append grows the builder as needed.
         StringBuilder builder = new StringBuilder(length);
         event.zzc("webview_startup_l", builder.append(elapsed).toString());
         event.zzd();
      }

      if ((Boolean)zzba.zzc().zzd(zzbjg.zzpQ)) {
         zzcgj.zzf.execute(new WebViewFollowUpTask(owner, 0));
      }

   }
}
