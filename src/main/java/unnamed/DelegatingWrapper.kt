/*
 * Holds an optional ActionSource and prints it after the class name.
 */
package unnamed

class DelegatingWrapper(val delegate: ActionSource?) :
    SourceHolder {

    override fun toString(): String {
        return DelegatingWrapper::class.java.name + ": " + delegate
    }
}
