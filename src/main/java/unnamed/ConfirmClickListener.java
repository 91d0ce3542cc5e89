/*
 * Handles a dialog button click in two steps. First it passes the owner's f field, the name
 * dialog_click and a map holding dialog_action=confirm to the owner's C. Then it calls z with the
 * activity and overlay captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzelp;

import java.util.HashMap;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final zzelp owner;
    public final Activity activity;
    public final zzm overlay;

    public ConfirmClickListener(zzelp owner, Activity activity, zzm overlay) {
        this.owner = owner;
        this.activity = activity;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "confirm");
        // C runs before z, so if z throws, the call to C has already happened.
        this.owner.C(this.owner.f, "dialog_click", hashMap);
        this.owner.z(this.activity, this.overlay);
    }
}
