/*
 * Pairs a title with a content string; the class is open so it can be subclassed.
 */
package com.obmetia.voice.model

open class ProtocolModel(
        val title:String,
        val content:String
)
