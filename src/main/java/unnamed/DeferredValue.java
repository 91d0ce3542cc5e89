/*
 * Lazily computes one of two values, chosen by kind. Kind 0 derives a readable simple name for a
 * reflected Java class. Kind 1 builds a composite content provider over the packages of a module's
 * dependency modules. Each constructor fixes kind and target, and compute casts target back
 * according to kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeferredValue implements Supplier2 {
    public final int kind;
    public final Object target;

    public DeferredValue(TypeInfo.Data data, TypeInfo typeInfo) {
        this.kind = 0;
        this.target = typeInfo;
    }

    @Override // unnamed.Supplier2
    public final Object compute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TypeInfo typeInfo = (TypeInfo) obj;
                Class klass = typeInfo.jClass;
                // Anonymous classes have no usable name, so none is returned.
                if (klass.isAnonymousClass()) {
                    return null;
                }
                CacheKey2 cacheKey2 = typeInfo.getDescriptorKey();
                // Non-local classes take the short name from the descriptor key rather than from
                // reflection.
                if (!cacheKey2.isLocal) {
                    String shortName = cacheKey2.getShortName().asString();
                    shortName.getClass();
                    return shortName;
                }
                // For local classes, the prefix made of the enclosing method or constructor name
                // and '$' is cut off, so run$Helper inside method run yields Helper.
                String simpleName = klass.getSimpleName();
                Method enclosingMethod = klass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    return StringExtensions.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
                }
                Constructor enclosingConstructor = klass.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    return StringExtensions.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                }
                // Otherwise only the part after the located '$' is kept, so Outer$Inner yields
                // Inner; with no '$' the simple name is returned whole.
                int index = StringExtensions.indexOf(simpleName, '$', 0, 6);
                if (index == -1) {
                    return simpleName;
                }
                String substring = simpleName.substring(index + 1, simpleName.length());
                return substring;
            default:
                ScopeHandle module = (ScopeHandle) obj;
                ModuleDependencies dependencies = module.dependencies;
                // Content can only be assembled once dependencies are set; otherwise
                // failWithMessage is called with the module name and null is returned.
                if (dependencies != null) {
                    List list = (List) dependencies.modules;
                    module.assertValid();
                    list.contains(module);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((ScopeHandle) it.next()).getClass();
                    }
                    // The result list is presized through collectionSizeOrDefault, with 10 as the
                    // default.
                    ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                    Iterator contentIterator = list.iterator();
                    while (contentIterator.hasNext()) {
                        PackageContent content = ((ScopeHandle) contentIterator.next()).content;
                        content.getClass();
                        arrayList.add(content);
                    }
                    // Each dependency module contributes its content in list order.
                    return new CompositeSelector(arrayList, "CompositeProvider@ModuleDescriptor for " + module.getName());
                }
                String str = module.getName().value;
                str.getClass();
                AssertionHelper.failWithMessage(str, "Dependencies of module ", " were not set before querying module content");
                return null;
        }
    }

    public DeferredValue(ScopeHandle module) {
        this.kind = 1;
        this.target = module;
    }
}
