/*
 * Base for activities whose subclasses name their ViewModel class and layout. onCreate keeps a
 * fixed order: record the activity in ScreenManager, fetch the activity-scoped ViewModel and let
 * it observe the lifecycle, then set the layout and bind the ViewModel to it. After that it styles
 * the status bar and calls initView last. System back and the toolbar arrow both go through
 * activityBack, and onDestroy drops the activity from ScreenManager.
 */
package com.obmetia.voice.base

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obmetia.voice.BR
import com.obmetia.voice.R
import com.obmetia.voice.util.ScreenManager
import com.gyf.immersionbar.ImmersionBar

/**
 * 类说明：Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs, so subclasses may use it from initView onward; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: BaseViewModel

    abstract fun viewModelCls(): Class<out BaseViewModel>

    abstract fun layoutRes(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenManager.getScreenManager().pushActivity(this)
        // ViewModelProvider returns the same instance across configuration changes of this
        // activity.
        mViewModel = ViewModelProvider(this).get(viewModelCls())
        lifecycle.addObserver(mViewModel)
        // Sets the content for every layout; only a binding layout gives back a binding, a plain
        // layout gives null.
        val binding: ViewDataBinding? = DataBindingUtil.setContentView(this, layoutRes())
        if (binding != null) {
            binding.setVariable(BR.viewModel, mViewModel)
            // Needed so expressions bound to LiveData refresh while the activity is active.
            binding.lifecycleOwner = this
        }
        initStatusBar()
        initView()
    }

    //默认白色状态栏，内容在状态栏之下
    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.client_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * title goes into the toolbar's tvToolbarTitle; tip shows the back arrow, which goes through
     * activityBack.
     */
    fun initToolbar(toolbar: Toolbar, title: String? = null, tip: Boolean = false) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        if (title != null) {
            toolbar.findViewById<TextView>(R.id.tvToolbarTitle)?.text = title
        }
        if (tip) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener { activityBack() }
        }
    }

    //返回
    open fun activityBack() {
        finish()
    }

    override fun onBackPressed() {
        activityBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenManager.getScreenManager().removeActivity(this)
    }
}
