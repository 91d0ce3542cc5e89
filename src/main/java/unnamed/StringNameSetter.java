/*
 * Declares the stored name twice in a scope builder, each time with its own one-element array
 * holding the Object bound. It then defines the name with the default options and returns Unit; a
 * null builder fails at getClass.
 */
package unnamed;

public final class StringNameSetter implements Transformer2 {
    public final String name;

    public StringNameSetter(String name) {
        this.name = name;
    }

    @Override
    public final Object transform(Object obj) {
        ScriptScope.Scope.Builder builder = (ScriptScope.Scope.Builder) obj;
        builder.getClass();
        TypeParameter2[] bounds = new TypeParameter2[1];
        TypeParameter2[] copy = new TypeParameter2[1];
        bounds[0] = copy[0] = EmptyOptions.OBJECT_BOUND;
        builder.declare(this.name, copy);
        builder.declare(this.name, bounds);
        builder.define(this.name, EmptyOptions.DEFAULT);
        return Unit2.INSTANCE;
    }
}
