package com.ralratia.takephoto.model;

/**
 * A taken or picked image, as the compressor lists them: the file it was saved to.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
