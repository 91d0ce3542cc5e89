/*
 * impl has no storage of its own: each read and write goes to
 * ClassifiedNavigator.navigatorDelegate.
 */
package unnamed

/** Where the Application installs the navigator's log-in way: impl is ClassifiedNavigator.navigatorDelegate. */
object ClassifiedStatsHelper {
    var impl: NavigatorDelegate by ClassifiedNavigator::navigatorDelegate
}
