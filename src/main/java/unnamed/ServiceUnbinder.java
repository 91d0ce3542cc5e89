/*
 * Releases a shared service binding once no other calls need it, working under the connector's
 * lock so the count check and unbind happen together.
 */
package unnamed;

public final class ServiceUnbinder extends TaskRunnable3 {
    public final RemoteServiceConnector owner;

    public ServiceUnbinder(RemoteServiceConnector connector) {
        super();
        this.owner = connector;
    }

    @Override
    public final void doWork() {
        synchronized (this.owner.lock) {
            // Unbinds when the pending count is already zero or this decrement brings it to zero;
            // a count of 2 drops to 1 and leaves the connection open.
            if (this.owner.pendingCalls.get() <= 0 || this.owner.pendingCalls.decrementAndGet() <= 0) {
                RemoteServiceConnector connector = this.owner;
                if (connector.service != null) {
                    connector.logger.log("Unbind from service.");
                    RemoteServiceConnector connector2 = this.owner;
                    connector2.context.unbindService(connector2.connection);
                    RemoteServiceConnector connector3 = this.owner;
                    connector3.bound = false;
                    connector3.service = null;
                    connector3.connection = null;
                }
                // finishUnbind runs even when no service was bound.
                this.owner.finishUnbind();
                return;
            }
            this.owner.logger.log("Leaving the connection open for other ongoing calls.");
        }
    }
}
