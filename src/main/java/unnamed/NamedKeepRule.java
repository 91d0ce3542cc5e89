/*
 * Builder callback that adds a type with the stored name and a single EmptyOptions parameter to
 * the given member builder, then returns Unit.
 */
package unnamed;

public final class NamedKeepRule implements Transformer2 {
    public final String name;

    public NamedKeepRule(String name) {
        this.name = name;
    }

    @Override
    public final Object transform(Object o) {
        ScriptScope.Member.Builder builder = (ScriptScope.Member.Builder) o;
        builder.getClass();
        TypeParameter2[] params = {EmptyOptions.INSTANCE};
        builder.addType(this.name, params);
        return Unit2.INSTANCE;
    }
}
