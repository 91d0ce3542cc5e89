/*
 * Composes a DSA link view only when config is set and headline is non-null and non-blank;
 * otherwise it emits nothing. The view comes from contentFactory, cast to ComposedViewModel, and
 * is given a click modifier that launches renderer(null).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import be.pellatix.advertising.banner.nativerenderer.DsaLinkCoroutine
import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig
import kotlinx.coroutines.launch

/**
 * Shows the DSA link content when a config and a non-blank headline are present.
 */
class DSAViewModel(
    val renderer: DsaLinkCoroutine,
    val headline: String?,
    val config: DSAConfig?,
    val contentFactory: ComposedViewFactory,
) : ComposedViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        if (config != null
            && headline != null
            && headline.isNotBlank()
        ) {
            // The scope is remembered, so the launched call is tied to this composition and is
            // cancelled when it leaves.
            val scope = rememberCoroutineScope()
            (contentFactory.create() as ComposedViewModel).ComposedView(
                modifier.then(clickModifier(15, { scope.launch { renderer(null) } }, Modifier, null, false))
            )
        }
    }
}
