package com.lanbetra.now.mvvm

/**
 * 无数据VM
 *
 */
class NoViewModel : BaseViewModel<Any>()
