/*
 * Fragment counterpart of the activity base. onCreateView fetches the fragment-scoped ViewModel,
 * makes it a lifecycle observer, inflates the layout and binds the ViewModel when the layout
 * supports binding. onViewCreated then hands the binding the view lifecycle and calls initView.
 */
package com.obmetia.voice.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obmetia.voice.BR

/**
 * 类说明：Fragment基类
 */
abstract class BaseFragment : Fragment() {

    lateinit var mViewModel: BaseViewModel

    private var binding: ViewDataBinding? = null

    abstract fun viewModelCls(): Class<out BaseViewModel>

    abstract fun layoutRes(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = ViewModelProvider(this).get(viewModelCls())
        // LifecycleRegistry ignores an observer added twice, so recreating the view does not
        // register the ViewModel again.
        lifecycle.addObserver(mViewModel)
        val view = inflater.inflate(layoutRes(), container, false)
        // Only a binding layout (its root tagged "layout/...") gives a binding; a plain layout stays as it is.
        binding = if (view.tag is String) DataBindingUtil.bind(view) else null
        binding?.setVariable(BR.viewModel, mViewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner exists only after onCreateView has returned a view, so it is set here
        // rather than there.
        binding?.lifecycleOwner = viewLifecycleOwner
        initView()
    }

    fun findViewById(id: Int): View? {
        return view?.findViewById(id)
    }
}
