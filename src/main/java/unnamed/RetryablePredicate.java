/*
 * Decides whether a failed request may be retried. It unwraps the error with ExceptionUnwrapper,
 * then returns false for a request timeout, a connect timeout, a socket timeout or a
 * CancellationException, and true for anything else.
 */
package unnamed;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

public final class RetryablePredicate implements mp6 {
    @Override // unnamed.mp6
    public final Object I(Object contextArg, Object requestArg, Object errorArg) {
        Throwable thrown = (Throwable) errorArg;
        RetryDecisionContext context = (RetryDecisionContext) contextArg;
        OutgoingRequestBuilder request = (OutgoingRequestBuilder) requestArg;
        context.getClass();
        request.getClass();
        thrown.getClass();
        PluginLogger logger = RetryPluginSupport.logger;
        Throwable cause = ExceptionUnwrapper.unwrap(thrown);
        // Timeouts are tested on the unwrapped cause but cancellation on the original throwable,
        // so a CancellationException wrapped inside another exception yields true.
        return Boolean.valueOf(!(cause instanceof HttpRequestTimeoutException) && !(cause instanceof ConnectTimeoutException) && !(cause instanceof SocketTimeoutException) && !(thrown instanceof CancellationException));
    }
}
