/*
 * Names the ad SDKs the init config can start, one constant each.
 */
package unnamed

/**
 * The ad SDKs started from the init config.
 */
enum class SdkType {
    XANDR,
    OPTOUT,
}
