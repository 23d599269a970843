/*
 * Pairs a BreathStrategy with a string key, and options tests whether a given key equals that
 * stored key.
 */
package com.lanbetra.now.util.breath

class BreathDealContext {
    val deal : BreathStrategy
    val type:String

    constructor(type:String,deal: BreathStrategy){
        this.type=type
        this.deal=deal
    }

    fun options(type: String):Boolean=this.type==type

}
