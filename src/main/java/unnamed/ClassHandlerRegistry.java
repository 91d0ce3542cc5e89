/*
 * Builds a static REGISTRY once, at class load, that pairs three types with shared handler
 * instances; subclasses only supply getHandler.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassHandlerRegistry {
    public abstract TypeInfo getHandler();
    public static final TypeMapping REGISTRY;

    static {
        HashMap typeapplications = new HashMap();
        HashMap variancemappings = new HashMap();
        typeapplications.put(ClassHandlerRegistry.class, ClassHandler.INSTANCE);
        // Every remove runs on a map that never receives a put, so the second map reaches
        // TypeMapping empty.
        variancemappings.remove(ClassHandlerRegistry.class);

        typeapplications.put(TypeInfo.class, InterfaceHandler.INSTANCE);
        variancemappings.remove(TypeInfo.class);

        typeapplications.put(MemberInfo.class, AnnotationHandler.INSTANCE);
        variancemappings.remove(MemberInfo.class);

        // TypeMapping gets fresh copies, so the local maps are never shared with it.
        HashMap typeapplications1 = new HashMap(typeapplications);
        HashMap variancemappings1 = new HashMap(variancemappings);
        REGISTRY = new TypeMapping(typeapplications1, variancemappings1);
    }

}
