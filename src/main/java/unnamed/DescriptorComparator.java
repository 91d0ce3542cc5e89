/*
 * Two comparators chosen by kind. Kind 0 orders ClassDescriptor objects by rank, highest first,
 * then by name, and treats two enum entries as equal. Kind 1 orders ScrollMetrics by ratio using
 * Float.compare. The shared instances descriptorOrder and floatOrder hold kinds 0 and 1.
 */
package unnamed;

import java.util.Comparator;

public final class DescriptorComparator implements Comparator {

    public static final DescriptorComparator descriptorOrder = new DescriptorComparator(0);

    public static final DescriptorComparator floatOrder = new DescriptorComparator(1);

    public final int kind;

    public DescriptorComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Maps a descriptor to a rank from 0 to 8: enum entries 8, class-like 7, properties 6 without
     * a receiver and 5 with one, functions 4 and 3 the same way, Request 2, type aliases 1, and
     * anything else 0. The checks run in this order, so the first match wins.
     */
    public static int rank(ClassDescriptor descriptor) {
        if (descriptor == null) {
            // A null descriptor is reported, and then throw null raises a NullPointerException.
            DescriptorUtils.reportNull(36);
            throw null;
        }

        int level = DescriptorUtils.level;

        if (DescriptorUtils.isKind(descriptor, ClassKindValue.ENUM_ENTRY)) {
            return 8;
        }
        if (descriptor instanceof ClassLikeDescriptor) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptorLike) {
            return ((PropertyDescriptorLike) descriptor).getReceiver() == null ? 6 : 5;
        }
        if (descriptor instanceof FunctionDescriptorLike) {
            return ((FunctionDescriptorLike) descriptor).getReceiver() == null ? 4 : 3;
        }
        if (descriptor instanceof Request) {
            return 2;
        }
        if (descriptor instanceof TypeAliasDescriptor) {
            return 1;
        }

        return 0;
    }

    @Override

    public int compare(Object right, Object left) {
            switch (kind) {
                case 0:
                    {
                        ClassDescriptor first = (ClassDescriptor) right;
                        ClassDescriptor second = (ClassDescriptor) left;

                        // Subtracting first from second reverses the natural order, so higher
                        // ranks sort first. Example: first is a function without a receiver (4)
                        // and second is a type alias (1), so 1 - 4 = -3 and the function comes
                        // first. Ranks stay between 0 and 8, so the difference cannot overflow.
                        int diff = rank(second) - rank(first);

                        Integer c0;
                        if (diff != 0) {
                            c0 = diff;
                        } else {
                            ClassKindValue b = ClassKindValue.ENUM_ENTRY;
                            // Two enum entries compare equal, so no name order is applied between
                            // them.
                            if (DescriptorUtils.isKind(first, b) && DescriptorUtils.isKind(second, b)) {
                                c0 = 0;
                            } else {
                                final ExecutorProvider name = first.getName();
                                final ExecutorProvider compareName = second.getName();
                                int byName = name.value.compareTo(compareName.value);
                                // Equal names give null, which the return turns into 0.
                                c0 = byName != 0 ? Integer.valueOf(byName) : null;
                            }
                        }
                        return c0 != null ? c0.intValue() : 0;
                    }
                default:
                    {
                        ScrollMetrics a = (ScrollMetrics) right;
                        ScrollMetrics b = (ScrollMetrics) left;

                        // Float.compare places NaN above every other value and -0.0 below 0.0.
                        return Float.compare(a.ratio, b.ratio);
                    }
            }
    }
}
