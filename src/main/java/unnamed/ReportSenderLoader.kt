/*
 * Collects report sender factories registered through Java ServiceLoader and keeps only those
 * enabled for the given ReportConfig. Lookup errors are logged as warnings rather than thrown, so
 * callers get a list that may be empty.
 */
package unnamed

import java.util.ArrayList
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

import org.acra.sender.ReportSenderFactory

internal class ReportSenderLoader : ReportSenderProvider {
    override fun getReportSenders(config: ReportConfig): ArrayList<ReportSenderFactory> {
        val list = ArrayList<ReportSenderFactory>()
        // Passing this class's own class loader finds providers visible to that loader rather than
        // to the thread's context loader.
        val related = ServiceLoader.load(ReportSenderFactory::class.java, ReportSenderLoader::class.java.classLoader)
        val iterator = related.iterator()
        // The loop ends only through a return, once iteration is exhausted or the lookup itself
        // fails.
        while (true) {
            // a broken service configuration ends the lookup with what was found so far
            try {
                if (!iterator.hasNext()) {
                    return list
                }
            } catch (e: ServiceConfigurationError) {
                ACRA.log.w(ACRA.LOG_TAG, "Broken ServiceLoader for " + ReportSenderFactory::class.java.simpleName, e)
                return list
            }
            // a single factory that fails to load is skipped
            try {
                val senderFactory = iterator.next()
                // Each factory decides its own enablement for this config, and disabled ones are
                // left out.
                if (senderFactory.enabled(config)) {
                    list.add(senderFactory)
                }
            } catch (e: ServiceConfigurationError) {
                ACRA.log.w(ACRA.LOG_TAG, "Unable to load " + ReportSenderFactory::class.java.simpleName, e)
            }
        }
    }
}
