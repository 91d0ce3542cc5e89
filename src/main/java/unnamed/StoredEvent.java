/*
 * Holds one recorded event: the code and name go to ResultCode2, and the error code, timestamp and
 * description are kept here. The constructor takes the timestamp first, then name, code, error
 * code and description.
 */
package unnamed;

public final class StoredEvent extends ResultCode2 {
    public final int errorCode;
    public final long timestamp;
    public final String description;

    public StoredEvent(long timestamp, String name, int code, int errorCode, String description) {
        super(code, name);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.description = description;
    }
}
