/*
 * Maps a value to a result chosen by variant. Variant 0 turns a Boolean into the hide or show
 * city-boundaries string id. Any other variant sets an action scope's key to the default action
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class CityBoundaryHandler implements Transformer2 {
    public final int variant;

    public CityBoundaryHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0:
                // True yields the hide label and false the show label. A null argument fails on
                // unboxing.
                return ((Boolean) obj).booleanValue() ? StringResourceIds.hide_city_boundaries : StringResourceIds.show_city_boundaries;
            default:
                ActionScope actionScope = (ActionScope) obj;
                // getClass() works as a null check here, so a null scope throws before anything is
                // set.
                actionScope.getClass();
                ActionValue.COMPANION.getClass();
                ActionKeys.set(actionScope, ActionValue.Companion.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
