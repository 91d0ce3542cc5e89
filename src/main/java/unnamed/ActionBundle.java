/*
 * Holds a success callback, a failure callback and a dispatcher as final fields that are set once
 * in the constructor.
 */
package unnamed;

public final class ActionBundle {

    public final Runnable onSuccess;

    public final ActionDispatcher dispatcher;

    public final Runnable onFailure;

    public ActionBundle(Runnable runnable, ActionDispatcher actionDispatcher, Runnable runnable2) {
        this.onSuccess = runnable;
        this.dispatcher = actionDispatcher;
        this.onFailure = runnable2;
    }
}
