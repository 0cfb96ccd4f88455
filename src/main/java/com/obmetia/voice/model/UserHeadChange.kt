/*
 * Wraps a single head string in an immutable data class that compares by value.
 */
package com.obmetia.voice.model

data class UserHeadChange(
        val head:String
)
