/*
 * Stands in for the app's user service with a java.lang.reflect.Proxy that records every call and
 * answers all of them with the same status code. Tests create it with a code, call install to
 * place a ComponentRegistry built on it, and then read calls to see what the screen sent and in
 * what order. Nothing reaches a network.
 */
package com.zenrinia.immoweb.fragment

import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import com.zenrinia.library.repository.UserRepository
import java.lang.reflect.Proxy
import service.UserService
import service.WebService
import unnamed.AnalyticsScheduler
import unnamed.ComponentRegistry
import org.robolectric.RuntimeEnvironment

/** A user service that answers every call with [code] and records the calls (name and args). */
class FakeUserService(private val code: Int) {
    /**
     * One entry per call, in call order: the method name and its arguments, or an empty list for a
     * method without parameters.
     */
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val service: UserService = Proxy.newProxyInstance(
        UserService::class.java.classLoader, arrayOf(UserService::class.java)
    ) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        // Every method gets a fresh LiveData that already holds an ApiResponse with the code. A
        // 2xx code carries no error message; any other code, such as 500, carries "failed".
        MutableLiveData(ApiResponse<Any>(code, null, if (code in 200..299) null else "failed"))
    } as UserService

    /** Puts a registry on this service in place of the app's one. */
    fun install() {
        // Replaces the shared instance, so screens created after this call use a UserRepository
        // built on the proxy.
        ComponentRegistry.instance = ComponentRegistry(
            UserRepository(object : WebService {}, service),
            AnalyticsScheduler(RuntimeEnvironment.getApplication()),
        )
    }
}
