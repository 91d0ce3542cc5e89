/*
 * Callbacks for six stages: attach, detach, bind, unbind, show and hide.
 */
package unnamed

public interface StateListener {
    public fun onAttach()

    public fun onDetach()

    public fun onBind()

    public fun onUnbind()

    public fun onShow()

    public fun onHide()
}
