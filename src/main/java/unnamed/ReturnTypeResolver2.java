/*
 * Lazy resolver that loads a type using the owner class's class loader and the source's resolver.
 * It does so only when the source's descriptor exists and matches PROPERTIES[14]. A direct typeRef
 * wins; otherwise the single entry whose key equals the descriptor key, with no arguments and no
 * owner, supplies the return type. A missing or non-matching descriptor yields null.
 */
package unnamed;

/**
 * Resolves the return type of a member function based on its declaring type.
 */
public final class ReturnTypeResolver2 implements Supplier2 {
    public final TypeInfo.TypeInfoHolder source;
    public final TypeInfo owner;

    public ReturnTypeResolver2(TypeInfo.TypeInfoHolder source, TypeInfo owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object resolve() {
        Class owner = this.owner.type;
        TypeInfo.TypeInfoHolder source = this.source;
        MethodDescriptor descriptor = source.getDescriptor();
        if (descriptor != null && DescriptorChecks.MATCHER.matches(DescriptorChecks.PROPERTIES[14], descriptor)) {
            TypeRef typeRef = descriptor.typeRef;
            if (typeRef != null) {
                ClassLoader classLoader = owner.getClassLoader();
                return TypeLoader.loadType(typeRef, classLoader, source.getResolver(), null);
            }
            boolean found = false;
            Object single = null;
            // Every entry is scanned, without stopping at the first match, so that a second match
            // can be caught.
            for (Object element : descriptor.entries) {
                ParameterEntry entry = (ParameterEntry) element;
                // E.g. entries keyed [a, b, a] with descriptor key a, where both a entries have no
                // arguments and no owner, reach the second-match case.
                if (IntrinsicsKt.areEqual(entry.key, descriptor.key) && entry.arguments.isEmpty() && entry.owner == null) {
                    if (!found) {
                        found = true;
                        single = element;
                        continue;
                    }
                    // A second matching element: the match is not unique
                    Logger2.fail("Collection contains more than one matching element.");
                    return null;
                }
            }
            if (found) {
                TypeRef returnType = ((ParameterEntry) single).returnType;
                // A matching entry must carry a return type. A null one is reported, and throw
                // null then raises a NullPointerException.
                if (returnType == null) {
                    IntrinsicsKt.reportNull("returnType");
                    throw null;
                }
                ClassLoader classLoader = owner.getClassLoader();
                return TypeLoader.loadType(returnType, classLoader, source.getResolver(), null);
            }
            // Reached only when no entry matched all three conditions.
            Failures.noSuchElement("Collection contains no element matching the predicate.");
        }
        return null;
    }
}
