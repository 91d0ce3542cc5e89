/*
 * Launches a CollectionLauncher in the given scope only when the owner's list has items, and
 * returns that check's result as a Boolean.
 */
package unnamed;

public final class CollectionStarter implements uo6 {
    public final ViewModelOwner owner;
    public final it3 scope;

    public CollectionStarter(ViewModelOwner owner, it3 scope) {
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        ViewModelOwner owner = this.owner;
        boolean hasItems = ((ListState) owner.list).size() > 0;
        if (hasItems) {
            CollectionLauncher launcher = new CollectionLauncher(owner, null);
            CoroutineBuilders.launch(scope, null, null, launcher, 3);
        }
        return Boolean.valueOf(hasItems);
    }
}
