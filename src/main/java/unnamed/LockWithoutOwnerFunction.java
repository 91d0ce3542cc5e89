/*
 * Function-reference singleton of arity 2 that names a lockWithoutOwner function over a Mutex and
 * a Continuation; invoke returns whatever zzgtp.zzb returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtp;

public final class LockWithoutOwnerFunction extends FunctionReference implements Function2 {

  public static final LockWithoutOwnerFunction INSTANCE =
      new LockWithoutOwnerFunction(2, zzgtp.class, "lockWithoutOwner",
          "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

  @Override
  public final Object invoke(Object first, Object second) {
    // Arguments of the wrong types fail here with ClassCastException before the delegate runs.
    SuspendValueSource source = (SuspendValueSource) first;
    Continuation2 continuation = (Continuation2) second;
    return zzgtp.zzb(source, continuation);
  }

  public LockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
