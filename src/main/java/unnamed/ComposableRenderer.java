/*
 * Holds every argument of one ComposableContent.render call so the call can be made again later. L
 * takes a composer and an integer of changed flags, then passes the stored clock, content source,
 * enabled state, colours, click callbacks, shape, border and content to render, together with
 * flags rebuilt from the stored ones. It returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableRenderer implements kp6 {
    public final ClockModel clock;
    public final ColorSet colors;
    public final Transformer2 content;
    public final Modifier2 contentSource;
    public final BorderSpec border;
    /**
     * Flags captured when this object was built; L sets bit 0 on them before BitUtil.updateFlags.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final Transformer2 onClick;
    public final Transformer2 onLongClick;
    public final ShapeSpec shape;

    public ComposableRenderer(ClockModel clock, Modifier2 contentSource, boolean enabled, ColorSet colors, Transformer2 onClick, Transformer2 onLongClick, ShapeSpec shape, BorderSpec border, Transformer2 content, int changedFlags) {
        this.clock = clock;
        this.contentSource = contentSource;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.kp6
    public final Object L(Object composerArg, Object changedArg) {
        Transformer2 content = this.content;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before the update, e.g. stored flags 6 become 7 before BitUtil.updateFlags
        // processes them.
        int flags = BitUtil.updateFlags(this.changedFlags | 1);
        ComposableContent.render(this.clock, this.contentSource, this.enabled, this.colors, this.onClick, this.onLongClick, this.shape, this.border, content, composer, flags);
        return Unit2.INSTANCE;
    }
}
