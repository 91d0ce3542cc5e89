/*
 * Applies a worker's outcome to the stored work state. A finished result only acts while the
 * stored state is RUNNING: success marks the work SUCCEEDED, or resets it when periodic, and
 * enqueues dependents that were waiting on it; retry reschedules; anything else fails it. A failed
 * outcome records the failure. A reset outcome reschedules an interrupted spec or re-enqueues
 * unfinished work.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class WorkerResultCallable implements Callable {
    public final WorkerHolder.Outcome result;
    public final WorkerHolder worker;

    public WorkerResultCallable(WorkerHolder.Outcome outcome, WorkerHolder workerHolder) {
        this.result = outcome;
        this.worker = workerHolder;
    }

    // Returns whether the work has to be rescheduled.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkerHolder worker = this.worker;
        WorkSpecRecord workSpec = worker.workSpec;
        String workSpecId = worker.workSpecId;
        WorkSpecDao workSpecDao = worker.workSpecDao;
        WorkerHolder.Outcome outcome = this.result;
        boolean finished = outcome instanceof WorkerHolder.Outcome.Finished;
        // Starts true; only the branches that end the run without another attempt clear it.
        boolean needsReschedule = true;
        boolean rescheduleResult = false;
        if (finished) {
            ListenableWorker.Result workerResult = ((WorkerHolder.Outcome.Finished) outcome).result;
            // The state is read first; progress rows are deleted for every finished outcome,
            // whatever the state.
            WorkState state = workSpecDao.getState(workSpecId);
            worker.database.progressDao().delete(workSpecId);
            // A null state means there is no stored spec, so the result is dropped and false is
            // returned.
            if (state != null) {
                if (state == WorkState.RUNNING) {
                    if (workerResult instanceof ListenableWorker.Result.Success) {
                        int tag = WorkerLogging.tagId;
                        WorkLogger.get();
                        // A periodic spec is reset for its next period instead of being marked
                        // SUCCEEDED, and its dependents are left alone.
                        if (workSpec.isPeriodic()) {
                            worker.resetPeriodic();
                        } else {
                            workSpecDao.setState(WorkState.SUCCEEDED, workSpecId);
                            Data output = ((ListenableWorker.Result.Success) workerResult).getOutputData();
                            workSpecDao.setOutput(workSpecId, output);
                            // A single timestamp is taken before the loop, so every dependent
                            // enqueued here gets the same last-enqueue time.
                            long currentTimeMillis = System.currentTimeMillis();
                            DependencyDao dependencyDao = worker.dependencyDao;
                            for (String dependentId : dependencyDao.getDependentWorkIds(workSpecId)) {
                                // A dependent is enqueued only if it is BLOCKED and
                                // hasCompletedAllPrerequisites is true. A dependent that also
                                // waits on other work stays BLOCKED while that other work is
                                // incomplete.
                                if (workSpecDao.getState(dependentId) == WorkState.BLOCKED && dependencyDao.hasCompletedAllPrerequisites(dependentId)) {
                                    int dependentTag = WorkerLogging.tagId;
                                    WorkLogger.get();
                                    workSpecDao.setState(WorkState.ENQUEUED, dependentId);
                                    workSpecDao.setLastEnqueueTime(currentTimeMillis, dependentId);
                                }
                            }
                        }
                        needsReschedule = false;
                    } else if (workerResult instanceof ListenableWorker.Result.Retry) {
                        int tag = WorkerLogging.tagId;
                        WorkLogger.get();
                        // Retry leaves needsReschedule true, so true is returned.
                        worker.reschedule(-256);
                    } else {
                        int tag = WorkerLogging.tagId;
                        WorkLogger.get();
                        if (workSpec.isPeriodic()) {
                            worker.resetPeriodic();
                        } else {
                            // A null result is treated as a plain Failure.
                            worker.setFailed(workerResult == null ? new ListenableWorker.Result.Failure() : workerResult);
                        }
                        needsReschedule = false;
                    }
                } else if (!state.isFinished()) {
                    // The work is not running but not finished either, so it is rescheduled and
                    // true is returned. An already finished state returns false.
                    worker.reschedule(-512);
                } else {
                    needsReschedule = false;
                }
            } else {
                needsReschedule = false;
            }
            rescheduleResult = needsReschedule;
        } else if (outcome instanceof WorkerHolder.Outcome.Failed) {
            // The failure is recorded; rescheduleResult stays false, so false is returned.
            worker.setFailed(((WorkerHolder.Outcome.Failed) outcome).result);
        } else {
            if (!(outcome instanceof WorkerHolder.Outcome.Reset)) {
                // Any other outcome type goes to Unreachable.fail; return null is reached only if
                // that call returns.
                Unreachable.fail();
                return null;
            }
            int stopReason = ((WorkerHolder.Outcome.Reset) outcome).stopReason;
            // areEqual against TRUE treats a null interrupted flag as not interrupted.
            if (Intrinsics.areEqual(workSpec.interrupted, Boolean.TRUE)) {
                int tag = WorkerLogging.tagId;
                WorkLogger.get();
                worker.reschedule(stopReason);
            } else {
                WorkState state = workSpecDao.getState(workSpecId);
                if (state != null && !state.isFinished()) {
                    int tag = WorkerLogging.tagId;
                    WorkLogger.get();
                    state.toString();
                    // Unfinished work goes back to ENQUEUED with the stop reason and a
                    // schedule-requested time of -1, and true is returned without calling
                    // reschedule.
                    workSpecDao.setState(WorkState.ENQUEUED, workSpecId);
                    workSpecDao.setStopReason(stopReason, workSpecId);
                    workSpecDao.setScheduleRequestedAt(-1L, workSpecId);
                } else {
                    int tag = WorkerLogging.tagId;
                    WorkLogger.get();
                    Objects.toString(state);
                    // Missing or finished work is left unchanged and false is returned.
                    needsReschedule = false;
                }
            }
            rescheduleResult = needsReschedule;
        }
        return rescheduleResult;
    }
}
