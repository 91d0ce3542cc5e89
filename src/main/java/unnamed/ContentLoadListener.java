/*
 * Marker interface that adds no members to LoadCallback and serves as a distinct type.
 */
package unnamed;

public interface ContentLoadListener extends LoadCallback {
}
