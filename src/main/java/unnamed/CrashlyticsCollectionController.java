/*
 * Decides whether crash data collection is enabled and exposes a task that completes once
 * collection is allowed. The constructor looks for an explicit setting in shared preferences first
 * and then for the manifest meta-data flag, and leaves the flag null when neither is present.
 * isDataCollectionEnabled uses that flag when it is set and otherwise falls back to the app's
 * default data-collection setting. If the result is enabled at construction time, the
 * initialization task is completed and the instance is marked initialized under the collection
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CrashlyticsCollectionController {
   public final FirebaseAppHolder firebaseApp;
   /**
    * An explicit decision; null means neither preferences nor the manifest gave a value, so the
    * app-wide default applies.
    */
   public Boolean collectionEnabledFlag;
   public final SharedPreferences preferences;
   public final Object collectionLock = new Object();
   /**
    * Completed with null once collection is known to be enabled.
    */
   public TaskCompletionSource<Void> initializationTask = new TaskCompletionSource<>();
   public boolean initialized = false;
   public final TaskCompletionSource<Void> completionTask = new TaskCompletionSource<>();

   public CrashlyticsCollectionController(FirebaseAppHolder firebaseApp) {
      firebaseApp.ensureNotDeleted();
      Context context = firebaseApp.applicationContext;
      this.firebaseApp = firebaseApp;
      this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
      Boolean storedValue;
      if (this.preferences.contains("firebase_crashlytics_collection_enabled")) {
         // The default of true is never used, because contains was checked first.
         storedValue = this.preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
         storedValue = null;
      }

      Boolean enabled = storedValue;
      if (storedValue == null) {
         // falls back to the manifest meta-data flag
         Boolean manifestValue;
         try {
            manifestValue = null;
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               // Flag 128 is PackageManager.GET_META_DATA, which is needed for appInfo.metaData to
               // be filled in.
               ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
               if (appInfo != null) {
                  BaseBundle metaData = appInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                     manifestValue = appInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found is treated the same as an absent flag.
            manifestValue = null;
         }

         if (manifestValue == null) {
            enabled = null;
         } else {
            enabled = Boolean.TRUE.equals(manifestValue);
         }
      }

      this.collectionEnabledFlag = enabled;
      synchronized(this.collectionLock) {
         if (this.isDataCollectionEnabled()) {
            this.initializationTask.trySetResult(null);
            this.initialized = true;
         }

      }
   }

   public final synchronized boolean isDataCollectionEnabled() {
      boolean enabled;
      if (this.collectionEnabledFlag != null) {
         enabled = this.collectionEnabledFlag;
      } else {
         enabled = false;

         try {
            // Reached only when no explicit flag exists; for example, a null flag with an app
            // default of true gives true.
            enabled = this.firebaseApp.isDataCollectionDefaultEnabled();
         } catch (IllegalStateException e) {
            // stays disabled
         }
      }

      Log.isLoggable("FirebaseCrashlytics", 3);
      return enabled;
   }
}
