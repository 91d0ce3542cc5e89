/*
 * Composable list body: for each entry it keeps a click callback, then draws a clickable, padded
 * row with formatted title, subtitle and a chevron icon, adding a divider after each row when the
 * list has more than one entry. The flags argument decides whether the body is emitted at all;
 * when it is not, composer.C is called instead.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements TriFunction {
    public final List items;
    public final Transformer2 onItemClick;

    public ItemListContent(List items, Transformer2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListColumnScope scope = (ListColumnScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // The body runs only when q returns true; its arguments are bit 0 of flags and whether
        // flags & 0x11 differs from 16, e.g. flags 16 gives 0 and false, flags 17 gives 1 and
        // true.
        if (composer.q(flags & 1, (flags & 0x11) != 16)) {
            List items = this.items;
            for (ListEntry entry : (List<ListEntry>) items) {
                Transformer2 onItemClick = this.onItemClick;
                // Non-short-circuit | makes both checks run every time, whatever the first one
                // returns.
                boolean changed = composer.J(onItemClick) | composer.w(entry);
                Object remembered = composer.v();
                // A new ItemClickCallback is built and passed to r only when a check is true or v
                // returned a_2.a; otherwise the value from v is reused as the click handler.
                if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new ItemClickCallback(onItemClick, entry);
                    composer.r(remembered);
                }
                Supplier2 onClick = (Supplier2) remembered;
                Modifier2.Companion modifier = Modifier2.Companion.INSTANCE;
                Modifier2 rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(15, onClick, modifier, null, false), SpacingTokens.size(SpacingSize.S8));
                String title = LocalizedTextFormatter.rememberFormattedText(entry.title, composer, 0);
                String subtitle = LocalizedTextFormatter.rememberFormattedText(entry.subtitle, composer, 0);
                Painter2 icon = IconTokenHolder.painter(IconName.ChevronRight, composer, 6);
                ListItemRow.render(new ListItemData(title, subtitle, icon, onClick, 1916), rowModifier, null, composer, 0);
                // With two or more entries every row, the last included, is followed by a divider;
                // a single entry gets none. Each branch calls K with its own constant and then E.
                if (items.size() > 1) {
                    composer.K(995834067);
                    SpacingSize spacing = SpacingSize.S16;
                    DividerLine.draw(PaddingModifiers.paddingDefaults(modifier, SpacingTokens.size(spacing), 0.0F, SpacingTokens.size(spacing), 0.0F, 10), 1.0F,
                            ColorTokens.resolve(ColorToken.BorderLightDefault, null, composer, 1), composer, 48);
                    composer.E();
                    continue;
                }
                composer.K(996196364);
                composer.E();
            }
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
