/*
 * An empty Binder subclass that adds no members to Binder.
 */
package com.obmetia.voice.player

import android.os.Binder

class PlayerBinder : Binder() {
}
