package com.obmetia.voice.widget.swiperefresh

/**
 * 刷新视图接口
 */
interface RefreshView {

    /**
     * 准备刷新
     */
    fun onPrepare();

    /**
     * 移动时候调用
     *
     * @param y          偏移
     * @param isComplete 是否完成
     */
    fun onMove(y: Int, isComplete: Boolean);

    /**
     * 松开刷新事件
     */
    fun onRelease();

    /**
     * 刷新中
     */
    fun onRefresh();

    /**
     * 回弹效果完成回调
     */
    fun onComplete();

    /**
     * Resets the header after the refresh cycle ends.
     */
    fun onReset();
}
