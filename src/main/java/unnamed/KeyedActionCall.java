/*
 * Transformer that adds the stored key to a Declarations.Scope.Builder together with
 * EmptyOptions.DEFAULT and EmptyOptions.ALTERNATE, then returns Unit2.INSTANCE.
 */
package unnamed;

public final class KeyedActionCall implements Transformer2 {
  public final String key;

  public KeyedActionCall(String p) {
    this.key = p;
  }

  @Override
  public final Object transform(Object obj) {
    Declarations.Scope.Builder aVar = (Declarations.Scope.Builder) obj;
    aVar.getClass();
    TypeParameter2[] typeArr = new TypeParameter2[] {EmptyOptions.DEFAULT, EmptyOptions.ALTERNATE};
    aVar.add(key, typeArr);
    MustUseMode mustUseMode = MustUseMode.MustUse;
    return Unit2.INSTANCE;
  }
}
