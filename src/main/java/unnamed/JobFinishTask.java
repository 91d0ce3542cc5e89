/*
 * Runnable that casts the owner's field a to zznp and calls zzb with the stored job parameters and
 * false; both values are fixed at construction.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

public final class JobFinishTask implements Runnable {

    public final zznt owner;
    public final JobParameters jobParameters;

    public JobFinishTask(zznt zznt, JobParameters jobParameters) {
        this.owner = zznt;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        ((zznp) owner.a).zzb(jobParameters, false);
    }
}
