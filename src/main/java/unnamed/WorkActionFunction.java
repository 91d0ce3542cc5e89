/*
 * Supplier whose kind picks one of four actions on its payload: two build message strings, one
 * reruns a classified source's pending retry, and one enqueues a WorkChain. The enqueue path
 * refuses a chain whose own ids appear among its prerequisites. Otherwise it validates and
 * processes the chain between database calls and schedules work afterwards only if processing
 * returned true.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;

public final class WorkActionFunction implements Supplier2 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        Unit c;
        switch (this.kind) {
            case 0: {
                TriggerContext triggerContext = (TriggerContext) this.payload;
                return "Schedule " + triggerContext + " no longer triggered";
            }
            case 1:
                return ThreeStringConcat.concat3("Operation ", (String) this.payload, " failed with exception. Retrying");
            case 2:
                ClassifiedListState state = (ClassifiedListState) this.payload;
                // The retry action is read and cleared before it is queued, so a second call finds
                // null and does nothing. A null source also does nothing.
                ClassifiedDataSource d = state.sourceHolder.currentSource();
                if (d != null) {
                    Supplier2 supplier2 = d.retryAction;
                    d.retryAction = null;
                    if (supplier2 != null) {
                        // The retry runs on the source's executor, not on the calling thread.
                        d.executor.execute(() -> supplier2.invoke());
                    }
                }
                return Unit.INSTANCE;
            default: {
                int i = EnqueueHelper.marker;
                WorkChain chain = (WorkChain) this.payload;
                WorkRuntime runtime = chain.runtime;
                HashSet hashSet = new HashSet();
                // The loop looks for any chain id that is also a prerequisite. For example, ids
                // {a} with prerequisites {a, b} stop at a and report a cycle.
                hashSet.addAll(chain.ids);
                HashSet prerequisites = WorkChain.prerequisiteIds(chain);
                boolean hasCycle = false;
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(chain.ids);
                        break;
                    } else if (prerequisites.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (!hasCycle) {
                    WorkDatabase workDatabase = runtime.database;
                    androidx.work.a configuration = runtime.configuration;
                    // b is called before the try, p only after validate and process both return
                    // normally, and l always in finally, so a throw skips p but still reaches l.
                    workDatabase.b();
                    boolean scheduled;
                    try {
                        EnqueueValidator.validate(workDatabase, configuration, chain);
                        scheduled = EnqueueHelper.process(chain);
                        workDatabase.p();
                    } finally {
                        workDatabase.l();
                    }
                    // Scheduling runs after l, outside the try, and only when process returned
                    // true.
                    if (scheduled) {
                        WorkScheduling.schedule(configuration, runtime.database, runtime.schedulers);
                    }
                    c = Unit.INSTANCE;
                } else {
                    // A cycle is reported, and null is returned instead of Unit.
                    ErrorMessages.report(chain, "WorkContinuation has cycles (", ")");
                    c = null;
                }
                return c;
            }
        }
    }

    /**
     * Kinds 0 to 2 pick the message and retry branches, and any other value, negatives included,
     * takes the enqueue branch, so the payload must match the type that branch casts to.
     */
    public WorkActionFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
