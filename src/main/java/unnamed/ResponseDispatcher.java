/*
 * Runnable that delivers one stored response. It unpacks the pair into an integer index and a
 * period object, then passes them, with the captured request and listener, to the event listener
 * reached through the owner's forwarder.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;

public final class ResponseDispatcher implements Runnable {
   public final ResponseHost owner;
   public final Pair pairResult;
   public final zzxf request;
   public final zzxk listener;

   public ResponseDispatcher(ResponseHost owner, Pair pairResult, zzxf request, zzxk listener) {
      this.owner = owner;
      this.pairResult = pairResult;
      this.request = request;
      this.listener = listener;
   }

   @Override
   public final void run() {
      Pair pair = this.pairResult;
      int index = (Integer)pair.first;
      zzxo period = (zzxo)pair.second;
      this.owner.forwarder.eventListener.zzak(index, period, this.request, this.listener);
   }
}
