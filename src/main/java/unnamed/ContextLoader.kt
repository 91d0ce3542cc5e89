/*
 * Passes the context and theme straight to the base loader and adds nothing.
 */
package unnamed

class ContextLoader(context: LoaderContext, themeId: Int) : BaseContextLoader(context, themeId)
