package unnamed;

/**
 * Transformer that declares the stored tag on a ScriptScope entry builder with two parameters,
 * both TypeParameters2.DEFAULT, and returns Unit.
 */
public final class TagApplier implements Transformer2 {
    public final String tag;

    public TagApplier(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object transform(Object o) {
        ScriptScope.Entry.Builder builder = (ScriptScope.Entry.Builder) o;
        // A null builder throws NullPointerException here.
        builder.getClass();
        TypeParameter2[] parameters = new TypeParameter2[2];
        parameters[1] = parameters[0] = TypeParameters2.DEFAULT;
        builder.declare(this.tag, parameters);
        MustUseMode mustUse = MustUseMode.MustUse;
        return Unit2.INSTANCE;
    }
}
