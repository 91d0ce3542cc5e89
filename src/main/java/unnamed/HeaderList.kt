/*
 * A HeaderSource backed by a list of HeaderItem values.
 */
package unnamed

class HeaderList(val items: List<HeaderItem>) : HeaderSource
