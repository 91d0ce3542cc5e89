/*
 * Abstract call that is started with a Listener and headers, and can send messages, flush,
 * half-close or cancel. Its Listener receives readiness, headers, typed messages and a closing
 * status with trailers.
 */
package unnamed;

public abstract class RemoteCall<ReqT, RespT> {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void flush();

    public abstract void sendMessage(OutgoingMessage message);

    public abstract void start(Listener<RespT> responseListener, CallHeaders headers);

    public abstract static class Listener<T> {
        /**
         * Does nothing by default, so subclasses override it only if needed.
         */
        public void onReady() {
        }

        public abstract void onClose(CallStatus statusCode, CallHeaders trailers);

        public abstract void onHeaders(CallHeaders headers);

        public abstract void onMessage(T message);
    }
}
