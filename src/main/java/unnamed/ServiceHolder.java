package unnamed;

/**
 * Holds one l7f that is fixed at construction.
 */
public final class ServiceHolder {
    public final l7f service;

    public ServiceHolder(l7f service) {
        this.service = service;
    }
}
