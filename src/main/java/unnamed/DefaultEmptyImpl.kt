/*
 * Public class implementing y18 with no members of its own.
 */
package unnamed

public class DefaultEmptyImpl : y18
