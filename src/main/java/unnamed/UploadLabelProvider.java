/*
 * Supplier that always returns the fixed text "Uploading events".
 */
package unnamed;

public final class UploadLabelProvider implements Supplier {
    @Override
    public final Object invoke() {
        return "Uploading events";
    }
}
