/*
 * Supplies a callback that configures a ScriptScope scope builder: it calls param with the stored
 * key and two EmptyOptions.NONE type parameters, then sets the return kind to BOOLEAN.
 */
package unnamed;

public final class ActionKeyHandler implements wo6 {
    public final String key;

    public ActionKeyHandler(String str) {
        this.key = str;
    }

    @Override
    public final Object k(Object obj) {
        ScriptScope.Scope.ScopeBuilder scopeBuilder = (ScriptScope.Scope.ScopeBuilder) obj;
        // Throws NullPointerException here if the callback gets null, before anything is declared.
        scopeBuilder.getClass();
        TypeParameter2[] typeParameter2Arr = new TypeParameter2[2];
        TypeParameter2 emptyOptions = EmptyOptions.NONE;
        typeParameter2Arr[0] = emptyOptions;
        typeParameter2Arr[1] = emptyOptions;
        scopeBuilder.param(this.key, typeParameter2Arr);
        scopeBuilder.returns(PrimitiveKind.BOOLEAN);
        return Unit2.INSTANCE;
    }
}
