/*
 * Checks that starting MainActivity leaves exactly one listener waiting on the process-wide
 * consent SDK ready state. It also checks that once that state holds a failure, every whenReady
 * caller gets that same failure and getInstance rethrows it. The reset after each test clears the
 * base URL, the stored result, the listeners and the reported flag, because every test in the
 * process shares that state.
 */
package com.zenrinia.immoweb.activity

import backend.TestBackend
import com.usercentrics.sdk.errors.NotInitializedException
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.ConsentSdk
import unnamed.SdkReadyGate
import unnamed.SdkState

@RunWith(ManifestProvidersTestRunner::class)
class ConsentReadyGateTest {

    @After
    fun reset() {
        ApiSettings.baseUrl = null
        SdkState.readyState.result = null
        SdkState.readyState.listeners.clear()
        SdkState.failureReported = false
    }

    @Test
    fun startWaitsOnTheConsentSdkWhichAnswersItsFailureToEachCaller() {
        TestBackend.start()
        // Other tests' starts wait on the same process-wide SDK state.
        SdkState.readyState.listeners.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Not initialized: MainActivity's listener waits, and the SDK cannot be had.
        assertEquals(1, SdkState.readyState.listeners.size)
        assertThrows(NotInitializedException::class.java) { SdkReadyGate.getInstance() }

        val failure = IllegalStateException("no settings")
        // Setting the result directly puts the gate in its failed state without any SDK start, so
        // both whenReady calls below run their error callback before the assertion is reached.
        SdkState.readyState.result = Result.failure<ConsentSdk>(failure)
        val errors = mutableListOf<Throwable>()
        repeat(2) { SdkReadyGate.whenReady({}, { errors += it }) }

        assertEquals(listOf(failure, failure), errors)
        assertTrue(SdkState.failureReported)
        // assertSame shows getInstance rethrows the very exception object stored in the result,
        // not a wrapper around it.
        assertSame(failure, assertThrows(IllegalStateException::class.java) { SdkReadyGate.getInstance() })
    }
}
