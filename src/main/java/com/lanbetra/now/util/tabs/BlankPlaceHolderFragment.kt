/*
 * An empty Fragment that only inflates fragment_blank_place_holder, for use as a tab's placeholder
 * page.
 */
package com.lanbetra.now.util.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lanbetra.now.R

import kotlin.jvm.JvmStatic

class BlankPlaceHolderFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BlankPlaceHolderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blank_place_holder, container, false)
    }

}
