/*
 * Supplier that does nothing and returns the shared Unit2 instance.
 */
package unnamed;

public final class NoOpCallback implements Supplier {

  @Override
  public final Object get() {
    return Unit2.INSTANCE;
  }
}
