/*
 * Builds the member scope of a package view on demand. An empty view yields
 * CachedTranslation.Empty. Otherwise the member scopes of all fragments, followed by a subpackages
 * scope, are chained into one scope named after the package and module.
 */
package unnamed;

import java.util.ArrayList;

public final class PackageViewScopeProvider implements Supplier2 {
    public final LazyPackageView scope;

    public PackageViewScopeProvider(LazyPackageView scope) {
        this.scope = scope;
    }

    @Override
    public final Object get() {
        LazyPackageView scope = this.scope;
        // The name and module are read before the empty check but are used only when the view has
        // fragments.
        boolean empty = scope.isEmpty();
        QualifiedName fqName = scope.fqName;
        ModuleInfo module = scope.module;
        if (empty) {
            return CachedTranslation.Empty.INSTANCE;
        }
        Iterable fragments = scope.getFragments();
        // The size from sizeOrDefault is only an initial capacity; the list still grows to hold
        // every fragment.
        ArrayList providers = new ArrayList<>(CollectionUtils2.sizeOrDefault(fragments, 10));
        for (PackageFragment fragment : (Iterable<PackageFragment>) fragments) {
            providers.add(fragment.memberScope());
        }
        // The subpackages scope is appended last, after every fragment scope.
        ArrayList scopes = CollectionJoiner.plus(providers, new SubpackagesScope(module, fqName));
        // For package a.b the scope name reads "package view scope for a.b in " followed by the
        // module name.
        return ChainedScope.Companion.create("package view scope for " + fqName + " in " + module.getName(), scopes);
    }
}
