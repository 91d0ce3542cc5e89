/*
 * Sets up notification delegation to the com.google.android.gms package on Android 10 and above.
 * ensureNotificationDelegate runs its work only until a shared-preference flag is set. It reads a
 * manifest meta-data switch that defaults to on, then sets or clears the delegate, but only when
 * the calling uid is the app's own. isNotificationDelegateSet reports whether that package is the
 * current delegate. It returns false on older platforms or for other callers.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class NotificationDelegateHelper {

   public static void ensureNotificationDelegate(Context context) {
      SharedPreferences preferences = FirebaseMessagingPrefs.getPreferences(context);
      if (preferences.getBoolean("proxy_notification_initialized", false)) {
         return;
      } else {
         // Delegation stays on when the meta-data lacks the key or the package lookup fails.
         boolean flag = true;
         try {
            Context applicationContext = context.getApplicationContext();
            BaseBundle metaData = null;
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
               // 128 is PackageManager.GET_META_DATA; without it, applicationInfo.metaData would
               // not be filled in.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
               if (applicationInfo != null) {
                  metaData = applicationInfo.metaData;
               }
               if (metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                  flag = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
         }
         if (PlatformVersion.isAtLeastQ()) {
            TaskCompletionSource source = new TaskCompletionSource();
            try {
               boolean callerIsApp;
               // The calling uid equals the app's own uid when the call is not an incoming IPC
               // from another process.
               if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                  callerIsApp = true;
               } else {
                  callerIsApp = false;
               }

               if (callerIsApp) {
                  SharedPreferences.Editor editor = FirebaseMessagingPrefs.getPreferences(context).edit();
                  // The flag is saved before the delegate changes, so later calls return at the
                  // top of the method.
                  editor.putBoolean("proxy_notification_initialized", true);
                  editor.apply();
                  NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                  if (flag) {
                     notificationManager.setNotificationDelegate("com.google.android.gms");
                  } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                     notificationManager.setNotificationDelegate(null);
                  }
               } else {
                  context.getPackageName();
               }
            } finally {
               // The finally block completes the task source even if a NotificationManager call
               // throws.
               source.trySetResult(null);
            }

            source.getTask();
         } else {
            Tasks.forResult(null);
         }
      }
   }

   public static boolean isNotificationDelegateSet(Context context) {
      if (!PlatformVersion.isAtLeastQ()) {
         Log.isLoggable("FirebaseMessaging", 3);
         return false;
      } else {
         boolean flag;
         if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
            flag = true;
         } else {
            flag = false;
         }

         if (flag) {
            // Returns true only when the current delegate equals the package name exactly.
            if (!"com.google.android.gms".equals(context.getSystemService(NotificationManager.class).getNotificationDelegate())) {
               return false;
            } else {
               Log.isLoggable("FirebaseMessaging", 3);
               return true;
            }
         } else {
            context.getPackageName();
            return false;
         }
      }
   }
}
