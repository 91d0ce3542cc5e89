/*
 * Contract that converts a RequestCall into the value a service method returns; Factory builds an
 * adapter for a given return type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    public abstract Object adapt(RequestCall call);


    public abstract Type getResponseType();


    public static abstract class Factory {
        public abstract CallAdapter<?, ?> createAdapter(Type type, Annotation[] annotationArr, Retrofit retrofit);

    }
}
