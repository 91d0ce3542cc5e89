/*
 * Single supplier type whose mode decides which kind of target it reads. target is cast to the
 * type that mode expects, so a wrong pairing fails with ClassCastException only when get runs. The
 * nested TagSupplier works the same way with three cases of its own.
 */
package unnamed;

import android.content.Context;
import kotlin.Pair;

public final class SwitchSupplier implements Supplier {
    public final int mode;
    public final Object target;

    public SwitchSupplier(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                final AssetSource source = (AssetSource)target;
                // Every mode outside 0 to 4 lands here and opens source.path through
                // source.assets.
                return source.assets.open(source.path);
            }
            case 4: {
                // Reads the payload of the screen model's current state value.
                return ((ScreenState)((MutableState)((ScreenModel)target).state).getValue()).payload;
            }
            case 3: {
                ((ListController)target).refreshState.update(true);
                return Boolean.TRUE;
            }
            case 2: {
                return PairFormatter.format((Pair)target);
            }
            case 1: {
                return ((CachingDeviceInfoProvider)target).localeManager.getLocale();
            }
            case 0: {
                // Resolves the context with false as the second argument.
                return ContextResolver.resolve((Context)target, false);
            }
        }
    }

    public static final class TagSupplier implements Supplier {
        public final int tag;
        public final Object payload;

        public TagSupplier(Object obj, int i) {
            this.tag = i;
            this.payload = obj;
        }

        @Override // unnamed.Supplier
        public final Object get() {
            switch (this.tag) {
                case 0:
                    ((Supplier) this.payload).get();
                    return Boolean.TRUE;
                case 1:
                    return ((CachingDeviceInfoProvider) this.payload).delegate.getInfo();
                default:
                    // Any tag other than 0 or 1 wraps the payload in a new SwipeToDismissState.
                    SwipeConfig it = (SwipeConfig) this.payload;
                    return new SwipeToDismissState(it);
            }
        }
    }
}
