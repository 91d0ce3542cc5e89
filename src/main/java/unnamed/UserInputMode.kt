/*
 * Three input modes; no behavior is attached to them here.
 */
package unnamed

enum class UserInputMode {
    Default,
    UserInput,
    PreventUserInput,
}
