package com.zenrinia.immoweb.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrinia.immoweb.R

/**
 * The immocode page of SearchHostPagerFragment while unnamed.SearchFragment (its code look-up view
 * model, adapter and binding) stays out of the build: only the code field.
 */
class ImmocodePage : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.searchhost_immocode_page, container, false)
}
