/*
 * A function whose behaviour depends on the kind given to the constructor. Kind 0 turns a Context
 * into an Api37Provider when SDK_INT is at least 37, or into a LegacyProvider otherwise. Any other
 * kind packs the first two Integers of a list into an IntPairValue.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

public final class ProviderFactory5 implements UnaryFunction {
    public final int kind;

    @Override
    public final Object transform(Object obj) {
        List list;
        switch (this.kind) {
            case 0:
                Context installedContext = (Context) obj;
                return Build.VERSION.SDK_INT >= 37 ? new Api37Provider(installedContext) : new LegacyProvider(installedContext);
            default:
                // The list needs at least two Integer elements. For example, [3, 4] passes 3 and 4
                // to PointPacker.pack; a shorter list throws, and a null element fails when
                // unboxed.
                list = (List) obj;
                Object it = list.get(0);
                int intValue = ((Integer) it).intValue();
                Object it2 = list.get(1);
                long packInts = PointPacker.pack(intValue, ((Integer) it2).intValue());
                return new IntPairValue(packInts);
        }
    }

    public ProviderFactory5(int i) {
        this.kind = i;
    }
}
