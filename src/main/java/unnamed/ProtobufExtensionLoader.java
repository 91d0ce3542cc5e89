package unnamed;

/**
 * Holds one shared protobuf extension registry and, when the full protobuf runtime is on the
 * classpath, its extension schema.
 */
public final class ProtobufExtensionLoader {
    public static final com.google.protobuf.k EXTENSION_REGISTRY = new com.google.protobuf.k();
    public static final com.google.protobuf.j<?> EXTENSION_SCHEMA;

    static {
        com.google.protobuf.j schemaFull = null;
        try {
            // Loading by reflection avoids a hard dependency, so EXTENSION_SCHEMA is null under
            // the lite runtime and callers must handle that.
            schemaFull = (com.google.protobuf.j) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            // the full runtime is optional; leave the schema unset when it is absent
        }
        EXTENSION_SCHEMA = schemaFull;
    }
}
