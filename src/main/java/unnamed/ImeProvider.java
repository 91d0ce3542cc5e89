/*
 * Factory whose get pulls one value from each of seven providers, in constructor-argument order,
 * and passes them in that order to a new ImeComponent. Each get therefore builds a fresh
 * component.
 */
package unnamed;

public final class ImeProvider implements rkc {
    /**
     * Field names follow constructor position, not declaration order; secondProvider and
     * thirdProvider, declared last, hold the second and third arguments.
     */
    public final rkc<ConfigHolder3> firstProvider;
    public final rkc<Logger4> fourthProvider;
    public final rkc<fb4<OptionalDependency>> fifthProvider;
    public final rkc<Repository2> sixthProvider;
    public final rkc<Cache2> seventhProvider;
    public final rkc<ClockSource2> secondProvider;
    public final rkc<Scheduler> thirdProvider;

    public ImeProvider(rkc<ConfigHolder3> provider, rkc<ClockSource2> provider2, rkc<Scheduler> provider3, rkc<Logger4> provider4, rkc<fb4<OptionalDependency>> provider5, rkc<Repository2> provider6, rkc<Cache2> provider7) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }

    @Override
    public final Object get() {
        ConfigHolder3 configHolder3 = this.firstProvider.get();
        ClockSource2 clockSource2 = this.secondProvider.get();
        Scheduler scheduler = this.thirdProvider.get();
        Logger4 logger4 = this.fourthProvider.get();
        fb4<OptionalDependency> optionalDependency = this.fifthProvider.get();
        Repository2 repository2 = this.sixthProvider.get();
        Cache2 cache2 = this.seventhProvider.get();
        return new ImeComponent(configHolder3, clockSource2, scheduler, logger4, optionalDependency, repository2, cache2);
    }
}
