package com.ralratia.takephoto.model;

/**
 * A taken or picked image, as the compressor lists them.
 */
public class TImage {
}
