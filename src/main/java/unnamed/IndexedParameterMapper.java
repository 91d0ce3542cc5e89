/*
 * Turns a TypeParameter into a LazyTypeParameter when the owner's LinkedHashMap d has a position
 * for it, and into null otherwise. The new parameter gets its own resolution context, made from
 * the owner's components, value holder and the containing class's annotations. Its index is the
 * stored position offset by owner.c.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class IndexedParameterMapper implements Function1
{
    public final TypeParameterOwner owner;

    public IndexedParameterMapper(TypeParameterOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object parameter)
    {
        TypeParameter param = (TypeParameter) parameter;
        // A null parameter throws NullPointerException here.
        param.getClass();
        TypeParameterOwner owner = this.owner;
        LinkedHashMap typeParamIndex = owner.d;
        ClassDescriptor containingClass = owner.b;
        Number index = (Integer) typeParamIndex.get(param);
        if (index != null) {
            int intValue = index.intValue();
            ResolutionContext context = owner.a;
            context.getClass();
            ComponentContext components = (ComponentContext) context.a;
            ValueHolder valueHolder = (ValueHolder) context.c;

            // A new context is built on each call, even for the same parameter, so repeated calls
            // return distinct objects.
            ResolutionContext lazyContext = UserLocationFactory.b(
                new ResolutionContext(components, owner, valueHolder),
                containingClass.getAnnotations()
            );
            // Example: with owner.c = 2 and a stored position of 1, the lazy parameter gets index
            // 3.
            int globalIndex = owner.c + intValue;

            LazyTypeParameter lazyParam = new LazyTypeParameter(
                lazyContext, param, globalIndex, containingClass
            );
            return lazyParam;
        } else {
            // Parameters not in the map give null, which callers must handle.
            return null;
        }
    }
}
