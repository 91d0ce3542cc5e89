/*
 * Hosts a navigation graph for one classified. onCreate hands classified_graph and the launch
 * intent's extras to x0 on the host's controller. Up and back presses share one exit path, and
 * later intents with the view action restart this activity.
 */
package com.zenrinia.classifieddetail.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import res.LayoutIds
import res.NavigationIds
import res.ViewIds

class ClassifiedDetailActivity : BaseActivity() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        val fragment = navHostFragment
        // Back starts the package's launch intent and finishes only when this activity is the task
        // root and q0() on the host's child fragment manager returns 0. Every other case uses the
        // default back handling.
        if(isTaskRoot && fragment.childFragmentManager.q0() == 0){
            startActivity(
                applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            )
            finish()
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_classified_detail)

        val navController = navHostFragment.navController
        // Only this activity's own intent flags change here, and x0 receives the extras alone.
        clearNewTaskFlag()
        navController.x0(NavigationIds.classified_graph, intent.extras)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleViewIntent(intent)
        }
    }

    fun handleViewIntent(intent: Intent) {
        // Intents with any other action are ignored.
        if (intent.action == ACTION_VIEW_CLASSIFIED) {
            val extras = intent.extras
            val classifiedIntent = Intent(this, ClassifiedDetailActivity::class.java).apply {
                action = intent.action
                // Absent or empty extras are left off the new intent.
                if (extras != null && !extras.isEmpty) putExtras(extras)
            }
            startActivity(classifiedIntent)
        }
    }

    /**
     * Looked up anew on every read. The cast throws if the container holds no NavHostFragment.
     */
    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(ViewIds.host_fragment_classified) as NavHostFragment

    fun clearNewTaskFlag() {
        if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                // Subtracting clears the bit only because the check above confirmed it is set. For
                // example, NEW_TASK plus one other flag minus NEW_TASK leaves just that other
                // flag.
                intent.flags = intent.flags.minus(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    companion object {

        private const val ACTION_VIEW_CLASSIFIED = "com.zenrinia.classifieddetail.view_classified"
    }
}
