/*
 * Registers an email channel. Text requests are cleaned and checked against a simple address
 * pattern, and need no network call. Registration requests are checked by how many digits they
 * hold, then sent through the channel API client, and server errors or exceptions are retried.
 * Each result is logged together with its request.
 */
package unnamed

import com.urbanairship.UALog
import kotlinx.coroutines.delay

class EmailChannelRegistrar(config: PushRegistrationConfig) : Registrar {

    /**
     * The config is validated during construction, after the API client has been built from it.
     */
    private val apiClient = RegistrationApi(
         config
    ).let { ChannelApiClient(it) }.also { config.validate() }


    override suspend fun register(request: Request) : Response {
        awaitReady()
        UALog.d { InputValidationTask(request = request) }
        awaitReady()


        return when (request) {
            is Request.Text -> {
                val address = request.value.text.replace("\n", "").trim()
                if (address.matches(EMAIL_PATTERN)) {
                    Response.Registered(address)
                } else {
                    Response.None
                }

            }

            is Request.Registration -> {
                registerWithRetries(request.input, request)
            }



        }.also {
            UALog.d { RequestResultDescriber(result = it, request = request)

            }
        }
    }



    suspend fun registerWithRetries(
        input: Request.Input,

        request: Request.Registration
    ): Response {
        val range = input.range
        // Only the digits count towards the allowed length range
        val stripped = input.text.filter(Char::isDigit)
        // For example, a range of 10 to 15 and the text "(555) 123-4567" gives 10 digits, so the
        // request goes on to the API.
        if (range.start > stripped.length || stripped.length > range.end) {
            return Response.None
        }

        var retries = 0
        var attempt = retries + 1

        // Initial attempt
        var response = apiClient.register(input.text, input.target.value)

        // Retry loop
        while (true) {
            // Don't retry on client error
            if (response.isClientError) {
                return Response.None
            }

            // Success case
            val result = response.value
            if (response.isSuccessful && result != null) {
                return when (result) {
                    RegistrationApi.Result.Empty -> Response.None
                    is RegistrationApi.Result.Success -> Response.Registered(result.channelId)
                }
            }

            // Retry only on server error or exception (maxRetries = 2)
            if (!response.isServerError && response.exception == null || retries == MAX_RETRIES) {
                // Max retries reached or non-retryable error
                UALog.e {
                    RetryExhaustedMessage(attempt, request)
                }
                return Response.None
            }

            // Increment and log retry
            retries++
            attempt++

            if (retries > 0) {
                val delayMillis = 1000L

                // The first retry waits 1000 ms and the second waits 2000 ms.
                delay(retries * delayMillis) // Linear backoff strategy
                UALog.d { RetryMessage(retries, request) }
            }

            // Retry the request
            response = apiClient.register(input.text, input.target.value)
        }
    }

    companion object {
        private const val MAX_RETRIES = 2
        private val EMAIL_PATTERN = "^[^@\\s]+@[^@\\s]+\\.[^@\\s.]+$".toRegex()
    }
}
