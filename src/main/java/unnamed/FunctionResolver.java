/*
 * Finds the single function or constructor in a declaration container whose mapped JVM signature
 * equals the reflected function's signature. Constructors are listed when the name is <init>;
 * otherwise functions are looked up by name. The candidates are then filtered by exact signature
 * string, and exactly one match is returned.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionResolver implements Supplier2 {
    public final ReflectedFunction container;
    public final String name;

    public FunctionResolver(ReflectedFunction reflectedFunction, String str) {
        this.container = reflectedFunction;
        this.name = str;
    }

    @Override
    public final Object get() {
        ReflectedFunction reflectedFunction = this.container;
        DeclarationContainer declarationContainer = reflectedFunction.declarations;
        String name = reflectedFunction.signature;
        declarationContainer.getClass();
        String functionName = this.name;
        functionName.getClass();
        name.getClass();
        // "<init>" is the JVM name for constructors, so it selects the constructor descriptors
        // instead of a name lookup.
        Iterable members = (Iterable) (functionName.equals("<init>")
                ? CollectionJoiner.toList((Iterable) declarationContainer.getConstructorDescriptors())
                : declarationContainer.getFunctions(ExecutorProvider.identifier(functionName)));
        ArrayList arrayList = new ArrayList();
        for (Object next : members) {
            if (RuntimeChecks.areEqual(SignatureMapper.mapSignature((FunctionDescriptorLike) next).asString(), name)) {
                arrayList.add(next);
            }
        }
        // Zero matches and several matches both fail, so two overloads that map to the same
        // signature are treated as unresolved.
        if (arrayList.size() == 1) {
            return (FunctionDescriptorLike) CollectionJoiner.single(arrayList);
        }
        String joined = CollectionJoiner.joinToString(members, "\n", null, null, MemberRenderer.INSTANCE, 30);
        // The error lists every candidate one per line, or says that no members were found when
        // the joined text is empty.
        throw new InvalidStateError(MessageBuilder.concat("Function '", functionName, "' (JVM signature: ", name, ") not resolved in ").append(declarationContainer).append(':').append(joined.length() == 0 ? " no members found" : "\n".concat(joined)).toString());
    }
}
