/*
 * Casts its argument to ActionScope, applies ActionKeys with 0, and returns htg.a.
 */
package unnamed;

public final class DefaultInvokeAction implements wo6 {

  @Override
  public final Object k(Object o) {
    ActionKeys.apply((ActionScope) o, 0);
    return htg.a;
  }
}
