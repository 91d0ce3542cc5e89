/*
 * Three pane events; Expand and Collapse each wrap a Progress offset.
 */
package unnamed

interface PaneEvent : Marker4 {
    class Expand(@JvmField val target: Progress) : PaneEvent
    class Progress(@JvmField val offset: Long) : PaneEvent
    class Collapse(@JvmField val initialOffset: Progress) : PaneEvent
}
