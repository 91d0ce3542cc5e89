/*
 * Value holder that calls notifyChange only when setValue receives a different reference.
 */
package unnamed;

import java.io.Serializable;

public class ObservableValue2<T> extends LiveDataBase implements Serializable {
    static final long serialVersionUID = 1L;
    public T value;

    public ObservableValue2(T t) {
        super(0);
        this.value = t;
    }

    public final void setValue(T t) {
        // The comparison is by identity, so an equal but distinct object still triggers a
        // notification.
        if (t == this.value) {
            return;
        }
        this.value = t;
        notifyChange();
    }

    public ObservableValue2() {
        super(0);
    }
}
