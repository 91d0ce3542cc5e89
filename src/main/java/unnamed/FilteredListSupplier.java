/*
 * Answers a type query for one request by resolving a classifier from the owner's config by name
 * and asking that config's resolver for either the alternate or the full type list; the result
 * passes through CollectionJoiner.copyOf.
 */
package unnamed;

import java.util.List;

public final class FilteredListSupplier implements Supplier2 {

    public final boolean $alternate;
    public final tic $request;

    public final ViewModelOwner3 owner;

    public FilteredListSupplier(ViewModelOwner3 owner, boolean z, tic request) {
        this.owner = owner;
        this.$alternate = z;
        this.$request = request;
    }

    @Override

    public final Object invoke() {

        List list = null;

        final ViewModelOwner3 viewModelOwner3 = owner;

        final zv4 config = viewModelOwner3.config;

        final ClassifierReference classifier = viewModelOwner3.resolveClassifier(config.classifierName);


        if (classifier != null) {

          final wv4 resolver = config.resolver;

          // The flag fixed at construction chooses which resolver query runs on every invoke.
          if ($alternate) {

            List alternateTypes = resolver.types.alternate(classifier, $request);

            list = CollectionJoiner.copyOf(alternateTypes);


          } else {

            List allTypes = resolver.types.all(classifier, $request);

            list = CollectionJoiner.copyOf(allTypes);

          }

        } else {

          list = null;

        }


        // Callers never get null, because an unresolved classifier yields the shared
        // EmptyList.INSTANCE.
        return list != null ? list : EmptyList.INSTANCE;

    }

}
