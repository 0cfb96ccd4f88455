/*
 * Declares an empty class with no members; only its type sets it apart.
 */
package com.obmetia.voice.model

class RefreshShujiaBus
