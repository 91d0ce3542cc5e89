/*
 * Listener that forwards each event to first and then to second. If first throws, second never
 * receives that event.
 */
package unnamed;

public final class CompositeListener implements EventSource.Listener {

    public final EventSource.Listener first;
    public final EventSource.Listener second;

    public CompositeListener(EventSource.Listener first, EventSource.Listener second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public void onEvent(Event event) {
        EventSource.Listener first = this.first;
        first.onEvent(event);
        EventSource.Listener second = this.second;
        second.onEvent(event);
    }

}
