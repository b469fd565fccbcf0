/*
 * Holds the path of one saved image shown in the creations grid.
 */
package com.ixrevel.watermark.photos.models;

public class Gallery_Model {
    String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
