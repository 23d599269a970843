/*
 * Base fragment that inflates getLayoutId's layout without attaching it to the container, then
 * calls initView and initData from onViewCreated, when the view already exists, before the
 * superclass's onViewCreated; onDestroyView clears viewCache.
 */
package com.lanbetra.commlibrary.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.HashMap

abstract class BaseFragment : Fragment() {

    private var viewCache: HashMap<Any, Any>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
