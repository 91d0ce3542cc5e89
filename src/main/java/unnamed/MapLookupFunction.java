/*
 * Looks up a member signature in a RegistryMaps' idMap after both arguments are null-checked
 * through getClass(); the shared INSTANCE holds no state.
 */
package unnamed;

public final class MapLookupFunction implements Function22 {
    public static final MapLookupFunction INSTANCE = new MapLookupFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegistryMaps registryMaps = (RegistryMaps) obj;
        MemberSignature2 signature = (MemberSignature2) obj2;
        registryMaps.getClass();
        signature.getClass();
        return registryMaps.idMap.get(signature);
    }
}
