/*
 * Component creator that builds its component by passing the lookup container to
 * FirebasePerfRegistrar.a, plus a small string builder helper.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfComponentFactory implements ComponentCreator {
    /**
     * Appends the text and then the suffix char, and returns the builder's whole content, not only
     * the part just added.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object create(ComponentLookup container) {
        return FirebasePerfRegistrar.a(container);
    }
}
