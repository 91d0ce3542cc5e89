package com.zenrinia.immoweb.activity

/**
 * Marks the activity that routes incoming deep links (see MainActivity.handleIntent).
 */
interface DeepLinkCallbacks
