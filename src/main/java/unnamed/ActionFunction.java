package unnamed;

/**
 * Several small callbacks share this class; kind picks which one runs, and target must have the
 * type that branch casts it to.
 */
public final class ActionFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ScopeAction action = (ScopeAction) obj2;
                ContentScope scope = (ContentScope) obj;
                // The action runs before proceed, so whatever it sets on the scope is in place
                // when the scope continues.
                action.invoke(scope);
                scope.proceed();
                return UnitValue.INSTANCE;
            case 1:
                TextFieldState state = (TextFieldState) obj2;
                return new DisposableAdapter(state);
            default:
                // Every kind other than 0 and 1 lands here, so target must then be a String.
                String str = (String) obj2;
                ActionKeysExt.set((ActionKeys) obj, str);
                return UnitValue.INSTANCE;
        }
    }
}
