/*
 * Applies the stored tag on the given editor with a single default type parameter and returns
 * Unit. A null editor fails at the getClass check.
 */
package unnamed;

public final class TagApplyAction implements Transformer2 {
    public final String tag;

    public TagApplyAction(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptScope.Section.Editor editor = (ScriptScope.Section.Editor) obj;
        String str = tag;
        editor.getClass();
        TypeParameter2[] typeParameterArr = {TypeParameterDefaults.DEFAULT_TYPE};
        editor.apply(str, typeParameterArr);
        return Unit2.INSTANCE;
    }
}
