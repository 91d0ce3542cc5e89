/*
 * Stores the resumed result and sets the top bit of label, which is the coroutine state machine's
 * mark for a resume. It then re-enters zzgdh.zzo with this continuation; the spilled fields keep
 * locals across suspension.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object spilledObject;
    public SuspendLocal spilledLocal;
    public final zzgdh owner;
    public Object result;
    public int label;

    public SuspendResumeContinuation(zzgdh zzgdhVar, Continuation2 continuation2) {
        super(continuation2);
        this.owner = zzgdhVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return zzgdh.zzo(this.owner, null, this);
    }
}
