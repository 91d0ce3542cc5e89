package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Tracks whether the application is in the foreground.
 */
public class ForegroundTracker2 implements Application.ActivityLifecycleCallbacks {
	/**
	 * Only while this is true do state changes reach onForegroundChanged and the timer;
	 * inForeground is still updated when it is false.
	 */
	public boolean enabled;
	public boolean inForeground;
	public sqh timer;

	/**
	 * Updates the foreground state and, while tracking is enabled, notifies about the change.
	 *
	 * @param foreground Whether the application is in the foreground.
	 */
	public final void setForeground(boolean foreground)
	{
		// Repeated start or stop events with the same state do nothing, so each real transition is
		// handled once.
		if (this.inForeground == foreground)
			return;
		this.inForeground = foreground;
		if (!enabled)
			return;

		onForegroundChanged();

		var timer = this.timer;
		if (timer != null) {
			// The timer keeps its own copy of the last state, so it reacts only to a
			// background-to-foreground change.
			var prevForeground = timer.e;
			if (!prevForeground && foreground) {
				timer.a.getClass();
				var now = new Date();
				var last = timer.b;
				// The stored time only moves forward; a clock that reads earlier than the stored
				// time leaves it unchanged.
				if (last == null || now.after(last)) {
					timer.b = now;
					if (timer.c) {
						Iterator iterator = Collections.unmodifiableCollection(zth.c.b).iterator();
						if (iterator.hasNext()) {
							((rqh) iterator.next()).getClass();
							var lastI = timer.b;
							if (lastI != null) {
								Date clonedDate = (Date) lastI.clone();
							}
							throw null;
						}
					}
				}
			}

			// Runs on every transition, whether or not the branch above ran, to keep the timer's
			// copy in step.
			timer.e = foreground;
		}
	}

	/**
	 * Called when the foreground state has changed while tracking is enabled.
	 */
	public void onForegroundChanged() {}

	/**
	 * Called when an activity stopped and the process is no longer in the foreground.
	 */
	public void onBackground() {}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		// Any started activity counts as being in the foreground.
		setForeground(true);
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{}

	@Override
	public final void onActivityPaused(Activity activity)
	{}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{}

	@Override
	public final void onActivityStopped(Activity activity)
	{
		// A stopped activity does not mean the app left the foreground, since another activity may
		// already be started, so the process importance is asked instead.
		var appProcessInfo = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(appProcessInfo);
		boolean foreground = true;
		if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
			foreground = true;
		} else {
			// Called before the state is changed, and only when importance is not
			// IMPORTANCE_FOREGROUND.
			onBackground();
			foreground = false;
		}

		setForeground(foreground);

	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{}
}
