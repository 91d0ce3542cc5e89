/*
 * Maps a swipe-to-dismiss state to a pair: its current animated offset and whether its last
 * direction was vertical.
 */
package unnamed;

public final class OrientationCheck implements Function22 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierScope scope = (ModifierScope) obj;
        SwipeToDismissState swipeToDismissState = (SwipeToDismissState) obj2;
        return ValueHelpers.pair(((AnimatedOffset) swipeToDismissState.offset).current(), (ScrollOrientation) ((ObservableState) swipeToDismissState.lastDirection).getValue() == ScrollOrientation.Vertical);
    }
}
