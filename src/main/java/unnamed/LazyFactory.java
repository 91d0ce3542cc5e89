/*
 * Each produce() call returns a value chosen by kind. Kind 0 gives a pair of the string serializer
 * and its non-nullable form, 1 a fixed failure message, 2 the NativeAdModel serializer, and any
 * other kind a Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;

public final class LazyFactory implements Producer {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                ConfigServiceAdConfig.Xandr.Companion companion = ConfigServiceAdConfig.Xandr.Companion;
                StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                return new ValuePair<>(stringSerializer, SerializerExtensions.ensureNonNullable(stringSerializer));
            case 1:
                return "Failed to display message";
            case 2:
                NativeAdModel.Clickable.Companion companion2 = NativeAdModel.Clickable.Companion;
                return NativeAdModel.Companion.serializer();
            // Every call in this branch starts a new HandlerThread named "fonts" and returns a
            // Handler bound to its looper; the thread is not quit here.
            default:
                HandlerThread handlerThread = new HandlerThread("fonts");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
        }
    }
}
