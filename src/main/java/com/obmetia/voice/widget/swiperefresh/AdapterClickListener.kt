/*
 * Declares the callback an adapter uses to report a click on a row's view.
 */
package com.obmetia.voice.widget.swiperefresh

import android.view.View

interface AdapterClickListener {
    fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int)
}
