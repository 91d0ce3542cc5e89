/*
 * Closed set of four commands, each of which carries a nullable target group name.
 */
package unnamed

internal sealed interface GroupCommand {
    data class Play(val targetGroup: String?) : GroupCommand
    data class Pause(val targetGroup: String?) : GroupCommand
    data class Mute(val targetGroup: String?) : GroupCommand
    data class Unmute(val targetGroup: String?) : GroupCommand
}
