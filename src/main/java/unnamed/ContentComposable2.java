/*
 * Composable body that renders ScrollHandler.Content for the list at the pager's current index,
 * passing the transformer and a remembered ContentInitializer as the content supplier.
 */
package unnamed;

public final class ContentComposable2 implements Function22 {

    public final IndexedList2 list;
    public final Transformer2 transformer;
    public final Supplier2 supplier;
    public final Pager pager;
    public final Pager linkedPager;

    public ContentComposable2(IndexedList2 indexedList2, Transformer2 transformer2, Supplier2 supplier2, Pager pager, Pager linkedPager) {
        this.list = indexedList2;
        this.transformer = transformer2;
        this.supplier = supplier2;
        this.pager = pager;
        this.linkedPager = linkedPager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // q is given bit 0 of the change flags and whether the low two bits differ from 2; when it
        // returns false, only C() is called.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            Pager customPages = this.pager;
            int index = customPages.getIntValue();
            Supplier2 onDemand = this.supplier;
            boolean z = composer.J(onDemand);
            Object m = composer.v();
            // The remembered ContentInitializer is rebuilt and stored with r only when J reports a
            // different supplier or the slot still holds the a_2.a marker, so recompositions with
            // the same supplier reuse it.
            if (z || m == androidx.compose.runtime.a.a_2.a) {
                m = new ContentInitializer(onDemand, customPages, this.linkedPager);
                composer.r(m);
            }
            Supplier2 content = (Supplier2) (CachedSlot) m;
            ScrollHandler.Content(this.list, index, this.transformer, content, composer, 0);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
