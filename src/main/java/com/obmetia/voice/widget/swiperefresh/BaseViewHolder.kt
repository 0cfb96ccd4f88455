package com.obmetia.voice.widget.swiperefresh

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obmetia.voice.BR

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds the row's entity, adapter and position on a binding layout (inflated through
     * ViewHolderHelper); a plain layout has no binding and is left alone.
     */
    open fun convert(adapter: BaseAdapter?, typeEntity: ListTypeEntity?, position: Int) {
        // Null for a layout inflated without data binding; returning leaves such rows untouched.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: return
        binding.setVariable(BR.adapter, adapter)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.entity, typeEntity)
        // Applies the variables now, so the row is filled before RecyclerView measures it rather
        // than on the next frame.
        binding.executePendingBindings()
    }
}
