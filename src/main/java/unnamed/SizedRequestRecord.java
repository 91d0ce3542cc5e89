/*
 * Extends ResultCode2, passing it the count and status, and adds a sequence number, a size, a
 * profile id and a collection name as final fields.
 */
package unnamed;

public final class SizedRequestRecord extends ResultCode2 {
    public final int sequence;
    public final long size;
    public final String profileId;
    public final String collection;

    public SizedRequestRecord(int count, String status, int sequence, long size, String profileId, String collection) {
        super(count, status);
        this.sequence = sequence;
        this.size = size;
        this.profileId = profileId;
        this.collection = collection;
    }
}
