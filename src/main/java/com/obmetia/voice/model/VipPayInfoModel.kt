/*
 * Groups the expired_at, paid and total strings with a PayTypeName into one immutable value.
 */
package com.obmetia.voice.model

data class VipPayInfoModel(
        val expired_at: String,
        val paid: String,
        val pay_type_name: PayTypeName,
        val total: String
)
