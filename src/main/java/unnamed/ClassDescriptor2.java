/*
 * Contract for a class declaration node that exposes its type forms, type parameters,
 * constructors, sealed subclasses, supertypes and kind, along with typed capability lookups.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor2 extends DeclarationNode, AnnotatedNode, Substitutable<ClassDescriptor2> {
    List<DescriptorType> getSealedSubclasses();

    DescriptorType getDefaultType();

    DescriptorType getCompanionObjectType();

    ClassDescriptor2 getOriginal();

    List<TypeParameterNode> getTypeParameters();

    List<ValueParameterNode> getConstructors();

    boolean isInline();

    et8 getKind();

    <V> V getCapability(Capability<V> capabilityKey);

    Collection<? extends ClassDescriptor2> getSuperclasses();

    /**
     * Typed key for getCapability; its V fixes the lookup's result type.
     */
    public interface Capability<V> {
    }
}
