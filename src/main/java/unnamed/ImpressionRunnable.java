/*
 * Runnable that dispatches on tag. Tag 0 calls zze on the payload as a zzclm with
 * "onSdkImpression" and a new ActiveAnimatorSet. Any other tag runs execute on the payload as a
 * PendingAction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclm;

public final class ImpressionRunnable implements Runnable {
    public final int tag;
    public final Object payload;

    public ImpressionRunnable(Object obj, int i) {
        this.tag = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.tag;
        Object obj = this.payload;
        // The payload's type must match the tag, or the cast below throws ClassCastException.
        switch (i) {
            case 0:
                ActiveAnimatorSet bundle = new ActiveAnimatorSet<>();
                ((zzclm) obj).zze("onSdkImpression", bundle);
                return;
            default:
                ((PendingAction) obj).execute();
                return;
        }
    }
}
