/*
 * Key store provider that never builds a store: create returns null for every context.
 */
package unnamed

import android.content.Context

import java.security.KeyStore

class KeyStoreFactory : KeyStoreProvider {
    override fun create(context: Context?): KeyStore? = null
}
