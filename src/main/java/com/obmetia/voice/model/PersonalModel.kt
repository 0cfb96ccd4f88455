/*
 * Holds a user's profile fields and derives vipText from vip_type: 1, 2 and 3 map to fixed status
 * strings, and any other value maps to an empty string.
 */
package com.obmetia.voice.model

data class PersonalModel(
        val avatar: String,
        val expired_at: String,
        val mobile: String,
        val name: String,
        val vip_fee: String,
        val vip_interests: String,
        val vip_type: Int
){
        val vipText:String
                get()= when(vip_type){
                        1->"还未购买会员"
                        2->"会员已过期"
                        3->"已是会员"
                        else->""
                }


}
