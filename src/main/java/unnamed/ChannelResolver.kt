/*
 * Marker type that joins Resolver under this name and declares no members of its own.
 */
package unnamed

public interface ChannelResolver : Resolver
