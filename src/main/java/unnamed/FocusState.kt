/*
 * Three focus states; the two unfocused states differ by whether the field holds text.
 */
package unnamed

enum class FocusState
{
  Focused,
  UnfocusedEmpty,
  UnfocusedNotEmpty,
}
