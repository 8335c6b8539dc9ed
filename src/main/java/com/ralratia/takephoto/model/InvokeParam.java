package com.ralratia.takephoto.model;

/**
 * What a photo action needs checked for permissions before it runs.
 */
public class InvokeParam {
}
