/*
 * Composable that draws a column holding the key-facts sections with 16 dp of bottom padding. The
 * column is left empty when sections is null.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ServiceHeader {
    @Composable
    fun drawServiceHeader(
        keyFacts: KeyFacts,
        modifier: Modifier = Modifier
    ) {
        val data = keyFacts.sections
        Column(modifier) {
            if (data != null) KeyFactsSections(data, Modifier.padding(bottom = 16.dp))
        }
    }
}
