/*
 * Turns an AnnotationSettings into a string array of level descriptions. The global level comes
 * first, then an "under-migration:" entry when a migration level is set, then one entry per
 * override.
 */
package unnamed;

import java.util.Map;

public final class DescriptionArrayProvider implements Supplier {
    public final AnnotationSettings source;

    @Override
    public final Object get() {
        KindList list = CollectionUtils.createListBuilder();
        AnnotationSettings settings = this.source;
        list.add(settings.globalLevel.getDescription());
        StrictnessLevel migrationLevel = settings.migrationLevel;
        if (migrationLevel != null) {
            list.add("under-migration:" + migrationLevel.getDescription());
        }
        // Entries follow the map's own iteration order. An override key k whose level has
        // description d yields "@k:d", and an empty map adds nothing.
        for (Map.Entry entry : settings.levelOverrides.entrySet()) {
            list.add("@" + entry.getKey() + ":" + ((StrictnessLevel) entry.getValue()).getDescription());
        }
        return (String[]) CollectionUtils.build(list).toArray(new String[0]);
    }

    public DescriptionArrayProvider(AnnotationSettings settings) {
        this.source = settings;
    }
}
