/*
 * Supplier whose result depends on kind: kinds 0 and 1 build log messages around a String meta,
 * and any other kind returns a Boolean derived from a TimeSource's time.
 */
package unnamed;

public final class OperationMessageSupplier implements Supplier2 {
    public final int kind;
    public final Object meta;

    public OperationMessageSupplier(Object meta, int kind) {
        this.kind = kind;
        this.meta = meta;
    }

    @Override
    public final Object get() {
        Object value = this.meta;
        // meta has to match kind, a String for 0 and 1 and a TimeSource otherwise, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String scheduleId = (String) value;
                // Example: meta "42" yields "Aborting processing schedule 42, no longer in
                // database."
                return ThreeStringConcat.concat(
                        "Aborting processing schedule ",
                        scheduleId,
                        ", no longer in database.");
            }
            case 1: {
                String operation = (String) value;
                return ThreeStringConcat.concat(
                        "Operation ",
                        operation,
                        " cancelled");
            }
            default: {
                long timeMillis = ((TimeSource) value).getTimeMillis();
                // The result is autoboxed to a Boolean that is false only when the masked time
                // equals the constant.
                return ((timeMillis & 0x7fffffff7fffffffL) == 9205357640488583168L) ? false : true;
            }
        }
    }
}
