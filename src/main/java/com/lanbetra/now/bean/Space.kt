package com.lanbetra.now.bean

/**
 * 间距
 */
data class Space(var span: Float)
