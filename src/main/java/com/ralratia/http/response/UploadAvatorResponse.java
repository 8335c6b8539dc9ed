package com.ralratia.http.response;

/**
 * 上传头像: the data is the stored avatar's address.
 */
public class UploadAvatorResponse extends ResponseJson<String> {

}
