/*
 * Returns a new RenderNode named for the overscroll edge effect on every call; RenderNode needs
 * API level 29 or higher.
 */
package unnamed;

import android.graphics.RenderNode;

public final class EdgeEffectNodeFactory
{
    public static RenderNode createOverscrollEffectNode()
    {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
