/*
 * Supplies the generic Type through which the class in typeInfo extends or implements class a. The
 * direct superclass is checked first, then the directly declared interfaces. An index found in
 * getInterfaces is reused in getGenericInterfaces, because reflection lists both arrays in the
 * same declaration order. If neither matches, ReflectionErrors.fail is called with b as part of
 * its message.
 */
package unnamed;

import java.lang.reflect.Type;

public final class GenericSupertypeResolver implements Supplier2 {
    public final TypeInfo c;
    public final Class a;
    public final TypeDescriptor b;

    public GenericSupertypeResolver(TypeInfo typeInfo, Class cls, TypeDescriptor descriptor) {
        this.c = typeInfo;
        this.a = cls;
        this.b = descriptor;
    }

    @Override
    public final Object get() {
        TypeInfo typeInfo = this.c;
        Class javaClass = typeInfo.javaClass;
        if (KotlinChecks.areEqual(javaClass.getSuperclass(), this.a)) {
            Type genericSuperclass = javaClass.getGenericSuperclass();
            genericSuperclass.getClass();
            return genericSuperclass;
        }
        Class[] interfaces = javaClass.getInterfaces();
        interfaces.getClass();
        // A negative index means a is not among the directly declared interfaces; interfaces
        // inherited from superclasses are not searched.
        int index = ArraySearch.indexOf(this.a, interfaces);
        if (index >= 0) {
            Type genericInterface = javaClass.getGenericInterfaces()[index];
            genericInterface.getClass();
            return genericInterface;
        }
        ReflectionErrors.fail("No superclass of ", typeInfo, " in Java reflection for ", this.b);
        // Reached only if fail returns without throwing.
        return null;
    }
}
