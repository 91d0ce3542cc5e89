/*
 * Compound view with decrement and increment buttons around a value text that steps one at a time
 * between 0 and 9. The text itself holds the current number.
 */
package com.zenrinia.library.customviews.customnumberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import databinding.CustomNumberPickerBinding

/**
 * Only a two-argument constructor exists, so the view is meant to be inflated from XML with an
 * AttributeSet.
 */
class CustomNumberPicker(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(
    context,
    attributeSet
) {
    lateinit var binding: CustomNumberPickerBinding


    init {
        initView()
    }

    private fun initView() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot true adds the inflated children directly into this LinearLayout.
        binding = CustomNumberPickerBinding.inflate(layoutInflater, this, true)
        binding.decrementButton.setOnClickListener { onDecrementClick(it) }
        binding.incrementButton.setOnClickListener { onIncrementClick(it) }

    }

    /**
     * Parses the shown text, so text that is not an integer throws NumberFormatException. Example:
     * 8 becomes 9, while 9 stays 9.
     */
    private fun onIncrementClick(view: View) {
        var current = binding.valueText.text.toString().toInt()
        if (current < 9) {
            binding.valueText.text = (++current).toString()
        }
    }

    /**
     * Example: 1 becomes 0, while 0 stays 0, so the value never goes negative.
     */
    private fun onDecrementClick(view: View) {
        var current = binding.valueText.text.toString().toInt()
        if (current > 0) {
            binding.valueText.text = (--current).toString()
        }
    }
}
