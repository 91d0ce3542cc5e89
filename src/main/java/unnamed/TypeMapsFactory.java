/*
 * Builds three lookup maps between primitive kinds and built-in types: kind to array type,
 * primitive type to array type, and array type back to primitive type. Each kind's type name and
 * array type name are resolved through builtIns to default types. The three maps are returned
 * wrapped in one PrimitiveMaps.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class TypeMapsFactory implements Supplier2 {
    public final BuiltInTypes builtIns;

    public TypeMapsFactory(BuiltInTypes builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object get() {
        EnumMap enumMap = new EnumMap(PrimitiveKind.class);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // A null name reports 47 and a null type reports 48 through reportNull, followed by throw
        // null. So one missing entry ends the whole build, and no partial maps are returned.
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            String typeName = kind.getTypeName().asString();
            if (typeName != null) {
                SimpleTypeRef type = this.builtIns.classByName(typeName).getDefaultType();
                if (type != null) {
                    String arrayTypeName = kind.getArrayTypeName().asString();
                    if (arrayTypeName != null) {
                        SimpleTypeRef arrayType = this.builtIns.classByName(arrayTypeName).getDefaultType();
                        if (arrayType != null) {
                            enumMap.put(kind, arrayType);
                            // Both hash maps are filled together, so each pair can be looked up in
                            // either direction. For example, a kind whose types are P and PArray
                            // gives kind to PArray, P to PArray, and PArray to P.
                            hashMap.put(type, arrayType);
                            hashMap2.put(arrayType, type);
                        } else {
                            BuiltInTypes.reportNull(48);
                            throw null;
                        }
                    } else {
                        BuiltInTypes.reportNull(47);
                        throw null;
                    }
                } else {
                    BuiltInTypes.reportNull(48);
                    throw null;
                }
            } else {
                BuiltInTypes.reportNull(47);
                throw null;
            }
        }
        return new BuiltInTypes.PrimitiveMaps(enumMap, hashMap, hashMap2);
    }
}
