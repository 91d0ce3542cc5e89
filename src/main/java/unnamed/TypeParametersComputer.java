/*
 * Computes the type-parameter list for a type in one of three ways. With Flags2.useDescriptors
 * set, it wraps each declared type parameter of the holder's descriptor. Without it and with no
 * class metadata, it builds the parameters from Java reflection on descriptor.javaClass. Otherwise
 * it returns the holder's existing table. The reflection path fills its map with every variable
 * before resolving any bound.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TypeParametersComputer implements uo6 {
    public final TypeInfo.TypeInfoHolder typeParameterSource;
    public final TypeInfo descriptor;

    public TypeParametersComputer(TypeInfo.TypeInfoHolder typeParameterSource, TypeInfo descriptor) {
        this.typeParameterSource = typeParameterSource;
        this.descriptor = descriptor;
    }

    @Override
    public final Object a() {
        TypeInfo.TypeInfoHolder typeInfo = this.typeParameterSource;
        TypeInfo descriptor = this.descriptor;

        if (Flags2.useDescriptors) {
            Iterable typeParameters = typeInfo.getDescriptor().getDeclaredTypeParameters();
            // The list is presized by collectionSizeOrDefault, with 10 as the default.
            ArrayList result = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(typeParameters, 10));
            for (ihg descriptorItem : (Iterable<ihg>) typeParameters) {
                TypeParameterInfo holder = new TypeParameterInfo(descriptor, descriptorItem);
                result.add(holder);
            }
            return result;
        }

        if (typeInfo.getClassMetadata() == null) {
            TypeVariable[] typeVariables = descriptor.javaClass.getTypeParameters();
            int capacity = Capacity.mapCapacity(typeVariables.length);
            // At least 16 buckets are requested. LinkedHashMap keeps declaration order, and the
            // returned list follows that order.
            LinkedHashMap<TypeVariable, TypeParameterInfo> typeVarMap = new LinkedHashMap<TypeVariable, TypeParameterInfo>(capacity < 16 ? 0x10 : capacity);
            for (TypeVariable typeVariable : typeVariables) {
                // Every parameter starts INVARIANT with no bounds; the second loop attaches the
                // bounds.
                TypeParameterInfo typeInfoHolder = new TypeParameterInfo(TypeResolver2.ownerOf(typeVariable), typeVariable.getName(), rn8.INVARIANT);
                typeVarMap.put(typeVariable, typeInfoHolder);
            }
            // Second pass: all variables are now in typeVarMap, so a bound that names another
            // parameter of the class, as in <T, U extends T>, can be resolved through the map.
            Set<Map.Entry<TypeVariable, TypeParameterInfo>> entrySet = typeVarMap.entrySet();
            for (Map.Entry<TypeVariable, TypeParameterInfo> entry : entrySet) {
                TypeVariable typeVariable = entry.getKey();
                TypeParameterInfo infoHolder = entry.getValue();
                Type[] bounds = typeVariable.getBounds();
                ArrayList resolvedBounds = new ArrayList<>(bounds.length);
                int boundsLength = bounds.length;
                for (int boundIndex = 0; boundIndex < boundsLength; boundIndex++) {
                    Type bound = bounds[boundIndex];
                    resolvedBounds.add(TypeResolver2.resolveType(bound, typeVarMap, null, false, 6));
                }
                // The list has one entry per getBounds() element; Java reports Object as the bound
                // of a variable declared without one.
                infoHolder.upperBounds = resolvedBounds;
            }
            return CollectionUtils.toList(typeVarMap.values());
        }

        return typeInfo.getTypeParameterTable().typeParameters;
    }
}
