package unnamed;

/**
 * The component handed to a binding's constructor; the hand-written bindings need none of its
 * adapters, so it is an empty marker.
 */
public interface BindingComponent {
}
