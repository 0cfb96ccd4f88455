/*
 * Callback that receives a RecyclerView's scroll offsets, dx and dy.
 */
package com.obmetia.voice.widget.swiperefresh

import androidx.recyclerview.widget.RecyclerView

interface SwipeScrollListener {
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
