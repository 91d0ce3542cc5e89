/*
 * Chains an asynchronous step onto a future: computeResult applies the zzhcg function to the input
 * to get a second future, and onComputed hands a ListenableFuture to setFuture so this task
 * follows it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class FutureTransformTask extends AsyncFunctionTask {
   @Override
   public final void onComputed(Object result) {
      this.setFuture((ListenableFuture)result);
   }

   @Override
   public final Object computeResult(Object function, Object input) throws zzbup, zzcmb, zzefb, zzfmd, IOException, JSONException {
      zzhcg asyncFunction = (zzhcg)function;
      ListenableFuture future = asyncFunction.zza(input);
      // Checks the returned future through zzguk.zzl, whose message covers the case of the
      // function returning null instead of a Future.
      zzguk.zzl(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
      return future;
   }

   public FutureTransformTask(ListenableFuture future, Object function) {
      super(future, function);
   }
}
