/*
 * Runnable that, when run, sets the flag field of the FlagOwner given at construction to true.
 */
package unnamed;

public final class FlagSetterRunnable implements Runnable
{
    public final FlagOwner target;

    public FlagSetterRunnable(FlagOwner target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
        this.target.flag = true;
    }
}
