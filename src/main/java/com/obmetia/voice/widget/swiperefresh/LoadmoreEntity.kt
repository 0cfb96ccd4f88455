/*
 * List item for the load-more footer, holding its flag and two texts.
 */
package com.obmetia.voice.widget.swiperefresh

class LoadmoreEntity : ListTypeEntity() {
    var hasLoadmore: Boolean = false
    var str1 = "正在加载，请稍后"
    var str2 = "———— 已经到底啦 ————"
    override fun getListType(): Int =
        ViewHolderHelper.TYPE_LOADMORE
}
