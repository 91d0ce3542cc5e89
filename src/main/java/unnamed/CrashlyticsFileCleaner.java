/*
 * Groups an integer sum helper, a bounce easing curve and a task continuation that deletes a crash
 * report's file after its task finishes.
 */
package unnamed;

import android.util.Log;

import com.google.ads.interactivemedia.v3.internal.zzack;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

public final class CrashlyticsFileCleaner implements EasingFunction, Continuation {

    /**
     * Returns zzack.zzu(j) plus j2, j3 and j4; the int addition wraps on overflow.
     */
    public static int combineCounts(int j, int j2, int j3, int j4) {
        return ((zzack.zzu(j) + j2) + j3) + j4;
    }

    // Bounce-out easing curve.
    @Override
    public float transform(float f) {
        // All four parabolic pieces share the factor 7.5625. For f = 0.5, the second piece
        // applies: f2 = -0.0454545, giving 0.015625 + 0.75 = 0.765625. For f = 1, the last piece
        // gives 0.015625 + 0.984375 = 1.0.
        if (f < 0.36363637f) {
            return 7.5625f * f * f;
        }
        if (f < 0.72727275f) {
            float f2 = f - 0.54545456f;
            return (7.5625f * f2 * f2) + 0.75f;
        } else if (f < 0.90909094f) {
            float f3 = f - 0.8181818f;
            return (7.5625f * f3 * f3) + 0.9375f;
        } else {
            float f4 = f - 0.95454544f;
            return (7.5625f * f4 * f4) + 0.984375f;
        }
    }

    /**
     * A successful task yields true whether or not the file was deleted; a failed task yields
     * false.
     */
    @Override
    public final Object then(Task task) {
        boolean z = false;
        if (task.isSuccessful()) {
            CrashReport crashReport = (CrashReport) task.getResult();
            crashReport.getClass();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = crashReport.getFile();
            boolean delete = file.delete();
            boolean z2 = true;
            if (delete) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                file.getPath();
            }
            z2 = true;
            return Boolean.valueOf(z2);
        }
        task.getException();
        return Boolean.valueOf(z);
    }
}
