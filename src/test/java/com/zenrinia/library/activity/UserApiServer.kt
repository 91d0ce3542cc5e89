package com.zenrinia.library.activity

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zenrinia.library.network.ApiSettings
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/** A small user API on 127.0.0.1: each test sets the answer; the requests are kept. */
object UserApiServer {
    class Answer(val code: Int, val body: String)
    class Request(val method: String, val path: String, val body: String)

    @Volatile
    var answer = Answer(200, "{}")
    val requests = CopyOnWriteArrayList<Request>()

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                requests.add(Request(exchange.requestMethod, exchange.requestURI.path, body))
                val bytes = answer.body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    /** Points the app's services at this server; the container's clients keep the address. */
    fun start() {
        requests.clear()
        ApiSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    /** Runs the main looper until the condition holds (the calls answer on background threads). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
