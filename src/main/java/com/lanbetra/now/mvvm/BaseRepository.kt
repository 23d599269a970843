package com.lanbetra.now.mvvm

/**
 * 数据基类
 */
open class BaseRepository
