/*
 * Builds the error text on demand: "No handler found for custom view: " followed by the owner's
 * definition name. The definition must be a ScheduleDefinition, or the cast fails.
 */
package unnamed;

public final class NoHandlerMessage implements Function0 {
    public final CustomViewResolver owner;

    public NoHandlerMessage(CustomViewResolver owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return StringConcatenator.concat("No handler found for custom view: ", ((ScheduleDefinition) this.owner.definition).name);
    }
}
