/*
 * Inverse-binding listener that, on each change, copies the checkbox's checked value (possibly
 * null) into the owner binding's Query. When no query is set, the change is dropped.
 */
package unnamed;

import com.zenrinia.feature.search.criteria.data.model.Query;

public final class ImmediateAvailableListener extends DataBindingBase.ListenerBinding {
    public final ImmediateAvailableBinding binding;

    public ImmediateAvailableListener(ImmediateAvailableBinding owner) {
        super(7);
        this.binding = owner;
    }

    @Override
    public final void onChange() {
        ImmediateAvailableBindingBase owner = this.binding;
        Boolean checked = owner.checkbox.checked;
        Query query = owner.query;
        if (query != null) {
            query.setImmediatelyAvailable(checked);
        }
    }
}
