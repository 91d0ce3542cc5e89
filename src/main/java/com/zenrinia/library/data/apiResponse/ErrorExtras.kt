package com.zenrinia.library.data.apiResponse

/** What an error answer adds to its message: the customer it concerns (ApiResponse2 reads it). */
data class ErrorExtras(val customerId: Int)
