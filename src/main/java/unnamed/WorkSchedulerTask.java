/*
 * Supplier whose get does one of four jobs chosen by taskType, with payload cast to the type that
 * job needs. The jobs are a log message for a TriggerContext, looking up the input method manager,
 * flipping a boolean state, and rescheduling work. A payload of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkSchedulerTask implements Supplier2 {

    public final int taskType;
    public final Object payload;

    public WorkSchedulerTask(Object object, int taskId) {
        this.taskType = taskId;
        this.payload = object;
    }

    @Override
    public final Object get() {
        int id = this.taskType;
        Object data = this.payload;

        switch (id) {
            case 0: {
                return "Checking if schedule is ready " + (TriggerContext) data;
            }
            case 1: {
                // Obtain the input method manager
                Object service = ((InputMethodHost) data).owner.getContext().getSystemService("input_method");
                // getClass acts as a null check, so a missing input method service throws
                // NullPointerException instead of returning null.
                service.getClass();
                return (InputMethodManager) service;
            }
            case 2: {
                // Toggle the boolean state
                GraphicsLayerConfig state = (GraphicsLayerConfig) data;
                // Unboxing requires getValue to return a non-null Boolean; otherwise this throws.
                state.setValue(!((Boolean) state.getValue()));
                return Unit2.INSTANCE;
            }
            default: {
                // Cancel every scheduled job, reset the stored schedule state and schedule again
                WorkRuntime request = (WorkRuntime) data;
                WorkDatabase database = request.workDatabase;
                Context context = request.context;
                int marker = SystemJobs.MARKER;
                // On API 34 and later, the scheduler from JobSchedulers.forContext is cleared
                // first. Pending jobs found through the jobscheduler system service are then
                // cancelled one by one by id.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forContext(context).cancelAll();
                }
                JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = SystemJobs.getPendingJobs(context, scheduler);
                // A null or empty job list skips the cancel loop.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        SystemJobs.cancelJob(scheduler, ((JobInfo) it.next()).getId());
                    }
                }
                // w().n() runs after the cancel loop and before WorkUtils.schedule, which uses the
                // configuration and schedulers from the same request.
                database.w().n();
                WorkUtils.schedule(request.configuration, database, request.schedulers);
                return Unit2.INSTANCE;
            }
        }
    }
}
