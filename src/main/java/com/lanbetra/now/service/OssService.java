package com.lanbetra.now.service;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Puts local files into one OSS bucket; the result goes to the callback.
 */
public class OssService {

    private final OSS oss;
    private final String bucketName;
    private OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback;

    public OssService(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    public void setCallback(OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        this.callback = callback;
    }

    /**
     * Uploads the file at localFile under the object key, in the background.
     */
    public void upload(String objectKey, String localFile) {
        oss.asyncPutObject(new PutObjectRequest(bucketName, objectKey, localFile), callback);
    }
}
