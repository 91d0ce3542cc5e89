/*
 * Composable body that provides the content item and its payload as composition locals, then
 * renders a remembered ContentLambda inside them.
 */
package unnamed;

public final class ComposableContent implements Function3 {
    @Override
    public final Object invoke(Object l, Object obj2, Object obj3) {
        ContentItem contentItem = (ContentItem) l;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentItem.getClass();
        // When bits 2 and 4 of the flags are both clear, one of them is set: 4 if composer.J(item)
        // is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(contentItem) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 2 and 16; when q
        // returns false, composer.C() runs and nothing is provided.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            ProvidedValue[] values = {LocalKeys.providesLocal.provides(contentItem), LocalKeys.contentKey.provides(contentItem.payload)};
            CompositionLocalProviders.provide(values, ComposableLambdas.remember(-1930036703, new ContentLambda(contentItem), composer), composer, 48);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
