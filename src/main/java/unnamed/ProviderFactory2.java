/*
 * Supplier that builds a fresh Provider.Factory around the stored Provider on every get call.
 */
package unnamed;

public final class ProviderFactory2 implements Supplier2 {
  public final Provider factory;

  public ProviderFactory2(Provider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    return new Provider.Factory<>(this.factory);
  }
}
