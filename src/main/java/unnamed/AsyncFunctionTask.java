/*
 * Serves as the base for a future that takes the value of an input future, applies a stored
 * function object to it through computeResult, and hands the result to onComputed. run reads the
 * input through zzhcy.zzs and turns cancellation and failures of the input or the computation into
 * calls on this future (cancel, zzb, j). run and c both drop the references to the input and the
 * function. d builds a description from whichever of the two are still set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class AsyncFunctionTask extends com.google.android.gms.internal.ads.f0 implements Runnable {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to null once computeResult has returned or thrown, and in c; run treats a null value as
     * nothing left to do.
     */
    public Object function;
    public ListenableFuture inputFuture;

    public AsyncFunctionTask(ListenableFuture listenableFuture, Object obj) {
        // Acts as a null check, so a null input future fails here with NullPointerException.
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
        this.function = obj;
    }

    public abstract Object computeResult(Object obj, Object obj2) throws zzbup, zzcmb, zzefb, zzfmd, IOException, JSONException;

    @Override
    public final void c() {
        // The input is passed to k before both fields are cleared.
        k(this.inputFuture);
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String d() {
        // The fields are copied to locals so the null checks and the text use the same values even
        // if the fields are cleared meanwhile.
        ListenableFuture listenableFuture = this.inputFuture;
        Object obj = this.function;
        String pending = super.d();
        String prefix = "";
        if (listenableFuture != null) {
            String futureText = String.valueOf(listenableFuture);
            // For an input that prints as F, the prefix becomes "inputFuture=[F], "; the 16 is the
            // length of the fixed text and only sizes the builder.
            prefix = ThreePartBuilder.build(new StringBuilder(futureText.length() + 16), "inputFuture=[", futureText, "], ");
        }
        // Without a function, the result is the prefix plus the superclass text, or null if the
        // superclass returns null, even when the prefix is non-empty.
        if (obj == null) {
            if (pending != null) {
                return prefix.concat(pending);
            }
            return null;
        }
        String functionText = String.valueOf(obj);
        // With an empty prefix and a function that prints as G, the result is "function=[G]"; the
        // 10 is the length of "function=[".
        return FourPartBuilder.build(new StringBuilder(prefix.length() + 10 + functionText.length() + 1), prefix, "function=[", functionText, "]");
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture = this.inputFuture;
        Object obj = this.function;
        // The non-short-circuit | evaluates all three checks. A cancelled task, or one whose
        // references were already cleared, returns without work, so a second run does nothing.
        if (isCancelled() | listenableFuture == null | obj == null) {
            return;
        }
        // The input reference is dropped before the value is read, so any repeated run exits at
        // the check above.
        this.inputFuture = null;
        // A cancelled input skips the computation and is handed to j at the end.
        if (!listenableFuture.isCancelled()) {
            Object input;
            try {
                input = zzhcy.zzs(listenableFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                zzb(e.getCause());
                return;
            } catch (Exception e) {
                zzb(e);
                return;
            } catch (Error e) {
                zzb(e);
                return;
            }
            Object result;
            try {
                result = computeResult(obj, input);
            } catch (Throwable e) {
                try {
                    // The thread's interrupt flag is set again, so code further up the stack can
                    // still see the interruption.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    zzb(e);
                } finally {
                    // The finally clause clears the function even if zzb throws.
                    this.function = null;
                }
                return;
            }
            // The function is released before onComputed runs, so a later run finds it null and
            // returns early.
            this.function = null;
            onComputed(result);
            return;
        }
        j(listenableFuture);
    }

    public abstract void onComputed(Object obj);
}
