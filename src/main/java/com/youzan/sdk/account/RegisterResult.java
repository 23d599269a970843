/*
 * Plain carrier for the user id and cookie text returned by a registration.
 */
package com.youzan.sdk.account;

final class RegisterResult {
    public String userId;
    public String cookies;
}
