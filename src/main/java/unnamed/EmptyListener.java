/*
 * Transition listener whose five callbacks all do nothing, so a subclass overrides only the events
 * it handles.
 */
package unnamed;

public class EmptyListener implements Transition2.TransitionListener {
   @Override
   public void onTransitionStart(Transition2 transition) {
   }

   @Override
   public void onTransitionEnd(Transition2 transition) {
   }

   @Override
   public void onTransitionCancel(Transition2 transition) {
   }

   @Override
   public void onTransitionPause(Transition2 transition) {
   }

   @Override
   public void onTransitionResume(Transition2 transition) {
   }
}
