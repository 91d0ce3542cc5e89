/*
 * Marker interface that adds nothing beyond what HasType declares.
 */
package unnamed

interface DisplayContentSource : HasType
