/*
 * A BaseViewModel typed with Any that adds nothing of its own.
 */
package com.lanbetra.commlibrary.mvvm

class NoViewModel : BaseViewModel<Any>() {

}
