/*
 * Groups a banner list, exchange rule text and one exchange-code offer.
 */
package com.obmetia.voice.model

data class ExchangeInfoModel(
    val banner: List<HomeBannerItemModel>,
    val exchange_rule: String,
    val exchange_code: ExchangeInfo
)
