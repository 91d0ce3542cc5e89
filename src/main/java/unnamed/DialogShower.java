/*
 * On each invocation, shows the holder's existing dialog again through requireDialog, or calls
 * showDialog(true) when there is none yet, then returns Unit.
 */
package unnamed;

public final class DialogShower implements NoArgFunction {
    public final PlayerHolder playerHolder;

    public DialogShower(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        PlayerHolder playerHolder = this.playerHolder;
        if (playerHolder.dialog != null) {
            playerHolder.requireDialog().show();
        } else {
            playerHolder.showDialog(true);
        }
        return Unit.INSTANCE;
    }
}
