/*
 * Supplier that returns the same fixed error message on every call.
 */
package unnamed;

public final class FailedPrepareMessageSupplier implements Supplier2 {

  @Override
  public final Object get() {
    return "Failed to prepare message";
  }
}
