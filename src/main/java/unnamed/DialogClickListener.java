/*
 * Dialog listener that reports which gesture a shared counter records and then hands control back
 * to the owner. A counter equal to noneCode reports nothing, shakeCode reports SHAKE, flickCode
 * reports FLICK, and any other value reports NONE. owner.zzb runs in every case.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.internal.ads.zzedl;
import com.google.android.gms.internal.ads.zzedp;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final zzat owner;
    public final AtomicInteger shakeCounter;
    public final int noneCode;
    public final int shakeCode;
    public final int flickCode;

    public DialogClickListener(zzat owner, AtomicInteger shakeCounter, int noneCode, int shakeCode, int flickCode) {
        this.owner = owner;
        this.shakeCounter = shakeCounter;
        this.noneCode = noneCode;
        this.shakeCode = shakeCode;
        this.flickCode = flickCode;
    }

    /**
     * The clicked button index is not consulted; only the counter decides what gets reported.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        zzat owner = this.owner;
        zzedp gestureReporter = owner.b;
        AtomicInteger counter = this.shakeCounter;
        int noneCode = this.noneCode;
        // Matching noneCode skips reporting altogether, whereas a value that matches none of the
        // three codes still reports NONE.
        if (counter.get() != noneCode) {
            if (counter.get() == this.shakeCode) {
                gestureReporter.zze(zzedl.SHAKE);
            } else if (counter.get() == this.flickCode) {
                gestureReporter.zze(zzedl.FLICK);
            } else {
                gestureReporter.zze(zzedl.NONE);
            }
        }
        // Runs whether or not a gesture was reported.
        owner.zzb();
    }
}
