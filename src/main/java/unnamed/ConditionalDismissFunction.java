/*
 * When enabled, navigates the player holder's navigator to the given account info and returns
 * true. When disabled it does nothing and returns false, so callers can tell whether the input was
 * handled.
 */
package unnamed;

public final class ConditionalDismissFunction
        implements Transformer2 {
    public final boolean enabled;
    public final PlayerHolder playerHolder;

    public ConditionalDismissFunction(boolean enabled, PlayerHolder playerHolder) {
        this.enabled = enabled;
        this.playerHolder = playerHolder;
    }

    @Override
    public final Object invoke(Object object) {
        AccountInfo accountInfo = (AccountInfo) object;
        boolean handled;
        if (!this.enabled) {
            handled = false;
        } else {
            NavigationActions.navigate(this.playerHolder.navigator, accountInfo, null, false, false, 28);
            handled = true;
        }
        return handled;
    }
}
