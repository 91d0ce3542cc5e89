package unnamed

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * Associates entries of type [K] with a content key, metadata and composable content.
 */
public data class EntryClassProvider<K : Any>(
    val clazz: KClass<K>,
    val clazzContentKey: (K) -> Any,
    val metadata: (K) -> Map<String, Any>,
    val content: @Composable (K) -> Unit
)
