/*
 * Holds the resume state for zzgdh.zzm: the spilled object and long values and the label persist
 * across suspensions. On resumption, invokeSuspend stores the result and calls zzm again with this
 * frame.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendedInvokeContinuation extends ContinuationFrame {
    public Object spilledObject;
    public Object result;
    public int label;
    public long spilledLong;
    public final zzgdh source;

    public SuspendedInvokeContinuation(zzgdh source, ContinuationHandle completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return zzgdh.zzm(this.source, this);
    }
}
