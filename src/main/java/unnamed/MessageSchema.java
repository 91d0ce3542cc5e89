/*
 * Contract for per-type protobuf message operations: equality, hashing, sizing, merging, reading
 * from input, freezing, creating instances and writing.
 */
package unnamed;

public interface MessageSchema<T> {
    boolean equals(androidx.datastore.preferences.protobuf.n message, androidx.datastore.preferences.protobuf.n other);

    int getSerializedSize(androidx.datastore.preferences.protobuf.a message);

    int computeHashCode(androidx.datastore.preferences.protobuf.n message);

    boolean isInitialized(T message);

    void mergeFrom(T message, T other);

    /**
     * Unlike mergeFrom, this takes its target message as an untyped Object.
     */
    void mergeFromReader(Object message, androidx.datastore.preferences.protobuf.f input, androidx.datastore.preferences.protobuf.i registry);

    void freeze(T message);

    T newInstance();

    void writeTo(T message, androidx.datastore.preferences.protobuf.i0 writer);
}
