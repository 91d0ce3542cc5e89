/*
 * Each invoke calls release on the controller's host and returns the Unit2 singleton, so it can
 * serve wherever a Supplier2 callback is expected.
 */
package unnamed;

public final class ReleaseSupplier implements Supplier2 {

  public final HostController controller;

  public ReleaseSupplier(HostController controller) {
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    HostController controller = this.controller;
    controller.host.release();
    return Unit2.INSTANCE;
  }
}
