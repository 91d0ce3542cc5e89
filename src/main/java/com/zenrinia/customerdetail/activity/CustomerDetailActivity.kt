/*
 * Hosts a navigation fragment whose graph is chosen from a string extra, and passes all intent
 * extras to the graph as start arguments. On every stop it gets or creates the shared
 * CustomerComponent and clears the three slots of its scheduler state. Up navigation is routed
 * through back-press handling.
 */
package com.zenrinia.customerdetail.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zenrinia.immoweb.R
import unnamed.ComponentActivityBase
import unnamed.CustomerComponent
import unnamed.CustomerSingletons

public class CustomerDetailActivity : ComponentActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_customer_detail)

        // The unchecked cast throws if the layout has no host_fragment_customer fragment or if
        // that fragment is not a NavHostFragment.
        val navController =
                (supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment).navController

        // A null or unrecognized value falls to the else branch. For example, a missing extra
        // loads R.xml.customer_graph.
        val customerDestinationGraph = intent.getStringExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH")

        navController.setGraph(
                when (customerDestinationGraph) {
                    "CUSTOMER_LIST_GRAPH" -> {
                        R.xml.customer_list_graph
                    }

                    "CUSTOMER_GROUP_GRAPH" -> {
                        R.xml.customer_group_graph
                    }

                    "CUSTOMER_REQUEST_GRAPH" -> {
                        R.xml.customer_request_graph
                    }

                    else -> R.xml.customer_graph
                },
                this.intent.extras
        )
    }

    override fun onStop() {
        super.onStop()

        // The shared CustomerComponent is created lazily under the lock, so concurrent callers never
        // build two instances.
        val appComponent = synchronized(CustomerSingletons.lock) {
            var instance = CustomerSingletons.instance
            if (instance == null) {
                instance = CustomerComponent()
                CustomerSingletons.instance = instance
            }
            instance
        }
        // first, second and third are all set to null on each stop, whether or not the component
        // was just created.
        val state = appComponent.scheduler().state
        state.first = null
        state.second = null
        state.third = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like back, and returning true reports the up action as handled.
        onBackPressed()
        return true
    }
}
