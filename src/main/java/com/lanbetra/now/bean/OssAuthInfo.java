/*
 * Holds seven strings: an access key id and secret, a security token, an expiration, a bucket
 * name, an endpoint and an upload path. Each has a plain getter and setter, so every value is
 * stored exactly as given.
 */
package com.lanbetra.now.bean;

public class OssAuthInfo {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Kept as an unparsed String, so nothing here checks whether the stored values have expired.
     */
    private String expiration;
    private String bucketName;
    private String endpoint;
    private String uploadPath;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
