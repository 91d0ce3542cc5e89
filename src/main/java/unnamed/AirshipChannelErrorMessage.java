/*
 * Supplies one fixed message string, the same constant on every get call.
 */
package unnamed;

public final class AirshipChannelErrorMessage implements Supplier2 {
    @Override
    public final Object get() {
        return "AirshipChannel - Unable to apply subscription list edits when opted out of tags and attributes.";
    }
}
