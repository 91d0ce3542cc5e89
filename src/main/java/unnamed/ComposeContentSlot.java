/*
 * Composable body that remembers one Theme, lets content refill it on each pass and renders it
 * into the holder; it skips through C() when the composer reports no change.
 */
package unnamed;

public final class ComposeContentSlot implements Function3 {
    public final Transformer2 content;
    public final SlotHolder holder;

    public ComposeContentSlot(Transformer2 transformer2, SlotHolder slotHolder) {
        this.content = transformer2;
        this.holder = slotHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        if (aVar.q(intValue & 1, (intValue & 17) != 16)) {
            Object v = aVar.v();
            // The sentinel marks an empty slot, so a Theme is created and stored only once.
            if (v == androidx.compose.runtime.a.a_2.a) {
                v = new Theme();
                aVar.r(v);
            }
            Theme theme = (Theme) v;
            // Cleared first so sort columns from the previous pass do not pile up.
            theme.dataSortColumns.clear();
            this.content.transform(theme);
            theme.render(this.holder, aVar, 0);
        } else {
            aVar.C();
        }
        return Unit2.INSTANCE;
    }
}
