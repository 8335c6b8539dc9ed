package com.ralratia.takephoto.model;

/**
 * The result of taking or picking a photo, handed to BaseAppCompatActivity.takeSuccess.
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
