/*
 * Image compression contract: a nested listener receives the images on success, or the images and
 * a message on failure.
 */
package com.ralratia.takephoto.compress;

import com.ralratia.takephoto.model.TImage;

import java.util.ArrayList;

public interface CompressImage {
  void compress();
  public interface CompressListener {

    void onCompressSuccess(ArrayList<TImage> images);

    void onCompressFailed(ArrayList<TImage> images, String msg);

  }
}
