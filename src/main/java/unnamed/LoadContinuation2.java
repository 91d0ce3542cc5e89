/*
 * Coroutine body that calls zzgdh.zzl on the target once and then completes with Unit. invoke
 * builds a fresh copy through create and starts it, and invokeSuspend is a two-state machine keyed
 * on label.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class LoadContinuation2 extends SuspendTask implements Function22 {

    public int label;
    public final zzgdh target;

    public LoadContinuation2(zzgdh zzgdh, Continuation2 Continuation2) {
        super(2, Continuation2);
        this.target = zzgdh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 Continuation2 = (Continuation2) obj2;
        return ((LoadContinuation2) create((CoroutineScope2) obj, Continuation2)).invokeSuspend(Unit2.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 Continuation2) {
        return new LoadContinuation2(this.target, Continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // This check runs before the label is tested, so a resumption that carries a failure
        // rethrows it instead of completing.
        ResultChecks.throwIfFailure(obj);
        if (i2 == 0) {
            // The label is set to 1 before the call, so a resumption after suspension skips
            // straight to returning Unit.
            this.label = 1;
            if (zzgdh.zzl(this.target, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Unit2.INSTANCE;
    }
}
