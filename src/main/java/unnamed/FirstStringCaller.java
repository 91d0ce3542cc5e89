/*
 * Defines the stored name in a scope builder with one Object bound and returns Unit; a null
 * builder fails at getClass.
 */
package unnamed;

public final class FirstStringCaller implements Transformer2 {
    public final String name;

    public FirstStringCaller(String name) {
        this.name = name;
    }

    @Override
    public final Object transform(Object obj) {
        ScriptScope.Scope.Builder builder = (ScriptScope.Scope.Builder) obj;
        builder.getClass();
        builder.define(this.name, new TypeParameter2[]{EmptyOptions.OBJECT_BOUND});
        return Unit2.INSTANCE;
    }
}
