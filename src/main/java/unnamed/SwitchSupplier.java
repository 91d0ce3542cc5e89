package unnamed;

import android.content.Context;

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
                return source.assets.open(source.path);
            }
            case 4: {
                return ((ScreenState)((MutableState)((ScreenModel)target).state).getValue()).payload;
            }
            case 3: {
                ((ListController)target).refreshState.update(true);
                return Boolean.TRUE;
            }
            case 2: {
                return PairFormatter.format((Pair3)target);
            }
            case 1: {
                return ((CachingDeviceInfoProvider)target).localeManager.getLocale();
            }
            case 0: {
                return ContextResolver.resolve((Context)target, false);
            }
        }
    }
}
