/*
 * Holds one exchange-code offer with helpers that format its prices for display, and lets it be
 * passed between Android components as a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.obmetia.voice.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ExchangeInfo(
    val description: String,
    val name: String,
    val id: Long,
    val original_price: String,
    val price: String,
    val thumb: String
) : Parcelable {


    fun showOriginal_price(): Boolean {

        // The original price is shown only when it is non-empty and not the exact text "0"; for
        // example "0" hides it and "12.5" shows it.
        return !TextUtils.isEmpty(original_price) && !TextUtils.equals(original_price, "0")

    }

    fun getPriceText(): String {
        return "￥${price}"
    }

    fun getOriginalPriceText(): String {
        return "￥${original_price}"
    }

    /**
     * A null string in the parcel throws here because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(original_price)
        parcel.writeString(price)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeInfo> {
        override fun createFromParcel(parcel: Parcel): ExchangeInfo {
            return ExchangeInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
