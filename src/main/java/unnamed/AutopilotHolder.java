/*
 * Keeps an Autopilot and an Application together in public final fields, each assigned once by the
 * constructor.
 */
package unnamed;

import android.app.Application;

import com.urbanairship.Autopilot;

public final class AutopilotHolder {

    public final Autopilot autopilot;
    public final Application application;

    public AutopilotHolder(Autopilot autopilot, Application application) {
        super();
        this.autopilot = autopilot;
        this.application = application;
    }
}
