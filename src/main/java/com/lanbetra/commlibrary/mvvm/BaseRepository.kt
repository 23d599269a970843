/*
 * Empty open base class that data repositories such as SettingNotifyRepository extend.
 */
package com.lanbetra.commlibrary.mvvm

open class BaseRepository
