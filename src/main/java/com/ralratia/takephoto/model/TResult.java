package com.ralratia.takephoto.model;

/**
 * The result of taking or picking a photo, handed to BaseAppCompatActivity.takeSuccess.
 */
public class TResult {
}
