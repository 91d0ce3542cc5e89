/*
 * Stateless Mapper, shared through INSTANCE, that casts its argument to ClassDescriptor2 and
 * returns that descriptor's kind.
 */
package unnamed;

public final class PageMapper implements Mapper {
    public static final PageMapper INSTANCE = new PageMapper();

    @Override
    public final Object apply(Object p0) {
        Descriptor it = (ClassDescriptor2) p0;
        // getClass() results are discarded; the calls serve only to throw NullPointerException
        // here for a null input or a null kind.
        it.getClass();
        DescriptorKind annotations = it.getKind();
        annotations.getClass();
        return (DescriptorKind) annotations;
    }
}
