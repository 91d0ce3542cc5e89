/*
 * Reports the processes that share the app's uid as ProcessDetails records and finds the current
 * process among them. getSameUidProcesses filters ActivityManager's running processes by uid and
 * builds one record per process. getCurrentProcess scans that list for its own pid; when the pid
 * is absent, it builds a record from the platform's process name APIs instead.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import unnamed.ReportModel.Session.Event.App.ProcessDetails

object ProcessUtils {
    @JvmStatic
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails>? {
        val myUid = context.applicationInfo.uid
        val applicationProcessName = context.applicationInfo.processName
        // A missing manager or a null process list becomes an empty list, so the method returns an
        // empty result.
        val activityManager = context.getSystemService("activity") as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()
        val sameUidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
        runningAppProcesses.filterNotNull().forEach {
            if (it.uid == myUid) {
                sameUidProcesses.add(it)
            }
        }
        val result = ArrayList<ProcessDetails>(CollectionSizeUtils.sizeOrDefault(sameUidProcesses, 10))
        val it: MutableIterator<ActivityManager.RunningAppProcessInfo> = sameUidProcesses.iterator()
        while (it.hasNext()) {
            val item: ActivityManager.RunningAppProcessInfo = it.next()
            val builder = ProcessInfo.Builder()
            val processName: String? = item.processName
            if (processName == null) {
                Logger2.error("Null processName")
                // One process without a name discards the whole result, and the caller gets null
                // rather than a partial list.
                return null
            }
            builder.processName = processName
            builder.pid = item.pid
            var flagSet: Int = builder.flags.toInt()
            // Bits 1, 2 and 4 are OR'd into builder.flags as pid, importance and isSameProcess are
            // set, so the byte ends with all three bits on.
            flagSet = flagSet or 1
            builder.importance = item.importance
            flagSet = flagSet or 2
            builder.flags = flagSet.toByte()
            // True only for the process whose name equals the application's main process name.
            builder.isSameProcess = processName == applicationProcessName
            builder.flags = (builder.flags.toInt() or 4).toByte()
            result.add(builder.build())
        }
        return result
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val processName: String
        val myPid = Process.myPid()
        // Throws NullPointerException when getSameUidProcesses returns null.
        val it = getSameUidProcesses(context)!!.iterator()
        var current: ProcessDetails?
        while (true) {
            if (it.hasNext()) {
                val element = it.next()
                if (element.pid == myPid) {
                    current = element
                    break
                }
            } else {
                current = null
                break
            }
        }
        if (current == null) {
            // Above API 33 the name comes from Process.myProcessName, on API 28 to 33 from
            // Application.getProcessName, and below 28 it is empty.
            processName = if (Build.VERSION.SDK_INT > 33) Process.myProcessName() else if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else ""
            val builder = ProcessInfo.Builder()
            builder.processName = processName
            builder.pid = myPid
            var flagSet: Int = builder.flags.toInt()
            flagSet = flagSet or 1
            // The fallback record reports importance 0 and isSameProcess false, with the same
            // three flag bits set.
            builder.importance = 0
            builder.isSameProcess = false
            builder.flags = (flagSet or 2 or 4).toByte()
            return builder.build()
        }
        return current
    }
}
