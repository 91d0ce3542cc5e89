/*
 * Supplier chosen by kind: 0 runs the PendingAction target and returns Unit2.INSTANCE; any other
 * kind returns a TokenEntry built from the String target.
 */
package unnamed;

public final class DeferredActionSupplier implements Supplier2 {
  public final int kind;
  public final Object target;

  public DeferredActionSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        PendingActions.execute((PendingAction) target);
        return Unit2.INSTANCE;
      default:
        String renderToken = (String) target;
        return new TokenEntry(renderToken, null, null);
    }
  }
}
