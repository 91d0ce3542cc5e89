/*
 * Test helper that shares one lazily created LocalBackend across the run and points ApiSettings at
 * it. It registers users through the real UserRepository and pumps the Robolectric main looper
 * while waiting for results that arrive on background threads. start must run before code builds a
 * client from ApiSettings.baseUrl. newEmail keeps accounts unique because the backend's data
 * outlives each test, and withPremiumPage edits a stored listing in place and takes the change off
 * afterwards.
 */
package backend

import android.os.Looper
import com.google.gson.JsonObject
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.repository.UserRepository
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Shadows.shadowOf
import service.WebService

/**
 * One LocalBackend for the tests that go through the app's long-lived holders (FavoriteIds keeps
 * the client it built, with the base URL of the time), so it stays up for the whole run.
 */
object TestBackend {
    val backend: LocalBackend by lazy { LocalBackend() }
    /**
     * Starts at 1 and never resets, so every address is unique for the run, even across threads.
     */
    private val nextUser = AtomicInteger(1)

    /** Points the app's services at the shared backend. */
    fun start(): LocalBackend {
        ApiSettings.baseUrl = backend.baseUrl
        return backend
    }

    /** A fresh address for each test, since the backend keeps its users for the whole run. */
    fun newEmail(name: String): String = "$name.${nextUser.getAndIncrement()}@example.be"

    /** Registers an account through the app's user API and returns its e-mail. */
    fun register(name: String, password: String): String {
        val email = newEmail(name)
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val result = repository.registerUser(NewUser(username = email, email = email, newPassword = password))
        // observeForever makes the LiveData active, which it needs before it delivers values.
        result.observeForever { }
        await { result.value?.status == unnamed.LoadStatus.SUCCESS || result.value?.status == unnamed.LoadStatus.ERROR }
        // The wait ends on either outcome, so an ERROR fails here with its message rather than
        // timing out.
        check(result.value?.status == unnamed.LoadStatus.SUCCESS) { "registration failed: ${result.value?.error}" }
        return email
    }

    /** Runs the main looper until the condition holds (the calls answer on background threads). */
    fun await(condition: () -> Boolean) {
        // Example: a condition still false after 30,000 ms fails with "timed out"; each round
        // sleeps 20 ms, then runs the queued main-thread tasks.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs [block] while the backend's listing [id] asks for the premium page (its publication's detailedPageVisibility). */
    fun <T> withPremiumPage(id: String, block: () -> T): T {
        // first throws NoSuchElementException when no listing has that id.
        val stored = ClassifiedListings.all.first { it.get("id").asString == id }
        stored.add("publication", JsonObject().apply { addProperty("detailedPageVisibility", "PREMIUM") })
        try {
            return block()
        } finally {
            // The finally removes the field even when block throws, so later tests see the listing
            // without it.
            stored.remove("publication")
        }
    }
}
