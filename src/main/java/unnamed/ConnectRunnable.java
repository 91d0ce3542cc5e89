/*
 * Runnable that starts a connection on its Subchannel only when that channel's state is IDLE; in
 * any other state it does nothing.
 */
package unnamed;

public final class ConnectRunnable implements Runnable {
    public final Subchannel owner;

    public ConnectRunnable(Subchannel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Subchannel subchannel = this.owner;
        // The state becomes CONNECTING before startConnection runs, so a run right after this one
        // finds a non-IDLE state and skips.
        if (subchannel.stateInfo.state == ConnectionState.IDLE) {
            subchannel.channelLogger.log(ChannelLog.Level.INFO, "CONNECTING as requested");
            subchannel.setState(ConnectionState.CONNECTING);
            subchannel.startConnection();
        }
    }
}
