/*
 * Base ViewModel that keeps every coroutine Job started through launchOnUITryCatch while it runs,
 * and cancels any still running when the ViewModel is cleared.
 */
package com.obmetia.voice.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.obmetia.voice.http.HttpUtil
import com.obmetia.voice.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 类说明：ViewModel基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver{

    /**
     * Holds only unfinished jobs, because each job removes itself once it completes.
     */
    private val mLaunchManager = arrayListOf<Job>()

    //处理异常
    fun launchOnUITryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) {
        val job = HttpUtil.launchOnUITryCatch(tryBlock, catchBlock)
        mLaunchManager.add(job)
        job.invokeOnCompletion {
            mLaunchManager.remove(job)
        }
    }

    /**
     * 注：onCleared()回调的时候，
     *      ViewModel不再被其他数据持有（触发条件）
     */
    override fun onCleared() {
        super.onCleared()
        LogUtil.log("onCleared")
        // Cancels over a copy because cancelling can run a job's completion handler, which removes
        // that job from the list during the loop.
        mLaunchManager.toList().forEach { it.cancel() }
        mLaunchManager.clear()
    }
}
