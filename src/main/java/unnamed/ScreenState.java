/*
 * Interface for a UI element that exposes its enabled, busy and visible flags, its actions, a
 * navigation target and its state.
 */
package unnamed;

public interface ScreenState extends UiElement {
    boolean isEnabled();

    ActionSet getActions();

    NavigationTarget getNavigation();

    UiState getState();

    boolean isBusy();

    boolean isVisible();
}
