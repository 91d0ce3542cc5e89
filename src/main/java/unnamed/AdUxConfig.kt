/*
 * One read-only setting that renderers query when a clicked ad must be opened.
 */
package unnamed

/**
 * The ad's display settings as the native renderer reads them: how a clicked ad is opened.
 */
interface AdUxConfig {
    val openAdBehavior: OpenAdBehavior
}
