/*
 * Maps each page that can hold ads to its string key. MINE carries "my", not "mine", and the home
 * page has two extra variants.
 */
package com.lanbetra.now.enums

enum class AdPage(val value:String) {
    /*1首页*/
    HOME("home"),
    HOME_MEMBER("home_member"),
    HOME_PRACTICE("home_practice"),

    /*2睡眠*/
    SLEEP("sleep"),

    /*3静心*/
    MEDITATION("meditation"),

    /*4发现*/
    DISCOVER("discover"),

    /*5我的*/
    MINE("my");

    fun value(): String = value
}
