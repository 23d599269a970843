package com.lanbetra.commlibrary.mvvm

import unnamed.BaseViewModel

/**
 * BaseViewModel bound to Any that adds no members of its own.
 */
class NoViewModel : BaseViewModel<Any>() {

}
