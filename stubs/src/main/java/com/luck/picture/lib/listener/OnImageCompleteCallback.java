// Stand-in for PictureSelector's OnImageCompleteCallback (com.luck.picture.lib.listener): only named as a parameter type.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
