/*
 * Each call to a resolves the fragment's ViewModelOwner and stores it in holder.value, replacing
 * any earlier value, then returns Unit.
 */
package unnamed;

public final class ViewModelInitializer implements uo6 {

    public final a4d holder;
    public final ViewModelHost fragment;

    public ViewModelInitializer(a4d holder, ViewModelHost fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ViewModelHost fragment = this.fragment;
        ViewModelOwner factoryProducer = fragment.resolveOwner();
        a4d holder = this.holder;
        holder.value = factoryProducer;

        return Unit2.INSTANCE;
    }

}
