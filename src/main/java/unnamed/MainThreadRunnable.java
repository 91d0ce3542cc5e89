/*
 * Runnable whose kind picks one of two actions. Kind 0 puts the given description on the
 * SERVER_STATUS_WARNING status, passes that status to a.a() on the notifier, then clears a. Every
 * other kind sets the given drawable as the button's icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;

public final class MainThreadRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public MainThreadRunnable(int kind, Object target, Object argument) {
		super();
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int currentKind = this.kind;
		Object arg = this.argument;
		Object receiver = this.target;
		switch (currentKind) {
			case 0:
				InitializationNotifier notifier = (InitializationNotifier) receiver;
				String description = (String) arg;
				InitializationStatus status = InitializationStatus.SERVER_STATUS_WARNING;
				// Enum constants are single shared instances, so this description stays on
				// SERVER_STATUS_WARNING for every later reader.
				status.setDescription(description);
				notifier.a.a(status);
				notifier.a = null;
				break;
			default:
				MaterialButton button = (MaterialButton) receiver;
				Drawable icon = (Drawable) arg;
				int[] states = MaterialButton.O;
				button.setIcon(icon);
				break;
		}

	}
}
