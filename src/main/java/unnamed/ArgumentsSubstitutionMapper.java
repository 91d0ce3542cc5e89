/*
 * Refines every supertype of the stored intersection type with the TypeRefiner given as receiver.
 * It then returns the member scope of the refined intersection, or of the original type when that
 * type has no supertypes.
 */
package unnamed;

import java.util.ArrayList;

public final class ArgumentsSubstitutionMapper implements Transformer2 {
    public final IntersectionType intersectionType;

    public ArgumentsSubstitutionMapper(IntersectionType intersectionType) {
        this.intersectionType = intersectionType;
    }

    @Override
    public final Object transform(Object receiver) {
        TypeRefiner refiner = (TypeRefiner) receiver;
        refiner.getClass();
        IntersectionType type = this.intersectionType;
        Iterable supertypes = type.supertypes;
        ArrayList refinedSupertypes = new ArrayList<>(CollectionUtils2.sizeOrDefault(supertypes, 10));
        boolean altered = false;

        // Each element is refined and added in order. altered becomes true on the first element,
        // so a new intersection is built whenever there is at least one supertype, even if refine
        // returns the same objects.
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            refinedSupertypes.add(supertype.refine(refiner));
            altered = true;
        }

        IntersectionType refined = null;

        if (altered) {
            TypeRef lastSupertype = type.lastSupertype;
            // lastSupertype may be null, and then it stays null on the refined copy.
            TypeRef refinedLastSupertype = lastSupertype != null ? lastSupertype.refine(refiner) : null;
            IntersectionType copy = new IntersectionType(refinedSupertypes);

            refined = new IntersectionType(copy.supertypes);
            refined.lastSupertype = refinedLastSupertype;
        }

        return (refined != null ? refined : type).createMemberScope();
    }
}
