/*
 * Lifecycle observer that keeps one MenuProviderCallback in the dispatcher's list only while the
 * lifecycle is at or above a given state. The event that reaches the state adds it and the event
 * that leaves it removes it, each followed by onChange. On ON_DESTROY it is removed through
 * dispatcher.remove instead.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchingLifecycleObserver implements LifecycleEventObserver {
    public final ObserverDispatcher dispatcher;
    public final Lifecycle.State state;
    public final MenuProviderCallback observer;

    public DispatchingLifecycleObserver(ObserverDispatcher observerDispatcher, Lifecycle.State state2, MenuProviderCallback observer2) {
        this.dispatcher = observerDispatcher;
        this.state = state2;
        this.observer = observer2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ObserverDispatcher observerDispatcher = this.dispatcher;
        observerDispatcher.getClass();
        Runnable onChange = observerDispatcher.onChange;
        CopyOnWriteArrayList<MenuProviderCallback> copyOnWriteArrayList = observerDispatcher.observers;
        Lifecycle.State state2 = this.state;
        // For STARTED, upTo gives ON_START and downFrom gives ON_STOP. For CREATED, downFrom gives
        // ON_DESTROY, but the earlier ON_DESTROY branch is taken, so dispatcher.remove is used.
        Lifecycle.Event upTo = Lifecycle.Event.upTo(state2);
        MenuProviderCallback observer2 = this.observer;
        if (event == upTo) {
            copyOnWriteArrayList.add(observer2);
            onChange.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            observerDispatcher.remove(observer2);
        } else if (event == Lifecycle.Event.downFrom(state2)) {
            copyOnWriteArrayList.remove(observer2);
            onChange.run();
        }
    }
}
