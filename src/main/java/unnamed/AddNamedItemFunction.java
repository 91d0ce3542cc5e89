/*
 * Casts its argument to a ScriptScope.Type.Builder, adds one definition under the captured name
 * with both type-parameter slots set to DefaultItemTag.TAG, and returns Unit2.INSTANCE.
 */
package unnamed;

public final class AddNamedItemFunction implements Transformer2 {
    public final String $name;
  
    public AddNamedItemFunction(String str) {
        this.$name = str;
    }
  
    @Override
    public final Object transform(Object obj) {

        ScriptScope.Type.Builder scriptScopeType = (ScriptScope.Type.Builder) obj;

        // Calling getClass on a null argument throws, so the builder must be non-null.
        scriptScopeType.getClass();

        TypeParameter2[] typeSpecializers = new TypeParameter2[2];

        typeSpecializers[1] = typeSpecializers[0] = DefaultItemTag.TAG;

  

        scriptScopeType.addDefinition(this.$name, typeSpecializers);

        return Unit2.INSTANCE;

    }
  
}
