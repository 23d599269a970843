/*
 * Stores a QuestionListEntity in a fragment's arguments Bundle under the property name, and both
 * accessors first create an empty Bundle when arguments are null.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.now.bean.RTQEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Reads and writes the value in the fragment's arguments, keyed by the property name
class ArgumentDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RTQEntity.QuestionListEntity) {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments.also {
            // bundleOf throws IllegalArgumentException unless the entity is a type a Bundle can
            // hold, such as Parcelable or Serializable.
            it?.putAll(bundleOf(property.name to value))
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        return fragment.arguments.let {
            // A missing key yields null, and the cast to a non-null type then throws.
            it!![property.name]
        } as RTQEntity.QuestionListEntity
    }
}
