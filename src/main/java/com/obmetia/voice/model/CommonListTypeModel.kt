/*
 * List entry whose view type is given at construction; open for subclassing.
 */
package com.obmetia.voice.model

import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

open class CommonListTypeModel(val type: Int) : ListTypeEntity() {
    override fun getListType(): Int = type
}
