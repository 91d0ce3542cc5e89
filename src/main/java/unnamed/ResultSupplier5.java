/*
 * Two suppliers chosen by kind. Kind 0 reports whether a time source's value counts as specified,
 * and any other kind builds a message that names an operation.
 */
package unnamed;

public final class ResultSupplier5 implements Supplier2 {

    public final int kind;

    public final Object operand;

    public ResultSupplier5(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public Object get() {
            switch (kind) {
                case 0:
                    {
                        TimeSource source = (TimeSource) operand;

                        long value = source.getTimeMillis();

                        // The mask drops bit 63 and bit 31. A value that differs from
                        // 0x7fc000007fc00000L only in those two bits therefore also counts as
                        // unspecified and gives false, and every other value gives true.
                        long compare = value & 0x7fffffff7fffffffL;

                        boolean unspecified = compare == 0x7fc000007fc00000L;

                        return !unspecified;
                    }
                default:
                    {
                        String operation = (String) operand;

                        return ThreeStringConcat.concat("Operation ", operation, " returning result");
                    }
            }
    }
}
