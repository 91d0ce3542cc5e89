/*
 * Supplies annotations for a member, holding one deprecation annotation at WARNING level with a
 * fixed message. It uses the host owner's context and wraps the list in an AnnotationList.
 */
package unnamed;

import java.util.List;

public final class DeprecationWarningProvider implements Supplier2 {
    public final ViewModelHost host;

    public DeprecationWarningProvider(ViewModelHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        List list = CollectionUtils.listOf(DeprecatedAnnotation.create(
                this.host.owner.context,
                "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                "", "WARNING"));
        // An empty list maps to the shared Annotations.Empty instance instead of a new
        // AnnotationList.
        return list.isEmpty() ? Annotations.Empty.INSTANCE : new AnnotationList(list);
    }
}
