/*
 * Hosts LoginFragment in a generic layout and builds its LoginViewModel from repositories in the
 * shared AppContainer. When the intent flags a login at app start, the toolbar shows a close icon.
 * Pressing toolbar home finishes the activity with result code 78. An email passed in the intent
 * fills the view model's email field unless a login result already exists. LoginCache is cleared
 * whenever the activity is destroyed.
 */
package com.zenrinia.library.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.zenrinia.library.R
import di.AppContainer
import fragment.LoginFragment
import login.LoginCache
import login.LoginViewModel
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import util.IntentUtils

class LoginActivity : BaseActivity() {
    /**
     * The factory ignores modelClass and always builds a LoginViewModel, so it only works for this
     * property's type.
     */
    private val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        { this.viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val container = AppContainer.getInstance()
                    return LoginViewModel(
                        container.provideAuthRepository(),
                        container.provideUserRepository(),
                        container.providePreferencesRepository(),
                        container.provideAnalyticsRepository()
                    ) as T
                }
            }
        },
        { this.defaultViewModelCreationExtras }
    )

    /**
     * If a parent intent exists and the task must be rebuilt, or this is the task root, the parent
     * is started with its back stack. Every path ends in finish().
     */
    fun navigateBack() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                // Start the parent activity together with its back stack
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
            } else {
                finish()
            }
        }
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling.
        navigateBack()
    }

    private fun setCustomResult() {
        // The caller receives code 78 with an empty intent and must interpret it.
        setResult(78, Intent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        val isLoginOnAppStart =
            intent.getBooleanExtra("extra_login_on_app_start", false)
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        if (isLoginOnAppStart) toolbar.setNavigationIcon(R.drawable.uc_ic_close)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(null)
            if (isLoginOnAppStart) actionBar.setHomeAsUpIndicator(R.drawable.uc_ic_close)
        }
        // On recreation the fragment manager restores the existing LoginFragment, so adding it
        // only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.framelayout_container, LoginFragment.newInstance())
                .commit()
        }
        val email = IntentUtils.getEmail(intent)
        // Skipped once a login result exists, so a result already reached is not followed by
        // overwriting the email.
        if (email != null && email.isNotEmpty() && viewModel.getLoginResult().value == null) {
            // The cast assumes getEmail exposes a MutableLiveData.
            val emailLiveData = viewModel.getEmail() as MutableLiveData<CharSequence?>
            emailLiveData.setValue(email)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs on configuration changes such as rotation, so LoginCache does not survive a
        // recreation.
        LoginCache.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setCustomResult()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
