/*
 * Holds an executor and four HashMaps that start empty, along with four empty marker classes that
 * subclass BaseKey.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class CallbackRegistry {
    public final Executor executor;
    public final HashMap callbacks = new HashMap();
    public final HashMap pending = new HashMap();
    public final HashMap results = new HashMap();
    public final HashMap subscribers = new HashMap();

    public CallbackRegistry(Executor executor) {
        this.executor = executor;
    }

    /**
     * Has no state, so its subclasses differ only by their class.
     */
    public abstract static class BaseKey<T> {
    }

    public final static class ResultKey extends BaseKey<Object> {
    }

    public final static class ErrorKey extends BaseKey<Object> {
    }

    public final static class ValueKey extends BaseKey<Object> {
    }

    public final static class TaskKey extends BaseKey<Object> {
    }
}
