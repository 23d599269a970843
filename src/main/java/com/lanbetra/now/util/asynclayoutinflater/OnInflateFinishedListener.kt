/*
 * Declares an empty listener interface with no members, so an implementer has nothing to override.
 */
package com.lanbetra.now.util.asynclayoutinflater

interface OnInflateFinishedListener {
}
