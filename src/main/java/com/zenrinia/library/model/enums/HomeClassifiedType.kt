package com.zenrinia.library.model.enums

/** The home page's classified sections are typed by the home section kinds. */
typealias HomeClassifiedType = unnamed.SectionType
