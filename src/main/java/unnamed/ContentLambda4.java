/*
 * Composable body that emits one layout node and places the content for the style's kind inside
 * it. The composer decides first whether the body runs at all. When it runs, a SerializerFactory
 * feeds the semantics modifier, a measure policy is built from a spaced arrangement with vertical
 * centering, and then the node properties are written before the content.
 */
package unnamed;

    public final class ContentLambda4 implements mp6 {
        public final ContentParams params;
        public final ContentStyles.Style style;

        public ContentLambda4(ContentParams p, ContentStyles.Style s) {
            this.params = p;
            this.style = s;
        }


        @Override
        public final Object I(final Object scope, final Object composerArg, final Object mask) {
            FlowProvider inputScope = (FlowProvider) scope;
            final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
            int maskInt = ((Integer) mask).intValue();
            inputScope.getClass();
            // The second argument is false only when bits 0 and 4 read as 16; mask 16 gives false,
            // while 17 or 0 give true. When q returns false, composer.C runs instead.
            if (composer.q(maskInt & 1, (maskInt &  17) != 16)) {
                Object composerChild = composer.v();
                // A new SerializerFactory(1) is made only when composer.v() returns the a_2.a
                // sentinel, and it is then passed to composer.r.
                if (composerChild == androidx.compose.runtime.a.a_2.a){
                    composerChild = new SerializerFactory(1);
                    composer.r(composerChild);
                }
                Transformer2 shape = (Transformer2) composerChild;
                Modifier2 scrollElement = SemanticsModifiers.semantics(Modifier2.Companion.INSTANCE, true, shape);
                float spacing = SpacingTokens.resolve(params.getSpacing());
                ScrollLayout box = RowMeasurePolicies.create(new Arrangements.SpacedAligned(spacing, true, new InsetsAdapter()), Alignments.Companion.centerVertically, composer, 48);
                int mchange = Long.hashCode(composer.l());
                xvb density = composer.n();
                scrollElement = ComposedModifiers.materialize(scrollElement, composer);
                LayoutNodeOps.COMPANION.getClass();
                // A null composer.k() writes no node; ComposeErrors.invalidApplier runs and the
                // lambda never returns normally.
                if (composer.k() != null) {
                    composer.A();
                    if (composer.g()) {
                        composer.x(ComposeTransaction.NODE_FACTORY);
                    } else {
                        composer.p();
                    }
                    // Measure policy, the composer.n value, the hash of composer.l and, after
                    // insertUnit, the modifier are written in this order through updateIfChanged.
                    NoopCodec.updateIfChanged(LayoutNodeOps.Setters.setMeasurePolicy, composer, box);
                    NoopCodec.updateIfChanged(LayoutNodeOps.Setters.setLocalMap, composer, density);
                    NoopCodec.updateIfChanged(LayoutNodeOps.Setters.setKeyHash, composer, Integer.valueOf(mchange));
                    NoopCodec.insertUnit(composer);
                    NoopCodec.updateIfChanged(LayoutNodeOps.Setters.setModifier, composer, scrollElement);
                    // Content is emitted only after every node property above is set.
                    ContentComposables.content(style.kind, 1, params, composer, 0);
                    composer.K(-267530129);
                    composer.E();
                    composer.s();
                } else {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
            } else {
                composer.C();
            }

            return Unit2.INSTANCE;
        }
    }
