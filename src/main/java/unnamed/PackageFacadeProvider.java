/*
 * Supplies the cached package-scope translation for a class, building it on the first request. The
 * class comes from holder.classValue and the cache from the module value's translationCache, and
 * the class key indexes a concurrent map. On a miss, the class's metadata classes are collected
 * and each is resolved against the package into a member. The members are stored as a frozen list
 * under a descriptive name. A null class value yields CachedTranslation.Empty instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageFacadeProvider implements Supplier2 {
    public final AdItemFactory.Holder holder;

    public PackageFacadeProvider(AdItemFactory.Holder adItemHandler) {
        this.holder = adItemHandler;
    }

    @Override
    public final Object get() {
        AdItemFactory.Holder holder = this.holder;
        ClassInfo cls = (ClassInfo) holder.classValue.get();
        if (cls != null) {
            Object module = holder.moduleValue.get();
            TranslationCache translationCache = ((ModuleHolder) module).translationCache;
            TranslationRepository repository = translationCache.repository;
            ConcurrentHashMap<CacheKey2, CachedTranslation> translationMap = translationCache.entries;
            Class type = cls.javaClass;
            // The same key serves the lookup and the later putIfAbsent, so later calls for this
            // class find the translation built here.
            CacheKey2 key = ClassKeys.keyFor(type);

            Object translation = translationMap.get(key);
            if (translation == null) {

                DecodeInput classId = ClassKeys.keyFor(type).packageName;

                KotlinMetadata metadata = cls.metadata;
                KotlinMetadata.Kind kind = metadata.kind;
                KotlinMetadata.Kind multifileKind = KotlinMetadata.Kind.MULTIFILE_CLASS;

                List metaClasses;
                // A multifile class gets its parts from metadata.partNames, looked up one by one;
                // any other kind gets its metadata classes from PackageScopes.collect.
                if (kind == multifileKind) {
                    String[] partNames = metadata.partNames;
                    Iterable multifileClassParts = null;
                    if (kind != multifileKind) {
                        partNames = null;
                    }
                    if (partNames != null) {
                        multifileClassParts = Arrays.asList(partNames);
                    }
                    // Null part names scan an empty list, which gives a package with no members.
                    Iterable partsToScan = multifileClassParts == null ? EmptyCollections.LIST : multifileClassParts;
                    ArrayList parts = new ArrayList<>();
                    metaClasses = parts;

                    for (String partName : (Iterable<String>) partsToScan) {
                        InternalClassName partClassName = InternalClassName.parse(partName);
                        // Part names use slashes, so a name such as a/b/C becomes a.b.C, and the
                        // key pairs that name's parent with its last path segment; parts for which
                        // find returns null are dropped.
                        DecodeInput partFqName = new DecodeInput(partClassName.value.replace('/', '.'));
                        CacheKey2 partKey = new CacheKey2(partFqName.parent(), partFqName.path.lastSegment());
                        SessionChannel metaClass = SessionChannelFactory.find(translationCache.clock, partKey, repository.components().settings.get());
                        if (metaClass != null) {
                            parts.add(metaClass);
                        }
                    }
                } else {
                    metaClasses = PackageScopes.collect(cls);
                }

                PackageScopeKey packageKey = new PackageScopeKey(repository.components().module, classId);
                ArrayList entities = new ArrayList<>();
                Iterator iterator = metaClasses.iterator();

                // Members that resolve to null are left out, so this list can be shorter than
                // metaClasses.
                while(iterator.hasNext()) {
                    Member entity = repository.resolve(packageKey, (SessionChannel) iterator.next());
                    if (entity != null) {
                        entities.add(entity);
                    }
                }

                List frozenEntities = CollectionJoiner.freeze(entities);
                CachedTranslation created = PackageScopeFactory.INSTANCE.create(
                        "package " + classId + " (" + cls + ")",
                        frozenEntities);

                // If another caller stored a translation for the key first, putIfAbsent returns
                // that one and the one built here is discarded, so every caller gets the stored
                // instance.
                translation = translationMap.putIfAbsent(key, created);
                if (translation == null) {
                    translation = created;
                }
            }
            return (CachedTranslation) translation;
        }
        return CachedTranslation.Empty.INSTANCE;
    }
}
