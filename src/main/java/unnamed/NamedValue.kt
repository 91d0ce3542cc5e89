/*
 * Pairs an optional name with an optional payload and has no behaviour.
 */
package unnamed

class NamedValue(val name: String?, val payload: Payload?) {

}
