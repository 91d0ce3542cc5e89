/*
 * Dialog click handler that opens the system application-details settings screen for the
 * activity's package, started from the fragment's context; which button was pressed is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenrinia.immoweb.fragment.ResultMapFragment;
import androidx.activity.ComponentActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ResultMapFragment fragment;
    public final ComponentActivity activity;

    public AppSettingsClickListener(ResultMapFragment resultMapFragment, ComponentActivity componentActivityLike) {
        this.fragment = resultMapFragment;
        this.activity = componentActivityLike;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.fragment.getContext();
        // A fragment with no context, for example one not attached, gets no settings screen, and
        // the click does nothing.
        if (context != null) {
            // Uri.fromParts with a null fragment gives "package:" followed by the package name,
            // which the details-settings action uses to pick the app.
            context.startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", this.activity.getPackageName(), null)));
        }
    }
}
