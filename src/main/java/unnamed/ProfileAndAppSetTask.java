/*
 * Runs one of two jobs, picked by kind. With kind 0 the target is a zzcnu. If the WebView
 * multi-profile feature is supported, the job gets the ProfileStore singleton by reflection and
 * stores a named profile in the zzcnl holder. When the zzpO flag is on, it also logs either the
 * lookup time or a no-instance failure. With any other kind the target is a zzl: the job reads the
 * app set ID's last-used time and deletes both the ID and that time once the current time is past
 * last-used plus a fixed offset.
 */
package unnamed;

import android.content.Context;

import androidx.webkit.ProfileStore;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcnl;
import com.google.android.gms.internal.ads.zzcnu;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzeaj;
import com.google.android.gms.internal.ads.zzgbu;
import com.google.android.gms.internal.appset.zzl;

import java.lang.reflect.InvocationTargetException;

public final class ProfileAndAppSetTask implements Runnable {
    public final int kind;
    public final Object target;
    public ProfileAndAppSetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override // java.lang.Runnable
    public final void run() {
        ProfileStore profileStore = null;
        switch (this.kind) {
            case 0:
                zzcnu loader = (zzcnu) this.target;
                zzeaj eventLogger = loader.b;
                // The start time is read before the feature check, so the reported duration
                // includes both reflective lookups.
                long elapsedRealtime = zzt.zzk().elapsedRealtime();
                zzcnl profileHolder = loader.a;
                if (WebViewFeatureSupport.isSupported("MULTI_PROFILE")) {
                    try {
                        // The lookup uses a class name and a method name, so a missing class or
                        // method shows up as one of the caught exceptions and falls through to the
                        // second attempt.
                        profileStore = (ProfileStore) zzgbu.zza("androidx.webkit.ProfileStore", "getInstance");
                    } catch (ClassNotFoundException | IllegalAccessException | IllegalStateException | NoSuchMethodException | InvocationTargetException | ClassCastException e) {
                        String message = String.valueOf(e.getMessage());
                        int logState = com.google.android.gms.ads.internal.util.zze.zza;
                        zzo.zzd("Unable to get ProfileStore instance: ".concat(message));
                        try {
                            // The second attempt targets the ProfileStore$-CC class; if it also
                            // fails, profileStore stays null and this failure is logged with its
                            // own message.
                            profileStore = (ProfileStore) zzgbu.zza("androidx.webkit.ProfileStore$-CC", "getInstance");
                        } catch (ClassNotFoundException | IllegalAccessException | IllegalStateException | NoSuchMethodException | InvocationTargetException | ClassCastException e2) {
                            zzo.zzd("Unable to get ProfileStore instance: ".concat(String.valueOf(e2.getMessage())));
                            profileStore = null;
                        }
                    }
                    // When both lookups have failed, the holder is left untouched, so
                    // profileHolder.a keeps its previous value; the failure event is sent only
                    // when the zzpO flag is on.
                    if (profileStore == null) {
                        int failureLogState = com.google.android.gms.ads.internal.util.zze.zza;
                        zzo.zzi("WebViewCompat failure: No instance");
                        zzbix loggingFlag = zzbjg.zzpO;
                        if (((Boolean) zzba.zzc().zzd(loggingFlag)).booleanValue()) {
                            zzeai event = eventLogger.zza();
                            event.zzc("action", "webview_p_f");
                            event.zzc("webview_p_f", "No instance");
                            event.zzd();
                            return;
                        }
                        return;
                    }
                    // getOrCreateProfile returns the existing profile with this name if there is
                    // one, so running the task again reuses that profile instead of making
                    // another.
                    profileHolder.a = profileStore.getOrCreateProfile("GMA_WEBVIEW_PROFILE");
                    zzbix timingFlag = zzbjg.zzpO;
                    if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
                        // The duration is the difference between two reads of the same clock. For
                        // example, a start of 1000 and a current reading of 1250 give 250, which
                        // is sent as the string "250".
                        long elapsedMillis = zzt.zzk().elapsedRealtime() - elapsedRealtime;
                        zzeai timingEvent = eventLogger.zza();
                        timingEvent.zzc("action", "webview_p_l");
                        timingEvent.zzc("webview_p_l", Long.toString(elapsedMillis));
                        timingEvent.zzd();
                        return;
                    }
                    return;
                }
                // The feature is not supported, so the only effect is a log line: no event is sent
                // and no profile is created.
                int unsupportedLogState = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzd("WebViewFeature.MULTI_PROFILE is not supported");
                return;
            default:
                // Drops the app set ID once it has gone unused for longer than its lifetime.
                zzl appSetClient = (zzl) this.target;
                // A missing key reads as -1, meaning no recorded use, and that skips the whole
                // cleanup.
                long expiryTime = zzl.a(appSetClient.a).getLong("app_set_id_last_used_time", -1L);
                if (expiryTime != -1) {
                    // Turns the last-used time into an expiry time; for example, a last use at t
                    // expires at t + 33696000000.
                    expiryTime += 33696000000L;
                }
                // The ID is removed only when a time is recorded and the current wall-clock time
                // is strictly past expiry; a current time equal to expiry keeps it.
                if (expiryTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                    // commit() writes synchronously and returns false on failure. The two removals
                    // are independent, so the last-used time is still cleared if clearing the ID
                    // failed.
                    if (!zzl.a(appSetClient.a).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(appSetClient.a.getPackageName());
                        if (packageName.length() != 0) {
                            "Failed to clear app set ID generated for App ".concat(packageName);
                        }
                    }
                    if (!appSetClient.a.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(appSetClient.a.getPackageName());
                        if (packageName2.length() != 0) {
                            "Failed to clear app set ID last used time for App ".concat(packageName2);
                        }
                    }
                }
                return;
        }
    }
}
