/*
 * A DialogBase subclass that declares no members or overrides of its own.
 */
package unnamed

class EmptyDialog : DialogBase()
