/*
 * Ignores the chained input and calls get on settings.e, then casts the result to a
 * ListenableFuture and returns it through ImmediateFutures.wrap.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzrf;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainFunction implements AsyncFunction {

  public final zzrf settings;

  public FutureChainFunction(zzrf settings) {
    this.settings = settings;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    zzrf settings = this.settings;
    Object future = settings.e.get();
    return ImmediateFutures.wrap((ListenableFuture) future);
  }
}
