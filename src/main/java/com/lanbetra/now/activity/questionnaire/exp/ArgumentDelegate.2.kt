package com.lanbetra.now.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanbetra.now.bean.RTQEntity
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class ArgumentDelegate constructor(private val owner: Fragment) :
    ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
        // Creates the Bundle on first access so requireArguments cannot throw.
        if (owner.arguments == null)
            owner.arguments = Bundle()

        val bundle: Bundle = owner.requireArguments()
        // Keyed by property name; reading before any value was set throws on the non-null cast.
        return bundle[property.name] as RTQEntity.QuestionListEntity
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: RTQEntity.QuestionListEntity
    ) {
        if (owner.arguments == null)
            owner.arguments = Bundle()

        val bundle: Bundle = owner.requireArguments()
        // Throws if the entity is not a type bundleOf can store.
        bundle.putAll(bundleOf(property.name to value))
    }
}
