/*
 * Deferred Compose call that forwards its captured pages, config, colors, key and value lists,
 * click and long-click handlers, header and footer to PagedContent.render. The int received at
 * invocation is read and dropped, and the change flags sent on are always ChangedFlags.update(1),
 * whatever that int or the constructor's last argument was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentRenderer2 implements TwoArgFunction {
    /**
     * Passed through exactly as given; this class neither reads nor changes the list.
     */
    public final ArrayList pages;
    public final Modifier2 config;
    public final ThemeColors colors;
    public final List keys;
    public final List values;
    public final OneArgFunction onClick;
    public final OneArgFunction onLongClick;
    public final TwoArgFunction header;
    public final NoArgFunction footer;

    public ContentRenderer2(ArrayList pages, Modifier2 config, ThemeColors colors, List keys, List values, OneArgFunction onClick, OneArgFunction onLongClick, TwoArgFunction header, NoArgFunction footer, int changed) {
        this.pages = pages;
        this.config = config;
        this.colors = colors;
        this.keys = keys;
        this.values = values;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.header = header;
        this.footer = footer;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        PagedContent.render(this.pages, this.config, this.colors, this.keys, this.values, this.onClick, this.onLongClick, this.header, this.footer, composer, ChangedFlags.update(1));
        return UnitValue.INSTANCE;
    }
}
