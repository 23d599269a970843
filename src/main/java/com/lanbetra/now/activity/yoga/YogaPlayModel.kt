package com.lanbetra.now.activity.yoga

import unnamed.BaseViewModel

/**
 * Adds no members; everything comes from BaseViewModel.
 */
class YogaPlayModel : BaseViewModel<Any>()
