package com.zenrinia.library.data.apiResponse

/** Extra details an error screen (unnamed.Error) can carry; no built code sets any. */
class ErrorExtras
