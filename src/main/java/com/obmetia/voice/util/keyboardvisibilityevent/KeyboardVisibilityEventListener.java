/*
 * Callback that receives whether the soft keyboard is open.
 */
package com.obmetia.voice.util.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
