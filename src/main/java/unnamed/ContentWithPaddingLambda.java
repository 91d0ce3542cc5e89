/*
 * Emits a column layout node whose body is the wrapped content followed by a fixed 24-unit spacer,
 * as a three-argument composable lambda. The first argument is only null-checked, the second is
 * the composer and the third carries change flags. Node properties are written through Updater
 * before the content runs, so the content is placed inside the column built with start arrangement
 * and START alignment.
 */
package unnamed;

public final class ContentWithPaddingLambda implements Function3 {
    public final Callback3 content;

    public ContentWithPaddingLambda(Callback3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        FlowProvider scope = (FlowProvider)object0;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object1;
        int changed = (Integer)object2;
        scope.getClass();
        // With changed = 16, (changed & 17) equals 16, so false is passed as the second argument;
        // changed = 0 or 17 passes true.
        if(composer.q(changed & 1, (changed & 17) != 16)) {
            LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.start, Alignments.Defaults.START, composer, 0);
            int hash = Long.hashCode(composer.l());
            CompositionLocalsMap locals = composer.n();
            Modifier.Empty modifier = Modifier.Empty.INSTANCE;
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            UiNodeOps.COMPANION.getClass();
            // A null from k() stops here before any node work, because reportMissingApplier is
            // followed by throw null.
            if(composer.k() == null) {
                ComposerChecks.reportMissingApplier();
                throw null;
            }

            composer.A();
            if(composer.g()) {
                composer.x(CacheEntry.NODE_FACTORY);
            }
            else {
                composer.p();
            }

            Updater.updateIfChanged(UiNodeOps.Setters.SET_MEASURE_POLICY, composer, policy);
            Updater.updateIfChanged(UiNodeOps.Setters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.updateIfChanged(UiNodeOps.Setters.SET_HASH, composer, boxedHash);
            Updater.syncHash(composer);
            Updater.updateIfChanged(UiNodeOps.Setters.SET_MODIFIER, composer, materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Integer contentFlags = 6;
            // Flags 6 go to the content unchanged, and the spacer is emitted after it, so it sits
            // below the content.
            this.content.invoke(columnScope, composer, contentFlags);
            Spacers.spacer(Modifiers.withHeight(modifier, 24.0f), composer);
            composer.s();
        }
        else {
            composer.C();
        }

        return Unit2.INSTANCE;
    }
}
