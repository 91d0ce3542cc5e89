/*
 * Turns a keepalive failure into an UNAVAILABLE status whose description says the connection is
 * likely gone, and hands that status to the callback channel's handleError.
 */
package unnamed;

public final class KeepaliveListener implements Keepalive.Listener {
    public final TransportHolder.Callback callback;

    public KeepaliveListener(TransportHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        ManagedTransport channel = this.callback.channel;
        ChannelStatus status = ChannelStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone");
        DisconnectReason reason = DisconnectReason.SUBCHANNEL_SHUTDOWN;
        channel.handleError(status);
    }
}
