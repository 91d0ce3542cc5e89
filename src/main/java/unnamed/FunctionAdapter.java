/*
 * Wraps a target and a kind code as a one-argument transform. Kind 0 treats the target as a class
 * reference and registers it in a declaration scope. Any other kind treats the target as a
 * TypeResolver and maps an integer input to an AliasClassifier found in the module, or null.
 */
package unnamed;

public final class FunctionAdapter implements Transformer {
    public final int kind;
    public final Object target;

    public FunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                String classRef = (String) target;
                DeclarationDsl.Builder.Scope scope = (DeclarationDsl.Builder.Scope) input;
                DeclarationFlag[] flags = new DeclarationFlag[1];
                DeclarationFlag[] repeatedFlags = new DeclarationFlag[1];
                // Both arrays hold the same REPEATED flag, so the two declare calls register the
                // class reference twice with identical flags before the single declaration.
                flags[0] = repeatedFlags[0] = DeclarationFlags.REPEATED;
                scope.declare(classRef, repeatedFlags);
                scope.declare(classRef, flags);
                scope.declareOne(classRef, DeclarationFlags.SINGLE);
                return Unit.INSTANCE;
            }
            default: {
                TypeResolver resolver = (TypeResolver) target;
                int recyclerViewDataType = ((Number) input).intValue();
                ResolutionContext context = resolver.context;
                WritablePageContentInfo info = NameTables.classIdAt(context.names, recyclerViewDataType);
                // Local entries are never looked up in the module.
                if (!info.isLocal) {
                    ModuleHandle module = context.components.module;
                    Classifier classifier = ModuleLookups.findClassifier(module, info);
                    // Null is returned for local entries, for a classifier of any other type, and
                    // when the lookup finds nothing.
                    if (classifier instanceof AliasClassifier) {
                        return (AliasClassifier) classifier;
                    }
                }
                return null;
            }
        }
    }
}
