/*
 * Builds a new DefaultComponent on every get call, never reusing one.
 */
package unnamed;

public final class DefaultInstanceProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
