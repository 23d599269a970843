/*
 * Property delegate that stores an Int in the fragment's arguments Bundle, keyed by the property
 * name, so it is restored with the arguments.
 */
package com.lanbetra.now.fragment.sports

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Stores the value in the fragment arguments under the property name. */
class CategoryIdArgument : ReadWriteProperty<Fragment, Int> {

    /**
     * A new Bundle is created on first write; writing the same property again overwrites its
     * entry.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }
        val bundle = thisRef.requireArguments()
        bundle.putAll(bundleOf(property.name to value))
    }

    /**
     * The property must be assigned before it is read, because a missing key gives null and the
     * cast to Int throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }
        val bundle = thisRef.requireArguments()
        return bundle.get(property.name) as Int
    }
}
