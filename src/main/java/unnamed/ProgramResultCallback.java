/*
 * Async step that decides whether to run a program. A false input reports code 1003 to the
 * controller's reporter and returns zzhcy.zza of RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID. A true
 * input returns the future from runProgram(0).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProgramResultCallback implements zzhcg {
    public final TaskController controller;

    public ProgramResultCallback(TaskController taskController) {
        this.controller = taskController;
    }

    @Override // com.google.android.gms.internal.ads.zzhcg
    public final ListenableFuture zza(Object obj) {
        // The input must be a non-null Boolean; null fails on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TaskController taskController = this.controller;
        if (!booleanValue) {
            taskController.reporter.zzb(1003);
            return zzhcy.zza(ProgramResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
        }
        return taskController.runProgram(0);
    }
}
