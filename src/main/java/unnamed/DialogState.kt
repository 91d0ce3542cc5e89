/*
 * Lists the three states a dialog value can take: Idle, Loading and ShowDialog.
 */
package unnamed

enum class DialogState {
    Idle, Loading, ShowDialog
}
