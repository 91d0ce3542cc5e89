/*
 * Hands work-start and reschedule requests to the task executor as runnables, so neither runs on
 * the caller's thread; starting uses a runnable bound to this launcher, while rescheduling uses
 * one bound to the delegate.
 */
package unnamed

import androidx.work.WorkerParameters

class BackgroundWorkLauncher(
    val workManagerDelegate: WorkManagerDelegate,
    val taskExecutor: WorkTaskExecutor
) {
    fun startWork(args: WorkToken, runtimeExtras: WorkerParameters.RuntimeExtras?) {
        taskExecutor.execute2(
            LaunchWorkRunnable(this@BackgroundWorkLauncher, args, runtimeExtras)
        )
    }

    fun rescheduleWork(args: WorkToken, flag: Int) {
        taskExecutor.execute2(
            RescheduleWorkRunnable(workManagerDelegate, args, false, flag)
        )
    }
}
