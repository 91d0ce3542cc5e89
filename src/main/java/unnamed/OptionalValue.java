/*
 * Abstract serializable holder for a value that may be absent. It offers a presence check, a
 * getter, a null-returning accessor and a mapping hook, and subclasses must define equality and
 * hashing.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract T get();

    public abstract boolean isPresent();

    public abstract Object transform(ValueMapper function);

    public abstract T orNull();

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();
}
