/*
 * Stores a question entity in a fragment's arguments bundle under the delegated property's name,
 * and reads it back from there. Both accessors create and attach an empty bundle if the fragment
 * has none yet.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.now.bean.RTQEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentProperty(
    private val owner: Fragment,
) : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: RTQEntity.QuestionListEntity,
    ) {
        val arguments = owner.arguments ?: bundleOf().also(owner::setArguments)
        arguments.putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
        val arguments = owner.arguments ?: bundleOf().also(owner::setArguments)
        // The cast throws if nothing was stored under this name, so the value must be set before
        // the first read, as newInstance does.
        return arguments[property.name] as RTQEntity.QuestionListEntity
    }
}
