/*
 * Joins Annotated and EventSink into one type with no members of its own.
 */
package unnamed

public interface CompositeSink : Annotated, EventSink
