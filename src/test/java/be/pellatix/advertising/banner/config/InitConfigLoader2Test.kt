/*
 * Robolectric tests for how InitConfigLoader2 chooses its source, run against an in-process JDK
 * HttpServer on a free local port. Each test sets the status and body that the /init-config
 * handler returns, builds a loader and polls until usedInitConfig appears. It then checks whether
 * the remote reply, the cache file or the shipped asset was used. The handler records each
 * request's path plus body and its header names under a lock, because it runs on the server's own
 * threads.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DataRepository
import unnamed.InitConfigSettings
import unnamed.InitConfigSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitConfigLoader2Test {

    private lateinit var server: HttpServer
    private var status = 200
    private var reply = ""
    private val requests = mutableListOf<String>()
    private val headers = mutableListOf<String>()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val cacheFile get() = File(app.cacheDir, "advertisingsdk/init_config/immowebbe.json")

    @Before
    fun setUp() {
        // Port 0 takes any free port, which load reads back through server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/init-config") { exchange ->
            synchronized(requests) {
                requests += exchange.requestURI.path + " " + exchange.requestBody.reader().readText()
                headers += exchange.requestHeaders.keys.map { it.lowercase() }
            }
            val bytes = reply.toByteArray()
            // For an empty reply, -1 tells HttpServer there is no body and the exchange is closed
            // directly; otherwise the exact byte length is sent and the body stream is closed
            // after writing.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun load(): InitConfigLoader2 {
        val settings = InitConfigSettings("http://127.0.0.1:${server.address.port}/init-config")
        val loader = InitConfigLoader2(app, Platform(), settings, object : DataRepository {})
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s; after a timeout the loader is returned anyway, and the assertions
        // then fail on the null config.
        while (loader.usedInitConfig == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return loader
    }

    @Test
    fun servedConfigIsUsedAndCached() {
        // The unknown key checks that extra fields in the reply do not stop parsing.
        reply = """{"initConfig":{"configVersion":"remote","xandr":{"memberId":42},"unknown":1}}"""

        val loader = load()

        assertEquals(InitConfigSource.REMOTE, loader.sourceState.value)
        assertEquals(42, loader.usedInitConfig?.xandr?.memberId)
        assertTrue(cacheFile.readText().contains("remote"))
        // The request carries the platform profile in the path and the stored random fraction.
        val fraction = app.getSharedPreferences("advertising_config", Context.MODE_PRIVATE)
            .getFloat("advertising_config_fraction", -1f)
        // The fraction is read from the same preferences the loader writes, and the -1 default
        // makes a missing value fail the range check.
        assertTrue(fraction in 0f..1f)
        val request = requests.single()
        // The trailing space separates path from body in the recorded string, so this also shows
        // that nothing follows immowebbe in the path.
        assertTrue(request.startsWith("/init-config/immowebbe "))
        assertTrue(request.contains("\"os\":\"ANDROID\""))
        assertTrue(request.contains("\"fraction\":"))
        // ApiClient's Custom-Timeout header is taken off before the request leaves.
        assertTrue("custom-timeout" !in headers)
    }

    @Test
    fun failedFetchFallsBackToCache() {
        cacheFile.parentFile!!.mkdirs()
        cacheFile.writeText("""{"initConfig":{"configVersion":"cached"}}""")
        // A 500 with an empty reply makes the fetch fail, so only the cache file written above can
        // supply the config.
        status = 500

        val loader = load()

        assertEquals(InitConfigSource.CACHED, loader.sourceState.value)
        assertEquals("cached", loader.usedInitConfig?.configVersion)
    }

    @Test
    fun failedFetchWithoutCacheFallsBackToShippedAsset() {
        // With the server stopped, the connection itself fails; this test writes no cache file, so
        // the shipped asset is used.
        server.stop(0)

        val loader = load()

        assertEquals(InitConfigSource.SHIPPED, loader.sourceState.value)
        assertEquals("shipped", loader.usedInitConfig?.configVersion)
        assertEquals("immowebbe", loader.usedInitConfig?.optout?.publisherId)
    }

    @Test
    fun fractionIsDrawnOnceAndReused() {
        reply = """{"initConfig":{"configVersion":"remote"}}"""
        load()
        // Both loaders read the same stored preferences, so the second must send the fraction the
        // first one drew.
        load()

        // Takes the number after "fraction": in each recorded body, including decimal and exponent
        // forms such as 1.5E-4.
        val fractions = requests.map { Regex("\"fraction\":([0-9.E-]+)").find(it)!!.groupValues[1] }
        assertEquals(2, fractions.size)
        assertEquals(fractions[0], fractions[1])
    }
}
