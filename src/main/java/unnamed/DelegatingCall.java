/*
 * Base for ClientCall wrappers: cancel, halfClose and flush forward to delegate(), and toString
 * reports that delegate. Only cancel may be overridden by subclasses.
 */
package unnamed;

public abstract class DelegatingCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  /** Returns the delegated {@link ClientCall}. */
  public abstract ClientCall<?, ?> delegate();

  @Override
  public void cancel(String message, Throwable t) { delegate().cancel(message, t); }

  @Override
  public final void halfClose() { delegate().halfClose(); }

  @Override
  public final void flush() { delegate().flush(); }

  @Override
  public final String toString() {
    // The delegate is looked up again here, so the string reflects whatever delegate() returns at
    // call time.
    ToStringHelpers.Helper helper = ToStringHelpers.toStringHelper(this);
    helper.add(delegate(), "delegate");
    return helper.toString();
  }
}
