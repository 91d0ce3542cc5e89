/*
 * Wraps a ContentRenderer as a two-argument function: invoke casts the first argument to the
 * composer, null-checks the Integer second argument, then calls render with
 * BitUtil.updateFlags(1).
 */
package unnamed;

public final class ComposeActionInvoker implements Function22 {
  public final ContentRenderer renderer;

  public ComposeActionInvoker(ContentRenderer renderer, int changed) {
    this.renderer = renderer;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
    ((Integer) obj2).getClass();
    int flags = BitUtil.updateFlags(1);
    renderer.render(composer, flags);
    return Unit2.INSTANCE;
  }
}
