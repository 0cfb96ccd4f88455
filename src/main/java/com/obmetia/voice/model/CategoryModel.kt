/*
 * Plain id-and-name pair for one category, with no list type.
 */
package com.obmetia.voice.model

data class CategoryModel(
    val id:Int,
    val name:String
)
