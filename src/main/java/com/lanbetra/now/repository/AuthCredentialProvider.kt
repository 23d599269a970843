/*
 * Wraps a server-issued OssAuthInfo as the credential source for an OSS client. Every call returns
 * a token built from the same four fields, so the upload can only succeed before
 * authInfo.expiration.
 */
package com.lanbetra.now.repository

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.lanbetra.now.bean.OssAuthInfo

class AuthCredentialProvider(private val authInfo: OssAuthInfo) : OSSFederationCredentialProvider() {

    override fun getFederationToken(): OSSFederationToken? {
        return try {
            OSSFederationToken(
                authInfo.accessKeyId,
                authInfo.accessKeySecret,
                authInfo.securityToken,
                authInfo.expiration
            )
        } catch (e: java.lang.Exception) {
            // If building the token throws, the error is printed and null is returned, so the
            // exception never reaches the OSS SDK.
            e.printStackTrace()
            null
        }
    }

}
