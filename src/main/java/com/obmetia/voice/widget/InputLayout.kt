/*
 * Pairs a text field with a clear button that shows only while the field has focus and holds text.
 * After inflation it wires listeners on its first two children: edits toggle the button, losing
 * focus hides it, and a click empties the field. getEditText returns that same first child.
 */
package com.obmetia.voice.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

class InputLayout : RelativeLayout {
    constructor(context:Context): super(context)
    constructor(context:Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context:Context, attributeSet: AttributeSet, defStyleAttr:Int): super(context, attributeSet, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child order is a precondition: if the first child is not an EditText or the second is
        // not an ImageView, these casts throw.
        val editText = getChildAt(0) as EditText;
        val btnClose = getChildAt(1) as ImageView;
        editText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
               // Runs on every edit, including the setText from the close button; null or empty
               // text hides the button.
               if(TextUtils.isEmpty(p0)){
                   btnClose.visibility = View.INVISIBLE;
               }
                else{
                   btnClose.visibility = View.VISIBLE;
               }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        });
        editText.onFocusChangeListener = object:OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                // Gaining focus shows the button only when text already exists; losing focus hides
                // it whatever the text.
                if(p1){
                    if(!TextUtils.isEmpty(editText.text)){
                        btnClose.visibility = View.VISIBLE;
                    }
                }else{
                    btnClose.visibility = View.INVISIBLE;
                }
            }
        };
        btnClose.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                editText.setText("")
                p0!!.visibility = View.INVISIBLE;
            }
        })
    }

    fun getEditText(): EditText {
        return getChildAt(0) as EditText
    }
}
