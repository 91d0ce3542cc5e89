/*
 * Every subclass gets an edge-to-edge window, switched on right after super.onCreate, so a
 * subclass that calls super.onCreate first has it before it sets its content.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base of activities that draw behind the system bars: the window no longer fits them, so the
 * subclass's insets listeners (see SystemBarsPaddingListener) keep the content clear of them.
 */
abstract class WindowedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
