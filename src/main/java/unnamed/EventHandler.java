/*
 * Transformer that forwards each Modifier2.Element to the repository's handle and then always
 * returns Boolean.TRUE.
 */
package unnamed;

public final class EventHandler implements Transformer2 {
    public final ObserverRegistry repository;

    public EventHandler(ObserverRegistry eventRepository) {
        this.repository = eventRepository;
    }

    @Override
    public final Object transform(Object obj) {
        repository.handle((Modifier2.Element) obj);
        return Boolean.TRUE;
    }
}
