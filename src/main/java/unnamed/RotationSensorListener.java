/*
 * Turns rotation-vector sensor events into a 3x3 matrix adjusted for the display rotation. zzd
 * computes into scratch arrays and transposes the result. It then copies the result into
 * rotationMatrix under lock and calls the callback. getRotationMatrix copies the matrix out under
 * the same lock. stop unregisters the listener and posts a StopRunnable.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzcid;
import com.google.android.gms.internal.ads.zzgbp;
import com.google.android.gms.internal.ads.zzgbs;

public final class RotationSensorListener extends zzgbs {
    public final Display display;
    /**
     * Guards rotationMatrix only; rawMatrix and remappedMatrix are written outside it.
     */
    public final Object lock;
    public zzcid callback;
    public zzgbp handler;
    public float[] rotationMatrix;
    public final float[] rawMatrix;
    public final float[] remappedMatrix;
    public final SensorManager sensorManager;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rawMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    /**
     * Returns false until a matrix exists; otherwise copies nine values into target, which needs
     * at least nine slots.
     */
    public final boolean getRotationMatrix(float[] target) {
        float[] current;
        synchronized (this.lock) {
            current = this.rotationMatrix;
            if (current == null) {
                return false;
            }
            System.arraycopy(current, 0, target, 0, 9);
            return true;
        }
    }

    @Override
    public final void zzd(SensorEvent sensorEvent) {
        float[] remapped;
        int rotation;
        zzcid listener;
        float[] values = sensorEvent.values;
        float first = values[0];
        // An all-zero vector is skipped entirely, with no stored matrix and no callback.
        if (first == 0.0f) {
            if (values[1] == 0.0f) {
                if (values[2] == 0.0f) {
                    return;
                }
            }
        }
        synchronized (this.lock) {
            float[] current = this.rotationMatrix;
            if (current == null) {
                current = new float[9];
                this.rotationMatrix = current;
            }
        }
        float[] raw = this.rawMatrix;
        SensorManager.getRotationMatrixFromVector(raw, values);
        rotation = this.display.getRotation();
        // Display rotations 1, 2 and 3 each select an axis pair for remapCoordinateSystem; any
        // other value, such as 0, copies the raw matrix unchanged.
        if (rotation != 1) {
            remapped = this.remappedMatrix;
            if (rotation != 2) {
                if (rotation != 3) {
                    System.arraycopy(raw, 0, remapped, 0, 9);
                } else {
                    SensorManager.remapCoordinateSystem(raw, 130, 1, remapped);
                }
            } else {
                SensorManager.remapCoordinateSystem(raw, 129, 130, remapped);
            }
        } else {
            remapped = this.remappedMatrix;
            SensorManager.remapCoordinateSystem(raw, 2, 129, remapped);
        }
        // transpose the 3x3 matrix in place
        float[] matrix = this.remappedMatrix;
        // Swapping row-major indices 1/3, 2/6 and 5/7 turns the row [a,b,c] into the first column
        // and leaves the diagonal as it is.
        float swap1 = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = swap1;
        float swap2 = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = swap2;
        float swap3 = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = swap3;
        synchronized (this.lock) {
            System.arraycopy(matrix, 0, this.rotationMatrix, 0, 9);
        }
        // The callback runs after the copy and outside the lock.
        listener = this.callback;
        if (listener != null) {
            listener.zza();
        }
    }

    public final void stop() {
        // A null handler means the listener is already stopped; clearing it afterwards makes a
        // second stop call a no-op.
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new StopRunnable());
        this.handler = null;
    }
}
