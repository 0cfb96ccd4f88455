package com.obmetia.voice.util

/**
 * dp转px，same system display metrics as Int.dp / Float.dp in CommonExtend.kt.
 */
fun getDp(value: Int): Int = value.dp

/**
 * Float form for callers that need a Float result; same conversion as Float.dp.
 */
fun Float.getDp(): Float = this.dp
