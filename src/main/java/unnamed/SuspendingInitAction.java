/*
 * Coroutine body that calls zzgdh.zzk once on its service and then completes with Unit2.INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendingInitAction extends SuspendLambda implements Function22 {
    public int label;
    public final zzgdh service;

    public SuspendingInitAction(final zzgdh service, final Continuation2 $completion) {
        super(2, $completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, so label starts at 0 on every run.
        return ((SuspendingInitAction) this.create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit2.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new SuspendingInitAction(this.service, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        // This runs before the label check, so a failure delivered on resume is rethrown instead
        // of returning Unit2.INSTANCE.
        ResultKt.throwOnFailure($result);
        if (label == 0) {
            // label is set to 1 before the call, so a resumed invocation skips the call and goes
            // straight to the return.
            this.label = 1;
            // If zzk suspends, the marker is returned, and the coroutine later resumes here with
            // label 1.
            if (zzgdh.zzk(this.service, (Continuation2) this) == suspended) {
                return suspended;
            }
        }

        return Unit2.INSTANCE;
    }
}
