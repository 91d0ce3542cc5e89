/*
 * Supplies the model's otherItems value cast to List, reading it anew on every call rather than
 * caching it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class OwnerListSupplier implements Function0 {
    public final NativeAdResponseModel model;

    public OwnerListSupplier(NativeAdResponseModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return (List) this.model.otherItems.getValue();
    }
}
