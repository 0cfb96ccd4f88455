/*
 * Shows the result screen after a book purchase, passing the order ID and the book name from the
 * launching intent to the view model.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.BookPayViewModel

class BookPayActivity : BaseActivity() {
    override fun viewModelCls(): Class<BookPayViewModel> = BookPayViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_book_success

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "支付状态", true)
        (mViewModel as BookPayViewModel).run {
            orderID = intent.getStringExtra("orderID")
            others.postValue(
                "《${intent.getStringExtra("bookName")}》书籍购买成功，现在可以听书啦～"
            )
        }
    }
}
