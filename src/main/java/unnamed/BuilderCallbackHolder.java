/*
 * Keeps a reference to a builder so it can be handed around as a build-step callback.
 */
package unnamed;

public final class BuilderCallbackHolder implements BuildStep.Callback {
    public final BuilderHost.Builder builder;

    public BuilderCallbackHolder(BuilderHost.Builder builder) {
        this.builder = builder;
    }
}
