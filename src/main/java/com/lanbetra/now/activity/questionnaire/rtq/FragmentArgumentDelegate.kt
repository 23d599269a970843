/*
 * Keeps a question entity in a fragment's arguments Bundle under the delegated property's name, so
 * reading and writing the property go through that Bundle entry; both accessors first attach an
 * empty Bundle when the fragment has none.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.now.bean.RTQEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate :
    ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
        if (thisRef.arguments == null) thisRef.arguments = Bundle()
        // The cast to a non-null type throws when the key was never written, so setValue must run
        // before the first read.
        return thisRef.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: RTQEntity.QuestionListEntity
    ) {
        if (thisRef.arguments == null) thisRef.arguments = Bundle()
        with(thisRef) { requireArguments().putAll(bundleOf(property.name to value)) }
    }
}
