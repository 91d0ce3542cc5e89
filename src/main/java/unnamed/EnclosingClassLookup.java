/*
 * Computes the type scope for a class. When the holder has no descriptor, it returns
 * TypeScope.EMPTY. Otherwise it takes the descriptor's typeArguments and, for an enclosed class
 * whose descriptor carries the inner flag, the outer class's scope. It passes these, with the
 * class info and the KotlinTypeMapper.mapClass result, to TypeScope.Factory.create.
 */
package unnamed;

import java.util.ArrayList;

public final class EnclosingClassLookup implements Supplier {
    public final TypeInfo.TypeInfoHolder metadataHolder;
    public final TypeInfo sourceClass;

    public EnclosingClassLookup(TypeInfo.TypeInfoHolder typeInfoHolder, TypeInfo typeInfo) {
        this.metadataHolder = typeInfoHolder;
        this.sourceClass = typeInfo;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        TypeInfo typeInfo = this.sourceClass;
        Class cls = typeInfo.jClass;
        TypeInfo.TypeInfoHolder typeInfoHolder = this.metadataHolder;
        // Without a descriptor none of the later lookups run.
        if (typeInfoHolder.getDescriptor() == null) {
            return TypeScope.EMPTY;
        }
        TypeScope emptyScope = TypeScope.EMPTY;
        MethodDescriptor descriptor = typeInfoHolder.getDescriptor();
        ArrayList list = descriptor.typeArguments;
        Class enclosingClass = cls.getEnclosingClass();
        TypeScope outerScope = null;
        ClassInfo classInfo;
        if (enclosingClass != null) {
            MethodDescriptor descriptor2 = typeInfoHolder.getDescriptor();
            // A nested class whose descriptor fails the ClassFlags.innerFlag check is treated as
            // having no enclosing class, so it gets no outer scope.
            if (!ClassFlags.innerFlag.get(ClassFlags.properties[10], descriptor2)) {
                enclosingClass = null;
            }
            if (enclosingClass != null) {
                classInfo = ReflectionHelper.reflectionFactory.classFor(enclosingClass);
            } else {
                classInfo = null;
            }
        } else {
            classInfo = null;
        }
        TypeInfo outerTypeInfo;
        // Only a TypeInfo result can supply an outer scope; any other ClassInfo yields none.
        if (classInfo instanceof TypeInfo) {
            outerTypeInfo = (TypeInfo) classInfo;
        } else {
            outerTypeInfo = null;
        }
        // The outer info, its lazy data and the holder value may each be null, and any null leaves
        // outerScope null.
        if (outerTypeInfo != null) {
            LazyValue data = outerTypeInfo.data;
            if (data != null) {
                TypeInfo.TypeInfoHolder value = (TypeInfo.TypeInfoHolder) data.getValue();
                if (value != null) {
                    outerScope = value.getTypeScope();
                }
            }
        }
        return ((TypeScope.Factory) null).create(list, outerScope, typeInfo, KotlinTypeMapper.mapClass(cls));
    }
}
