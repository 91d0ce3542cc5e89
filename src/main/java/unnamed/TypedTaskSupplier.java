/*
 * Producer that acts on target by kind. Kind 0 resolves a StateHolder. Kind 1 handles a player
 * action and always returns true. Any other kind passes the touch dispatcher's player view to its
 * view handler and returns Unit.
 */
package unnamed;

import android.view.View;

public final class TypedTaskSupplier implements Producer {
    public final int kind;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return StateHolder.resolve((StateHolder) this.target);
            case 1:
                PlayerHolder exoPlayer = (PlayerHolder) this.target;
                // If the player shows a dialog, the required dialog is shown. Otherwise the
                // controller receives dispatch(7), but only while the playback state is enabled.
                if (!exoPlayer.showsDialog()) {
                    PlaybackState exoPlayerState = exoPlayer.playbackState;
                    if (exoPlayerState.enabled) {
                        exoPlayerState.controller.dispatch(7);
                    }
                } else {
                  exoPlayer.requireDialog().show();
                }
              return Boolean.TRUE;
            default:
                TouchDispatcher touchDispatcher = (TouchDispatcher) this.target;
                View playerView = touchDispatcher.playerView;
                touchDispatcher.viewHandler.handle(playerView);
                return Unit.INSTANCE;
        }
    }

    public TypedTaskSupplier(Object arg, int i) {
        kind = i;
        target = arg;
    }
}
