/*
 * A dialog click listener that opens a fixed website through BrowserLauncher, using the activity
 * it holds.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class WebsiteLinkClickListener implements DialogInterface.OnClickListener {
	public final Activity activity;

	public WebsiteLinkClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		// Runs for every button of the dialog, since the button index is not checked.
		BrowserLauncher.open(activity, "https://www.realestate.example");
	}
}
