/*
 * Builds a message naming the permission request and its result, and does so only when invoke is
 * called.
 */
package unnamed;

public final class PermissionResultMessage implements Supplier2 {
    public final PermissionType request;
    public final com.urbanairship.permission.a result;

    public PermissionResultMessage(PermissionType request, com.urbanairship.permission.a result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        return "Permission " + this.request + " request result: " + this.result;
    }
}
