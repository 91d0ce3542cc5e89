/*
 * Two-argument callback that opens a sheet for a render target and context. It passes the holder's
 * enabled flag, its current text and selection, its options, and a SheetCallback bound to the
 * holder, factory and context.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderInvoker implements Function22 {
    public final LazyHolder owner;
    public final LaunchScope factory;

    public AdLoaderInvoker(LazyHolder lazyHolder, LaunchScope launchScope) {
        this.owner = lazyHolder;
        this.factory = launchScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a RenderTarget and then a Context, or these casts throw
        // ClassCastException.
        RenderTarget renderTarget = (RenderTarget) obj;
        Context context = (Context) obj2;
        LazyHolder lazyHolder = this.owner;
        boolean enabled = lazyHolder.isEnabled();
        TextStateHolder textState = lazyHolder.textState;
        CharSequence text = textState.getValue().text;
        long selection = textState.getValue().selection;
        SheetLauncher.launch(renderTarget, context, enabled, text, new TextSelection(selection), lazyHolder.options, new SheetCallback(lazyHolder, this.factory, context));
        return Unit2.INSTANCE;
    }
}
