/*
 * Each get creates a new ObservableProperty.Setter bound to the stored property; nothing is cached
 * between calls.
 */
package unnamed;

public final class ProducerFactory implements Supplier2 {
    public final ObservableProperty property;

    public ProducerFactory(ObservableProperty observableProperty) {
        this.property = observableProperty;
    }

    @Override
    public final Object get() {
        ObservableProperty observableProperty = this.property;
        return new ObservableProperty.Setter<>(observableProperty);
    }
}
