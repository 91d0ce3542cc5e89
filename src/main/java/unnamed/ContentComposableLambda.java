/*
 * Captures the arguments of a ClassifiedContent call so it can be invoked later with a Composer.
 * Each call passes the stored values unchanged, apart from adjusting the change flags.
 */
package unnamed;

import java.util.Map;

public final class ContentComposableLambda implements Function2Callback {
    public final Map extras;
    public final int titleRes;
    public final boolean enabled;
    public final int elevation;
    public final Modifier2 colorScheme;
    public final Transformer2 shapeConfig;
    public final AccountInfo themeConfig;
    public final TextStyles typography;
    public final int changedFlags;
    public final int changedFlags2;
    public final int maxLines;

    public ContentComposableLambda(AccountInfo accountInfo, Modifier2 buttonColors, TextStyles buttonTextStyles, Transformer2 buttonShapes, int titleRes, boolean enabled, int elevation, int maxLines, Map map, int changedFlags, int changedFlags2) {
        themeConfig = accountInfo;
        colorScheme = buttonColors;
        typography = buttonTextStyles;
        shapeConfig = buttonShapes;
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.elevation = elevation;
        this.maxLines = maxLines;
        extras = map;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The second argument must be a non-null Integer, because getClass throws on null.
     * changedFlags has bit 0 forced on before both flag words go through BitUtil.normalize.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = BitUtil.normalize(changedFlags | 1);
        int changed2 = BitUtil.normalize(changedFlags2);
        ClassifiedContentKt.ClassifiedContent(themeConfig, colorScheme, typography, shapeConfig, titleRes, enabled, elevation, maxLines, extras, composer, changed, changed2);
        return Unit2.INSTANCE;
    }
}
