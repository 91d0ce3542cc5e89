/*
 * Groups static helpers with two interface callbacks. The edge-to-edge handler ignores every
 * event, and the executor factory returns ExecutorsRegistrar.c.get() cast to
 * ScheduledExecutorService.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import be.pellatix.advertising.banner.nativerenderer.Padding;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ImageUtils implements EdgeToEdgeListener, ExecutorComponents.Factory {
    public static final void setColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Never returns normally; it appends value to the caller's builder, mutating it, and throws
     * with the whole builder text as message.
     */
    public static final void throwWithMessage(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static final boolean isPaddingEqual(int value, Padding padding) {
        return Checks.areEqual(padding, new Padding(value));
    }

    @Override
    public void onEvent(ComponentEvent event) {
    }

    @Override
    public Object createExecutor(DependencyContainer request) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
