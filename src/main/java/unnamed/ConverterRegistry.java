/*
 * Builds one shared TypeMapping at class load. It maps seven classes to singleton converters, and
 * subclasses supply getTypeConverter.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final TypeMapping DEFAULT_CONVERTERS;

    static {
        // Each put is paired with a remove on otherConverters, so a class never sits in both maps.
        // Because otherConverters starts empty, those removes take nothing out here, and the
        // second map given to TypeMapping is empty.
        HashMap converters = new HashMap<>();
        HashMap otherConverters = new HashMap<>();
        converters.put(ConverterRegistry.class, RegistryConverter.INSTANCE);
        otherConverters.remove(ConverterRegistry.class);
        converters.put(TypeConverter.class, TypeConverterConverter.INSTANCE);
        otherConverters.remove(TypeConverter.class);
        converters.put(LongPair.class, LongPairConverter.INSTANCE);
        otherConverters.remove(LongPair.class);
        converters.put(ConvertibleRecord.class, RecordConverter.INSTANCE);
        otherConverters.remove(ConvertibleRecord.class);
        converters.put(ConvertibleEntry.class, EntryConverter.INSTANCE);
        otherConverters.remove(ConvertibleEntry.class);
        converters.put(ServiceHolder.class, ServiceHolderConverter.INSTANCE);
        otherConverters.remove(ServiceHolder.class);
        converters.put(ConvertibleValue.class, ValueConverter.INSTANCE);
        otherConverters.remove(ConvertibleValue.class);
        // Both maps are copied into new HashMaps before TypeMapping receives them.
        DEFAULT_CONVERTERS = new TypeMapping(new HashMap<>(converters), new HashMap<>(otherConverters));
    }

    public abstract TypeConverter getTypeConverter();
}
