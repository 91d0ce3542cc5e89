/*
 * A service-connection task that releases the manager's shared binding once the last pending call
 * is done.
 */
package unnamed;

public final class UnbindIfUnusedTask extends ServiceConnectionTask {

    public final ServiceConnectionManager manager;

    public UnbindIfUnusedTask(ServiceConnectionManager connectionManager) {
        super();
        this.manager = connectionManager;
    }

    // Unbinds only when no other ongoing call still uses the connection.
    @Override
    public final void execute() {
        synchronized (this.manager.lock) {
            // A count of zero or below unbinds without decrementing; otherwise the count is
            // decremented and the service is unbound only if it reaches zero. For example, a count
            // of 2 drops to 1 and stays bound, while 1 drops to 0 and unbinds.
            if (this.manager.pendingCalls.get() <= 0 || this.manager.pendingCalls.decrementAndGet() <= 0) {
                ServiceConnectionManager connectionManager = this.manager;
                if (connectionManager.service != null) {
                    connectionManager.logger.debug("Unbind from service.");
                    ServiceConnectionManager connectionManager2 = this.manager;
                    connectionManager2.context.unbindService(connectionManager2.connection);
                    ServiceConnectionManager connectionManager3 = this.manager;
                    // The bound flag, service and connection are cleared together under the lock,
                    // so other calls never see a half-cleared connection.
                    connectionManager3.bound = false;
                    connectionManager3.service = null;
                    connectionManager3.connection = null;
                }
                // handleUnbind runs even when no service was bound.
                this.manager.handleUnbind();
                return;
            }
            this.manager.logger.debug("Leaving the connection open for other ongoing calls.");
        }
    }
}
