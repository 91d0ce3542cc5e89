/*
 * The JUnit runner used by the app's tests. Before each test, it makes Robolectric install the
 * manifest's content providers and installs a printing handler for uncaught exceptions if none is
 * set. After each test, AppLifecycle first drains NetworkBoundResource's pool with the main looper
 * turning. Only then does it unregister the Application from ProcessLifecycleOwner and null the
 * static holders, so that late tasks still see the state they started with.
 */
package com.zenrinia.library

import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.reflect.Method
import java.util.concurrent.ThreadPoolExecutor
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric runner that installs the manifest's content providers before Application.onCreate,
 * as a device does: FirebaseInitProvider builds the default FirebaseApp and androidx.startup
 * starts ProcessLifecycleOwner before MainApplication.onCreate reads them. Plain Robolectric
 * leaves providers out (robolectric/robolectric#8461).
 */
class ManifestProvidersTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The setter is looked up by name and invoked by reflection. It runs before
        // super.beforeTest, where the Application is set up, so the providers are installed at
        // that setup.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // As on the JVM without Crashlytics: an exception uncaught on a background thread is
        // printed. Crashlytics, finding no default handler to hand it on to, ends the process.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught on ${thread.name}:")
                error.printStackTrace()
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * Robolectric creates the test-lifecycle object from this class, and that is how
     * AppLifecycle.afterTest comes to run after every test.
     */
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppLifecycle::class.java

    /**
     * ProcessLifecycleOwner outlives the test's Application, which a device never sees: the
     * Application's process observer is unregistered after each test so that it can't act on the
     * next test's preferences. Work the test left on NetworkBoundResource's background pool is
     * run out first, with the main looper turning as on a device: a task of it that waits on the
     * main thread (UserRepository.getSavedSearches) would otherwise wait for good once the looper
     * is reset, and one that ends later would write into the next test's preferences. A task still
     * running after five seconds is left to itself, and later drains don't wait for it.
     */
    class AppLifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            // diskIO is a static field, read by reflection with a null receiver.
            val diskIO = Class.forName("resource.NetworkBoundResource").getDeclaredField("diskIO")
                .apply { isAccessible = true }.get(null) as ThreadPoolExecutor
            val end = System.currentTimeMillis() + 5_000
            // Runs at least one round even when the pool is idle. It repeats while more threads
            // are active than were abandoned before, or while tasks are queued, until the five
            // seconds run out. Example: abandoned is 1, one thread is active and the queue is
            // empty, so the loop stops after one round.
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            } while ((diskIO.activeCount > abandoned || diskIO.queue.isNotEmpty()) && System.currentTimeMillis() < end)
            // A task still running here is counted as abandoned; once every task has ended, the
            // count falls back to 0.
            abandoned = diskIO.activeCount
            val app = RuntimeEnvironment.getApplication()
            // Unregistered only when the Application is a LifecycleObserver; otherwise it was
            // never registered.
            if (app is LifecycleObserver) ProcessLifecycleOwner.get().lifecycle.removeObserver(app)
            // The app's components live as long as its process, built once on first use with the
            // base URL and Application of the time: the next test's Application builds its own.
            // So does Remote Config, whose values a test set would otherwise hold for the next.
            reset("di.AppContainer", "instance")
            reset("unnamed.ComponentRegistry", "current")
            reset("unnamed.CustomerSingletons", "instance")
            reset("unnamed.AnalyticsHolder", "instance")
            reset("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance")
            // Robolectric's own teardown runs after the drain and the resets.
            super.afterTest(method)
        }

        /**
         * Throws if the class or the field doesn't exist, so a renamed holder fails the test run
         * instead of being skipped.
         */
        private fun reset(holder: String, field: String) =
            Class.forName(holder).getDeclaredField(field).apply { isAccessible = true }.set(null, null)

        private companion object {
            /** Tasks still running when a drain gave up: the next drains don't wait for them. */
            var abandoned = 0
        }
    }
}
