package com.zenrinia.library.model.enums

import nq.c_2

/**
 * Each constant's wire string equals its name and its annotation argument.
 */
enum class ConstructionSystems(private val value: String) {

    @c_2("TRADITIONAL_CONSTRUCTION")
    TRADITIONAL_CONSTRUCTION("TRADITIONAL_CONSTRUCTION"),

    @c_2("PREFABRICATED")
    PREFABRICATED("PREFABRICATED"),

    @c_2("METAL_FRAME")
    METAL_FRAME("METAL_FRAME"),

    @c_2("WOOD_FRAME")
    WOOD_FRAME("WOOD_FRAME"),

    @c_2("MASSIVE_WOOD")
    MASSIVE_WOOD("MASSIVE_WOOD");

    /**
     * Returns the wire string rather than a display label.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Maps each wire string to its constant, filled once when the companion is initialised.
         */
        private val CONSTANTS = HashMap<String, ConstructionSystems>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
