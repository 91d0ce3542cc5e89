/*
 * Builds a FontProvider from the context's font system service.
 */
package unnamed

import android.content.Context

class SystemFontProvider(context: Context) : FontProvider(SystemServiceCasts.toFontService(context.getSystemService(SystemServiceNames.fontService())))
