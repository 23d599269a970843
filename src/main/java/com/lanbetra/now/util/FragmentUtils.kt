package com.lanbetra.now.util

import androidx.fragment.app.Fragment

object FragmentUtils {

    /** An empty page for steps that have no screen of their own. */
    class BlankPlaceHolderFragment : Fragment() {
        companion object {
            fun newInstance() = BlankPlaceHolderFragment()

            fun create() = newInstance()
        }
    }
}
