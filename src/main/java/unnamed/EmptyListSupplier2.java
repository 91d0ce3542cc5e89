/*
 * Singleton enum that hands out a new empty ArrayList on each call, both as a Callable and as a
 * function that ignores its argument. The static helpers cast the single instance to whatever
 * generic type the caller needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListSupplier2 implements Callable<List<Object>>, UnaryFunction<Object, List<Object>> {
    INSTANCE;

    public static <T> Callable<List<T>> asCallable() {
        return (Callable<List<T>>) (Callable) INSTANCE;
    }

    public static <T, O> UnaryFunction<O, List<T>> asFunction() {
        return (UnaryFunction<O, List<T>>) (UnaryFunction) INSTANCE;
    }

    @Override // unnamed.UnaryFunction
    public List<Object> apply(Object t) {
        // A fresh list on every call, so callers can fill it without sharing state.
        return new ArrayList();
    }

    @Override // java.util.concurrent.Callable
    public List<Object> call() {
        return new ArrayList();
    }
}
