/*
 * Two converters chosen by kind: 0 wraps an Integer in IntHolder, and any other kind reads every
 * row of a SqlCursor into a frozen set.
 */
package unnamed;

public final class ConverterFunction2 implements Transformer2 {
    public final int kind;

    public ConverterFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            case 0: {
                object.getClass();
                int intValue = (Integer) object;
                return new IntHolder(intValue);
            }
            default: {
                SqlCursor cursor = (SqlCursor) object;
                cursor.getClass();
                StringSet customSet = new StringSet<Integer>();
                while (cursor.step()) {
                    // Column 0 is read as a long and cast to int, which keeps the low 32 bits, so
                    // 4294967297 becomes 1.
                    customSet.add(Integer.valueOf((int) cursor.getLong(0)));
                }
                return SetUtils.freeze(customSet);
            }
        }
    }
}
