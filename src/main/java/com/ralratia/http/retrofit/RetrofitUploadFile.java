/*
 * Uploads a local file as the multipart part "file" to /gotone/upload/avatar through
 * NetManager.retrofit. It sends the default headers that RequestParams reads from preferences and
 * reports the outcome to a RetrofitCallBack asynchronously through Retrofit's enqueue.
 */
package com.ralratia.http.retrofit;

import com.ralratia.http.callback.RetrofitCallBack;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.UploadAvatorResponse;
import com.ralratia.http.service.ApiService;
import com.ralratia.option.main.MyApplication;
import com.ralratia.utils.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 上传文件
 */

public class RetrofitUploadFile {
    private final String TAG = RetrofitUploadFile.class.getSimpleName();


    /**
     * On failure the error is logged and handed to callBack.onFailure. On a non-2xx status,
     * response.body() is null and is passed on as is.
     */
    public void uploadImage(String mCurrentPhotoPath, final RetrofitCallBack<UploadAvatorResponse> callBack) {
        ApiService service = NetManager.retrofit.create(ApiService.class);

        // The path is not checked here; the file is read only when the body is written, so a
        // missing file reaches onFailure rather than throwing.
        File file = new File(mCurrentPhotoPath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The empty method name is never looked up; only the header map built by the constructor
        // is used.
        RequestParams requestParams = new RequestParams(MyApplication.application, "");
        Call<UploadAvatorResponse> call = service.uploadImage(requestParams.getHeaderMap(), "avatar", body);

        call.enqueue(new Callback<UploadAvatorResponse>() {
            @Override
            public void onResponse(Call<UploadAvatorResponse> call, Response<UploadAvatorResponse> response) {
                callBack.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<UploadAvatorResponse> call, Throwable t) {
                LogUtils.i(TAG, ">>>==错误：" + t.getMessage());
                // No response exists on failure, so null is passed along with the throwable.
                callBack.onFailure(null, t);
            }
        });
    }
}
