/*
 * Callbacks a swipe layout uses to request a refresh or the next page.
 */
package com.obmetia.voice.widget.swiperefresh

interface SwipeListener {
    fun onRefresh()
    fun onLoadmore()
}
