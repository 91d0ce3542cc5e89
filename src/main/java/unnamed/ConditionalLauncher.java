/*
 * A Supplier whose id picks the work. Id 0 launches the stored entry on a Launcher and returns
 * Unit. Any other id starts paging in the scope when the router is active and returns whether it
 * did.
 */
package unnamed;

public final class ConditionalLauncher implements Supplier2 {
    public final int id;
    public final Object target;
    public final Object argument;

    public ConditionalLauncher(int i, Object target, Object argument) {
        this.id = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object argument = this.argument;
        Object target = this.target;
        // target and argument are cast according to id, so a mismatched pair fails with
        // ClassCastException in get.
        switch (i) {
            case 0:
                ((Launcher) target).launch((Modifier2.Entry) argument);
                return Unit2.INSTANCE;
            default:
                NavigationRouter navigationRouter = (NavigationRouter) target;
                CoroutineScope coroutineScope = (CoroutineScope) argument;
                boolean launched;
                // An inactive router launches nothing and yields false.
                if (navigationRouter.isActive()) {
                    CoroutineLaunchers.launch(coroutineScope, null, null, new PagerForwardPaging(navigationRouter, null), 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return Boolean.valueOf(launched);
        }
    }
}
