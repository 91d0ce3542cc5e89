/*
 * Holds layout content in Compose snapshot state alongside its owning provider.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

public class ComposeStateHolder(val owner: ViewTreeContentProvider, content: LayoutContent) {
    val state by mutableStateOf(content)
}
