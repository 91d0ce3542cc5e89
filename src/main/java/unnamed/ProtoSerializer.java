/*
 * Single-method interface turning any value into a com.google.protobuf.n.
 */
package unnamed;

public interface ProtoSerializer {
	com.google.protobuf.n serialize(Object value);
}
