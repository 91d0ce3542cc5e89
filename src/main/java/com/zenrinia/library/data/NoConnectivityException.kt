package com.zenrinia.library.data

import java.io.IOException

/** A request made while the device has no network connection. */
class NoConnectivityException : IOException("No network connection")
