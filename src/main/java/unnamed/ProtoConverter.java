/*
 * Declares one method that converts an arbitrary object into an
 * androidx.datastore.preferences.protobuf.n message.
 */
package unnamed;

public interface ProtoConverter {
    androidx.datastore.preferences.protobuf.n convert(Object o);
}
