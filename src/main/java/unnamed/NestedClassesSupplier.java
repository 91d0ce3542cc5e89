/*
 * Supplies the nested classes of a type as observed types. When the holder has a descriptor, each
 * listed name is qualified, turned into a binary name by a key created from the descriptor's name,
 * and loaded through the type's class loader. Names that do not resolve are dropped. Without a
 * descriptor, the type's declared classes are used instead.
 */
package unnamed;

import java.util.ArrayList;

public final class NestedClassesSupplier implements Supplier2 {
    public final TypeInfo.TypeInfoHolder holder;
    public final TypeInfo typeInfo;

    public NestedClassesSupplier(TypeInfo.TypeInfoHolder holder, TypeInfo typeInfo) {
        this.holder = holder;
        this.typeInfo = typeInfo;
    }

    @Override // unnamed.Supplier2
    public final Object load() {
        ObservedType observed;
        TypeInfo typeInfo = this.typeInfo;
        Class<?> cls = typeInfo.type;
        TypeInfo.TypeInfoHolder typeInfoHolder = this.holder;
        MethodDescriptor descriptor = typeInfoHolder.getDescriptor();
        if (descriptor != null) {
            String name = descriptor.name;
            // A null name throws the uninitialized-property exception, so the throw null that
            // follows is never reached.
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            CacheKey2 create = KeyFactory.create(name);
            ClassLoader loaderOf = ClassLoaderUtils.loaderOf(cls);
            ArrayList arrayList = new ArrayList();
            for (String str : (ArrayList<String>) descriptor.names) {
                Class<?> forName = ClassResolver.forName(loaderOf, create.toBinaryName(ExecutorProvider.qualify(str)), 0);
                if (forName != null) {
                    observed = ReflectionHelper.reflectionFactory.observeType(forName);
                } else {
                    observed = null;
                }
                // Only non-null results are kept, so the list can be shorter than
                // descriptor.names.
                if (observed != null) {
                    arrayList.add(observed);
                }
            }
            return arrayList;
        }
        // getDeclaredClasses lists only classes declared directly in cls, not inherited ones.
        // Every entry is observed and added, with no null filtering.
        Class<?>[] declaredClasses = cls.getDeclaredClasses();
        ArrayList arrayList2 = new ArrayList();
        for (Class<?> declaredClass : declaredClasses) {
            arrayList2.add(ReflectionHelper.reflectionFactory.observeType(declaredClass));
        }
        return arrayList2;
    }
}
