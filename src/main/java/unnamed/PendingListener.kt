/*
 * Marker interface that extends ListenerBase and adds no members.
 */
package unnamed

interface PendingListener : ListenerBase
