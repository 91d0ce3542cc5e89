/*
 * Adapts a stored renderer call to a two-argument composable lambda, replaying the captured
 * modifier, label and flags.
 */
package unnamed;

    public final class ContentLambdaWrapper implements kp6 {
        public final Renderer renderer;
        public final Modifier2 modifier;
        public final String label;
        public final int flags;

        public ContentLambdaWrapper(Renderer r, Modifier2 kind, String mask, int i) {
            this.renderer = r;
            this.modifier = kind;
            this.label = mask;
            this.flags = i;
        }

        @Override

        public final Object L(final Object composerChild, final Object mask) {
            final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerChild;
            int maskInt = ((Integer) mask).intValue();
            // The incoming mask is ignored; bit 0 is forced on before BitUtil.updateChangedFlags,
            // so flags 6 become 7 first.
            int flags1 = BitUtil.updateChangedFlags(flags | 1);
            this.renderer.render(flags1, this.modifier, composer, this.label);
            return Unit2.INSTANCE;
        }
    }
