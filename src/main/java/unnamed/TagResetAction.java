/*
 * Applies the stored tag twice with the default type parameter and then resets it with the same
 * parameter, returning Unit. A null editor fails at the getClass check.
 */
package unnamed;

public final class TagResetAction implements Transformer2 {
    public final String tag;

    public TagResetAction(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptScope.Section.Editor editor = (ScriptScope.Section.Editor) obj;
        editor.getClass();
        // Each call gets its own one-element array, so a callee that changes its array cannot
        // alter the argument of a later call.
        TypeParameter2[] typeParameterArr = new TypeParameter2[1];
        TypeParameter2[] typeParameterArr1 = new TypeParameter2[1];
        TypeParameter2[] typeParameterArr2 = new TypeParameter2[1];
        TypeParameter2 typeParameter2 = TypeParameterDefaults.DEFAULT_TYPE;
        typeParameterArr2[0] = typeParameter2;
        typeParameterArr1[0] = typeParameter2;
        String str = tag;
        editor.apply(str, typeParameterArr2);
        typeParameterArr[0] = typeParameter2;
        editor.apply(str, typeParameterArr1);
        editor.reset(str, typeParameterArr);
        return Unit2.INSTANCE;
    }
}
