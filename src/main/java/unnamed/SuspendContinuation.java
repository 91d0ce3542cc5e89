/*
 * Resume frame for zzgdh.zzp. On resume it stores the result and sets the sign bit of label. It
 * then calls zzp again, passing itself and the owner.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendContinuation extends ContinuationImpl {
    public ContinuationState L$0;
    public Object result;
    public int label;
    public final zzgdh owner;

    public SuspendContinuation(zzgdh owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return zzgdh.zzp(this.owner, this);
    }
}
