/*
 * Shared stateless function that wraps each AnnotationSet in a new AnnotatedWrapper; a null
 * argument throws NullPointerException at getClass.
 */
package unnamed;

public final class GeoWrapperFactory implements UnaryFunction {
    public static final GeoWrapperFactory INSTANCE = new GeoWrapperFactory();

    @Override
    public final Object invoke(Object obj) {
        AnnotationSet annotations = (AnnotationSet) obj;
        annotations.getClass();
        return new AnnotatedWrapper(annotations);
    }
}
