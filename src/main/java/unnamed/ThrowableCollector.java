/*
 * create returns a new, empty TreeSet on every call, so the elements added to it must be mutually
 * comparable. appendParts appends first, second, third and then number to the builder, with no
 * separators.
 */
package unnamed;

import java.util.TreeSet;

public final class ThrowableCollector implements SetFactory, mh3 {

    @Override
    public Object create() {
        return new TreeSet<>();
    }

    @Override
    public void accept(Object object) {
        ((Throwable) object).getMessage();
    }

    public static void appendParts(int number,
                                   String first,
                                   String second,
                                   String third,
                                   StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(number);
    }

}
