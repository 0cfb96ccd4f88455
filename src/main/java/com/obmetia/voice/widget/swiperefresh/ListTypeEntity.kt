/*
 * Base for list items that report a view type, 0 unless a subclass overrides getListType.
 */
package com.obmetia.voice.widget.swiperefresh

open class ListTypeEntity {

    open fun getListType(): Int {
        return 0
    }
}
