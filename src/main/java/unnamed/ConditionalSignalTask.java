/*
 * Dispatches code 7 to the player's playback controls when run, but only while the controller is
 * not initialized and the playback state reports playing; in every other case it only returns
 * Unit2.
 */
package unnamed;

public final class ConditionalSignalTask implements Supplier {
   public final LazyHolder controller;
   public final Screen player;

   public ConditionalSignalTask(LazyHolder controller, Screen player) {
      this.controller = controller;
      this.player = player;
   }

   @Override
   public final Object run() {
      LazyHolder controller = this.controller;
      if (!controller.initialized) {
         PlaybackState state = this.player.playbackState;
         if (state.playing) {
            state.controls.dispatch(7);
         }
      }

      return Unit2.INSTANCE;
   }
}
