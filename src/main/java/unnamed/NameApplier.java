/*
 * Sets the stored name on a config builder along with four copies of the same empty option, then
 * returns the unit value.
 */
package unnamed;

public final class NameApplier implements Transformer2 {
    public final String name;

    public NameApplier(String name) {
        this.name = name;
    }

    @Override
    public final Object transform(Object p0) {
        ScriptScope.Config.Builder builder = (ScriptScope.Config.Builder) p0;
        TypeParameter2 option = EmptyOptions.INSTANCE;
        builder.setNames(name, new TypeParameter2[]{option, option, option, option});
        return Unit2.INSTANCE;
    }
}
