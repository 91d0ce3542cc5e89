package unnamed

import com.urbanairship.json.jsonMapOf

// Resets the contact and applies the returned identity; true when the server answered with success or a client error.
suspend fun performReset(contactManager: ContactManager, namedUserId: String): Boolean {
    val apiResponse: HttpResponse<*> = contactManager.d.reset(
        namedUserId,
        jsonMapOf(
            "type" to "reset",
            "possibly_orphaned_contact_id" to contactManager.l()
        )
    )
    // The identity is applied only when the response has a body and succeeded; a failed or
    // bodyless response leaves the contact unchanged.
    if (apiResponse.body != null) {
        if (apiResponse.isSuccessful) {
            contactManager.y(apiResponse.body as ContactClient.Result, null, false)
        }
    }
    // Client errors count as handled, so only server or transport failures report false.
    return apiResponse.isSuccessful || apiResponse.isClientError
}
