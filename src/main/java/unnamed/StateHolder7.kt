/*
 * Keeps a private state built from State(0) and an ApiClient instance.
 */
package unnamed

class StateHolder7 {

    private val _state = kg8.a(State(0))
    private val preferences =ApiClient.getInstance()
    companion object{

    }
}
