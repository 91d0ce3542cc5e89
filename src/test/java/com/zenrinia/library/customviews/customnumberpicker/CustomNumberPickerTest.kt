/*
 * Builds a CustomNumberPicker directly from a bare Application and an empty attribute set. It uses
 * plain RobolectricTestRunner, with no manifest providers. The buttons change the displayed value
 * one step at a time, kept between 0 and 9, and value reads it from valueText's text.
 */
package com.zenrinia.library.customviews.customnumberpicker

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomNumberPickerTest {

    /**
     * JUnit creates a new test instance per test, so each test starts with a new picker.
     */
    private val picker = CustomNumberPicker(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())

    private val value get() = picker.binding.valueText.text.toString()

    @Test
    fun incrementStopsAtNine() {
        // Twelve clicks run past the cap. The single decrement that follows gives 8, which shows
        // the value stayed at 9 rather than above it.
        repeat(12) { picker.binding.incrementButton.performClick() }
        assertEquals("9", value)

        picker.binding.decrementButton.performClick()
        assertEquals("8", value)
    }

    @Test
    fun decrementStopsAtZero() {
        picker.binding.incrementButton.performClick()
        // One step up and three down must end at 0, not below it.
        repeat(3) { picker.binding.decrementButton.performClick() }
        assertEquals("0", value)
    }
}
