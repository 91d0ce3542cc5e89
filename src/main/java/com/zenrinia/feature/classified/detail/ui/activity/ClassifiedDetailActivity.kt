/*
 * Hosts the classified detail navigation graph and starts it with the launching intent's extras,
 * after clearing the new-task flag from that intent. Back and Up both go through onBackPressed.
 * When this activity is the task root and the nav host has nothing on its child back stack,
 * onBackPressed opens the app's launch intent and finishes. A new intent with the view-classified
 * action starts this activity again with the same action and extras.
 */
package com.zenrinia.feature.classified.detail.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment
import com.zenrinia.immoweb.R

import unnamed.ActivityResultAnnotation
import unnamed.ActivitySetup
import unnamed.InjectingActivity

class ClassifiedDetailActivity : InjectingActivity(2) {

    @ActivityResultAnnotation
    override fun onBackPressed() {
        val findFragmentById = supportFragmentManager
            .findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        // Every other case, whether not task root or with child entries left, falls through to the
        // default back handling.
        if (isTaskRoot) {
            val childFragmentManager = findFragmentById.childFragmentManager
            if (childFragmentManager.backStackEntryCount == 0) {
                startActivity(
                    applicationContext.packageManager.getLaunchIntentForPackage(
                        applicationContext.packageName,
                    )
                )
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classified_detail)
        val findFragmentById = supportFragmentManager
            .findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        val navController = findFragmentById.navController
        ActivitySetup.setUp(this)
        if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            if (Build.VERSION.SDK_INT >= 26) {
                intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                val intent3 = intent
                // Subtracting the flag clears it only because the check above guarantees that the
                // bit is set; without that check, the subtraction would change other flag bits.
                intent3.flags = intent3.flags - Intent.FLAG_ACTIVITY_NEW_TASK
            }
        navController.setGraph(
            navController.navInflater.inflate(R.xml.classified_graph), intent.extras
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == "com.zenrinia.classifieddetail.view_classified") {
            val extras = intent.extras
            val intent2 =
                Intent(this, ClassifiedDetailActivity::class.java)
            intent2.action = intent.action
            if (extras != null && !extras.isEmpty()) {
                intent2.putExtras(extras)
            }
            startActivity(intent2)
        }
    }



    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
