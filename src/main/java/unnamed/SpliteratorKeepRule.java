/*
 * Builder callback that adds java/util/Spliterator as a supertype with two EmptyOptions parameters
 * to the given member builder, then returns Unit.
 */
package unnamed;

public final class SpliteratorKeepRule implements Transformer2 {
    @Override
    public final Object transform(Object o) {
        ScriptScope.Member.Builder builder = (ScriptScope.Member.Builder) o;
        builder.getClass();
        String s = "java/util/".concat("Spliterator");
        TypeParameter2[] params = new TypeParameter2[2];
        params[1] = params[0] = EmptyOptions.INSTANCE;
        builder.addSuperType(s, params);
        MustUseMode mustUse = MustUseMode.MustUse;
        return Unit2.INSTANCE;
    }
}
