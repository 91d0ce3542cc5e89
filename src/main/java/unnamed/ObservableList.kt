package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject
import kotlinx.serialization.Serializable

/**
 * A [MutableList] backed by a [SnapshotStateList].
 *
 * All list operations and the snapshot state records are delegated to the underlying list,
 * so reads and writes go through the Compose snapshot system.
 *
 * @param list The underlying [SnapshotStateList] that holds the elements.
 */
@Serializable(NavBackStackSerializer::class)
public class ObservableList<T : NavigationEvent>(
    private val list: SnapshotStateList<T> = SnapshotStateList()
) : MutableList<T> by list, StateObject by list, RandomAccess
