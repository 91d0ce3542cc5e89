/*
 * Marker interface adding no members to FunctionDescriptorLike beyond inheritance.
 */
package unnamed;

public interface ExtendedDescriptor extends FunctionDescriptorLike {
}
