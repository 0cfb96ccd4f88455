/*
 * Holds one tab index as its only value.
 */
package com.obmetia.voice.model

data class HomeTabBus(
    val tabIndex: Int //tab的角标
)
