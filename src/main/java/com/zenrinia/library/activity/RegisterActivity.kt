/*
 * Hosts RegisterFragment under a toolbar titled "create an account". Toolbar home closes the
 * screen without setting a result.
 */
package com.zenrinia.library.activity

import android.os.Bundle
import android.view.MenuItem
import base.BaseActivity
import com.zenrinia.library.R
import databinding.ActivityRegisterBinding
import fragment.RegisterFragment

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view binding inflates the layout, and its toolbar is used as the action bar.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(getString(R.string.create_an_account))

        // The fragment is only added on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.framelayout_container, RegisterFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home only finishes; no result is set, unlike LoginActivity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
