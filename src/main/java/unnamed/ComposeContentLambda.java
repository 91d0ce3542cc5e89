/*
 * Runs holder.content.render when runtime.q accepts the change flags, and otherwise calls
 * runtime.C; either way it returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda implements TwoArgFunction {
    public final ContentHolder holder;

    public ComposeContentLambda(ContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int flags;
        androidx.compose.runtime.a runtime;
        boolean active;

        runtime = (androidx.compose.runtime.a)composer;
        flags = (Integer)changed;

        active = true;
        // active is false only when the low two bits equal 2: flags 6 gives 6 & 3 = 2 and false,
        // while flags 3 gives true.
        if((flags & 3) == 2) {
            active = false;
        }
        if(runtime.q(flags & 1, active)) {
            holder.content.render(runtime, 0);
            return Unit2.INSTANCE;
        }

        runtime.C();
        return Unit2.INSTANCE;
    }
}
