/*
 * Wraps a result as a success flag, optional data, a message and a Status, with equality and
 * hashing over all four fields.
 */
package com.lanbetra.now.mvvm

open class Resource<T>(val success: Boolean, val data: T? = null, val message: String? = null, val status: Status? = null) {

    /**
     * Resource(ok, data) calls resolve here, giving a blank message and REFRESHSUCCESS instead of
     * the primary nulls, so Resource(true, x) does not equal Resource(true, x, null, null).
     */
    constructor(success: Boolean, data: T?) : this(success, data, "", Status.REFRESHSUCCESS)

    // Callers read the flag both as a property and as a call.
    val isSuccess: Boolean get() = success

    /**
     * Renamed on the JVM because the isSuccess property getter already has the signature
     * isSuccess().
     */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = success

    fun data(): T? = data

    // Several screens read the payload as successData.
    val successData: T? get() = data

    fun message(): String? = message

    @JvmName("getDataCall")
    fun getData(): T? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Resource<*>) {
            return false
        }

        if (success != other.success) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (status != other.status) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example with success true and the other three fields null: 1231, then 38161, 1182991 and
        // 36672721.
        var result = success.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0);
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

}
