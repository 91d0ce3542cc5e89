/*
 * Cache contract for reading a stored response for a request and writing a response for it, each
 * returning a small result wrapper.
 */
package unnamed

interface RequestCache2 {
    fun read(request: NetworkResponse): ReadResult

    fun write(request: NetworkResponse, response: NetworkResponse): WriteResult

    data class ReadResult(val response: NetworkResponse?) {
        override fun toString(): String = "ReadResult(request=null, response=$response)"
    }

    data class WriteResult(val response: NetworkResponse? = null) {
        override fun toString(): String = "WriteResult(response=$response)"

        companion object {
            /**
             * Shared write result that carries no response.
             */
            val DEFAULT = WriteResult()
        }
    }

    companion object
}
