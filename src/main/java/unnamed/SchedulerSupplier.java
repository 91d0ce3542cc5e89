/*
 * Supplies a single-threaded scheduled executor whose threads come from a NamedThreadFactory4
 * labelled "Firebase Scheduler". Each get call creates a separate executor.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerSupplier
implements InstanceProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory4("Firebase Scheduler", 0, null));
    }
}
