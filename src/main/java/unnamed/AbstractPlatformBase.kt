/*
 * Declares an abstract subclass that adds no members of its own.
 */
package unnamed

abstract class AbstractPlatformBase : ldb.c()
