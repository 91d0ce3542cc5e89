package unnamed;

import java.util.List;

/**
 * Supplies the model's otherItems value, which is evaluated lazily.
 */
public final class OwnerListSupplier implements Fn0 {
    public final NativeAdResponseModel model;

    public OwnerListSupplier(NativeAdResponseModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return (List) this.model.otherItems.getValue();
    }
}
