/*
 * Computes the sealed subclasses of the class held by owner. When DebugFlag.enabled is set, it
 * reads the class's Kotlin Metadata annotation. An OwnEntry or FileEntry yields a one-element list
 * of its value. A SubclassNames entry loads each named class by reflection and appends it,
 * followed by that class's own sealed subclasses. Otherwise the entry's descriptor is used: a
 * DescriptorEntry, or each entry of a DescriptorGroup, becomes a type through
 * TypeFactory.createType. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

public final class SealedSubclassSupplier implements Fn0 {
    public final ClassMetadataHolder owner;
    public final ClassMetadataHolder.Data entry;

    public SealedSubclassSupplier(ClassMetadataHolder.Data entry, ClassMetadataHolder owner) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        try {
            Class<?> klass = owner.jClass;
            // This is the empty default that either path returns when no case matches.
            Iterable subclasses = EmptyListHolder.INSTANCE;
            if (DebugFlag.enabled) {
                Metadata metadata = klass.getAnnotation(Metadata.class);
                ClassMetadataInfo kmeta = null;
                // A class without Metadata leaves kmeta null, which matches none of the checks
                // below, so the empty default is returned.
                if (metadata != null) {
                    kmeta = ClassMetadataInfo.reader.read(metadata);
                }

                if (kmeta instanceof ClassMetadataInfo.OwnEntry) {
                    return CollectionUtils.listOf(((ClassMetadataInfo.OwnEntry) kmeta).value);
                } else if (kmeta instanceof ClassMetadataInfo.FileEntry) {
                    return CollectionUtils.listOf(((ClassMetadataInfo.FileEntry) kmeta).value);
                } else if (!(kmeta instanceof ClassMetadataInfo.SubclassNames)) {
                    return subclasses;
                } else {
                    Iterable ids = ((ClassMetadataInfo.SubclassNames) kmeta).names;
                    ArrayList destination = new ArrayList<>();
                    for (String it : (Iterable<String>) ids) {
                        // Each name has '/' turned into '.' before it is loaded through the
                        // class's own loader. A missing class throws ClassNotFoundException, which
                        // leaves through the catch.
                        Class loaded = klass.getClassLoader().loadClass(StringReplacer.replace(it, '/', '.'));
                        ReflectedType type = (ReflectedType) TypeRegistry.factory.classFor(loaded);
                        // Each named subclass contributes itself followed by its own sealed
                        // subclasses, so nested hierarchies are flattened.
                        destination.add(type);
                        CollectionAppend.addAll(destination, (List) ((ClassMetadataHolder) type).data.getValue().sealedSubclasses.getValue());
                    }
                    return destination;
                }
            }

            // Reached only when DebugFlag.enabled is false, because every branch above returns.
            CachedTranslation descriptor = (CachedTranslation) this.entry.descriptor.invoke();
            if (descriptor instanceof DescriptorEntry) {
                subclasses = CollectionUtils.listOf(descriptor);
            } else if (descriptor instanceof DescriptorGroup) {
                subclasses = ArrayConversions.toList(((DescriptorGroup) descriptor).entries);
            }

            // The initial capacity comes from CollectionSizeUtils.sizeOrDefault, with 10 as the
            // fallback.
            ArrayList destination = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(subclasses, 10));
            for (CachedTranslation candidate : (Iterable<CachedTranslation>) subclasses) {
                // Every element is cast to DescriptorEntry, so a group entry of another type
                // throws ClassCastException here.
                DescriptorEntry classEntry = (DescriptorEntry) candidate;
                destination.add(TypeFactory.createType(classEntry.classifier, classEntry.typeInfo.arguments, false, 6));
            }
            return destination;
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow keeps the original exception object and type without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
