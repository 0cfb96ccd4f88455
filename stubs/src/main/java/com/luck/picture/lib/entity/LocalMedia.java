// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): one chosen picture.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
