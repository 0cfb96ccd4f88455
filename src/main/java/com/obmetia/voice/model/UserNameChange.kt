/*
 * Wraps a single name string in an immutable data class that compares by value.
 */
package com.obmetia.voice.model

data class UserNameChange(
        val name:String
)
