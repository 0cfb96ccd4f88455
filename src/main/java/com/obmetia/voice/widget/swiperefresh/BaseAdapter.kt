/*
 * Backs a RecyclerView with a nullable list of ListTypeEntity items, optionally followed by one
 * extra load-more row. The item count, the view type and the binding all treat the position equal
 * to the list size as that load-more slot while showLoadmore is set. View holders come from
 * ViewHolderHelper by view type, and each real row's type comes from its own getListType. The
 * mutation helpers edit listData directly and call no notify method, so callers must refresh the
 * adapter afterwards. Multi-selection lives in selectDataList, single selection in selectData, and
 * the expanded item in obj.
 */
package com.obmetia.voice.widget.swiperefresh

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseAdapter() : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The in-projection accepts lists of any supertype, so reads return Any? and need the casts
     * below.
     */
    var listData: ArrayList<in ListTypeEntity>? = null
    var obj: Any? = null
    var obj2: Any? = null
    var obj3: Any? = null
    var selectDataList: ArrayList<in ListTypeEntity>? = null
    var selectData: ListTypeEntity? = null
    var what: Int = 0
    var type: Long = 0
    var showLoadmore: Boolean = false
    var hasLoadmore: Boolean = true
    var adapterClickListener: AdapterClickListener? = null

    /**
     * Overrides the declared default of showLoadmore, so the load-more row is on unless a caller
     * turns it off.
     */
    init {
        showLoadmore = true
        hasLoadmore = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolderHelper.getViewHolderByViewType(parent, viewType)
    }

    /**
     * Example: five items with showLoadmore gives six rows, the last being load-more; a null list
     * gives zero either way.
     */
    override fun getItemCount(): Int {
        listData?.let {
            return if (showLoadmore) {
                it.size + 1
            } else {
                it.size
            }
        } ?: return 0
    }

    fun getRealItemCount(): Int {
        listData?.let { return it.size } ?: return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A fresh LoadmoreEntity is built on each bind so it reflects the current hasLoadmore.
        if (showLoadmore && (listData != null && position == listData!!.size)) {
            val loadmoreEntity = LoadmoreEntity()
            loadmoreEntity.hasLoadmore = hasLoadmore
            holder.convert(this, loadmoreEntity, position)
            return
        }

        // Throws if listData is null, since only the load-more branch checks for it.
        holder.convert(this, listData!![position] as ListTypeEntity, position)
    }

    fun getItem(position: Int): ListTypeEntity {
        return listData?.get(position) as ListTypeEntity

    }

    override fun getItemViewType(position: Int): Int {
        if (showLoadmore) {
            if (listData != null && position == listData!!.size) {
                return ViewHolderHelper.TYPE_LOADMORE
            }
        }
        return (listData!![position] as ListTypeEntity).getListType()

    }

    fun addData(data: ListTypeEntity) {
        if (listData == null) {
            listData = ArrayList()
        }
        listData!!.add(data)
    }

    fun addData(data: ListTypeEntity, position: Int) {
        if (listData == null) {
            listData = ArrayList()
        }
        listData!!.add(position, data)
    }

    fun isEmpty(): Boolean {
        return listData == null || listData!!.isEmpty()
    }

    /**
     * Keeps indices 0 through position and appends data after them; a position larger than the
     * size does nothing. Example: size 5, position 2 removes indices 4 and 3, then appends.
     */
    fun replaceFromPosition(position: Int, data: List<ListTypeEntity>) {
        if (listData == null || listData!!.size < position) {
            return
        }
        val adapterData = listData
        if (adapterData != null) {
            // Removing from the end keeps the remaining indices stable during the loop.
            for (i in adapterData.size - 1 downTo position + 1) {
                adapterData.removeAt(i)
            }
            adapterData.addAll(data)
        }
    }

    fun appendData(data: List<ListTypeEntity>) {
        if (listData == null) {
            listData = ArrayList()
        }
        listData!!.addAll(data)
    }

    fun appendData(data: List<ListTypeEntity>, position: Int) {
        if (listData == null) {
            listData = ArrayList()
        }
        listData!!.addAll(position, data)
    }

    fun removeItem(position: Int) {
        if (listData != null) {
            if (listData!!.size > position) {
                listData!!.removeAt(position)
            }
        }
    }

    fun addSelectItem(listTypeEntity: ListTypeEntity) {
        if (selectDataList == null) {
            selectDataList = ArrayList()
        }
        selectDataList!!.add(listTypeEntity)
    }

    fun checkSingleSelectItem(listTypeEntity: ListTypeEntity): Boolean {
        return listTypeEntity == selectData
    }

    /**
     * Compares with obj by equals, so obj serves as the expanded item.
     */
    fun checkExpandItem(listTypeEntity: ListTypeEntity): Boolean {
        return listTypeEntity == obj
    }

    fun checkSelectItem(listTypeEntity: ListTypeEntity): Boolean {
        if (selectDataList == null) {
            selectDataList = ArrayList()
        }
        return selectDataList!!.contains(listTypeEntity)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAllSelectItem(): Boolean {
        if (selectDataList == null) {
            selectDataList = ArrayList()
        }
        // Removes from listData every element equal to a selected one; selectDataList itself is
        // left unchanged.
        return (listData!! as MutableCollection<Any?>).removeAll(selectDataList!!)
    }

    fun removeSelectItem(listTypeEntity: ListTypeEntity) {
        if (selectDataList == null) {
            selectDataList = ArrayList()
        }
        if (selectDataList!!.contains(listTypeEntity)) {
            selectDataList!!.remove(listTypeEntity)
        }
    }

    /**
     * Toggles membership, creating the selection list on first use.
     */
    fun checkSelectAndAddOrRemove(listTypeEntity: ListTypeEntity) {
        if (checkSelectItem(listTypeEntity)) {
            removeSelectItem(listTypeEntity)
        } else {
            addSelectItem(listTypeEntity)
        }
    }

    /**
     * Leaves listData as a non-null empty list even if it was null before.
     */
    fun clear() {
        if (listData == null) {
            listData = ArrayList()
        }
        listData!!.clear()
    }
}
