/*
 * Carries a breathing pattern's title, type, selection flag and three phase durations, and passes
 * them through an Android Parcel in one fixed field order.
 */
package com.lanbetra.now.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 呼吸方式
 * @param title 显示的标题
 * @param type 呼吸方式标识
 * @param isSelect 选择状态
 * @param breathInTime 模式持续时间
 * @param breathlessTime 模式持续时间
 * @param breathOutTime 模式持续时间
 */
data class BreathWay(
    var title : String? = "",
    var type: String? = "",
    var isSelect: Boolean = false,
    val breathInTime: Long,
    val breathlessTime: Long,
    val breathOutTime: Long
): Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side would shift
     * every value.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        source.readLong(),
        source.readLong(),
        source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(type)
        // Only 1 reads back as true in the Parcel constructor.
        writeInt((if (isSelect) 1 else 0))
        writeLong(breathInTime)
        writeLong(breathlessTime)
        writeLong(breathOutTime)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, as Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BreathWay> = object : Parcelable.Creator<BreathWay> {
            override fun createFromParcel(source: Parcel): BreathWay = BreathWay(source)
            override fun newArray(size: Int): Array<BreathWay?> = arrayOfNulls(size)
        }
    }
}
