/*
 * Fills an action scope for a carousel entry: it sets the scale key to 1.0 and applies the stored
 * label. It then sets the click action to an entry that wraps the stored provider in a
 * MultiSupplier of kind 1.
 */
package unnamed;

public final class CarouselConfigurator implements Transformer2 {
    public final String label;
    public final Supplier2 provider;

    public CarouselConfigurator(Supplier2 supplier2, String str) {
        this.label = str;
        this.provider = supplier2;
    }

    @Override
    public final Object apply(Object obj) {
        ActionScope actionScope = (ActionScope) obj;
        ActionKey2 scaleKey = ActionValues.scaleKey;
        TypeArray<Object>[] properties = ActionKeys.properties;
        TypeArray<Object> property = ActionKeys.properties[11];
        actionScope.set(scaleKey, Float.valueOf(1.0f));
        ActionKeys.setLabel(actionScope, this.label);
        actionScope.set(
                CarouselKeys.clickAction,
                new ActionEntry(
                        null,
                        new MultiSupplier(provider, 1)));
        // The scope is changed in place; the return value is always Unit2.INSTANCE.
        return Unit2.INSTANCE;
    }
}
