/*
 * Loads a page of items: it resolves a classifier reference from the loader's source key and, only
 * when that succeeds, asks the repository for items matching the search criteria and pager.
 */
package unnamed;

import java.util.List;

public final class CriteriaSupplier implements ValueSupplier {
    public final CriteriaLoader this$0;
    public final PageRequest $pager;
    public final LazyMessage $searchCriteria;

    public CriteriaSupplier(CriteriaLoader loader, LazyMessage lazyMessage, PageRequest pageRequest) {
        this.this$0 = loader;
        this.$searchCriteria = lazyMessage;
        this.$pager = pageRequest;
    }

    @Override
    public final Object get() {
        ClassifierReference criteria = this.this$0.resolve(this.this$0.source.key);
        List<PageItem> items = criteria != null ? this.this$0.source.components.repository.load(criteria, this.$searchCriteria, this.$pager) : null;
        // A missing reference and a null result both become EmptyItems.INSTANCE, so get never
        // returns null.
        return items == null ? EmptyItems.INSTANCE : items;
    }
}
