/*
 * Captures all the arguments of one ContentSections.render call so that the composition can replay
 * it. The constructor stores fifteen values: state, theme, content and leading-content lambdas,
 * colors, shape and text styles, padding, numeric sizing values, boolean enabled and selected, and
 * two flag words. invoke casts its first argument to Composer, ignores the second, forwards every
 * stored value in the same order, and returns Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

public final class ContentSectionRenderer implements Function2 {
    public final Modifier2 state;
    public final AccountInfo theme;
    public final Function1 content;
    public final boolean enabled;
    public final Map colors;
    public final Typography shapeSpec;
    public final int depth;
    public final boolean selected;
    public final int elevation;
    public final int minWidth;
    public final Paddings.Values contentPadding;
    public final TextStyles typography;
    public final Function1 leadingContent;
    public final int flagsA;
    public final int flagsB;

    public ContentSectionRenderer(Modifier2 state, AccountInfo theme, Function1 content, boolean enabled, Map colors, Typography shapeSpec, int depth, boolean selected, int elevation, int minWidth, Paddings.Values contentPadding, TextStyles typography, Function1 leadingContent, int flagsA, int flagsB) {
        this.state = state;
        this.theme = theme;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.shapeSpec = shapeSpec;
        this.depth = depth;
        this.selected = selected;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.contentPadding = contentPadding;
        this.typography = typography;
        this.leadingContent = leadingContent;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only flagsA gets its lowest bit set before conversion. flagsB goes through changedBits
        // as stored, so the two words are not treated the same way.
        ContentSections.render(state, theme, content, enabled, colors, shapeSpec, depth, selected, elevation, minWidth, contentPadding, typography, leadingContent, composer, BitUtil.changedBits(flagsA | 1), BitUtil.changedBits(flagsB));
        return Unit2.INSTANCE;
    }
}
