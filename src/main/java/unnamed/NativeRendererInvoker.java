/*
 * On each call, get reads the renderer's s, n and k fields at that moment and returns s.a(n, k).
 */
package unnamed;

public final class NativeRendererInvoker implements Supplier2 {
    public final be.pellatix.advertising.banner.nativerenderer.b renderer;

    public NativeRendererInvoker(be.pellatix.advertising.banner.nativerenderer.b renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object get() {
        be.pellatix.advertising.banner.nativerenderer.b nativeRenderer = this.renderer;
        return nativeRenderer.s.a(nativeRenderer.n, nativeRenderer.k);
    }
}
