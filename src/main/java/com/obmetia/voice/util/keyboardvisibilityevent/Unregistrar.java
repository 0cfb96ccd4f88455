package com.obmetia.voice.util.keyboardvisibilityevent;

/**
 * Stop listening to keyboard visibility changes.
 */
public interface Unregistrar {
    /**
     * Stops the notifications set up by the matching registration.
     */
    void unregister();
}
