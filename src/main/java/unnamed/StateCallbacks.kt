/*
 * Three callbacks for attach, detach and release notifications.
 */
package unnamed

interface StateCallbacks {

    fun onAttach()

    fun onDetach()

    fun onRelease()
}
