package unnamed;

import java.lang.annotation.Annotation;

/**
 * Instance of the {@link NoArgMarker} annotation; equal to any other instance of it.
 */
public final class NoArgMarker2 implements NoArgMarker {
    public static final NoArgMarker2 instance = new NoArgMarker2();

    @Override
    public Class<? extends Annotation> annotationType() {
        return NoArgMarker.class;
    }

    @Override
    public boolean equals(final Object other) {
        // Equal to any NoArgMarker, not only to this class, so it matches other implementations of
        // the annotation.
        return other instanceof NoArgMarker;
    }

    @Override
    public int hashCode() {
        // Returns a constant 0 so that hashCode agrees with equals, which treats every NoArgMarker
        // as the same value.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + NoArgMarker.class.getName() + "()";
    }
}
