/*
 * Builds a display-only list row from the same listitem attributes. The row has a title with an
 * optional left icon and an sp text size, a content TextView with an optional right arrow, and a
 * bottom divider. initAttr copies the XML values into fields, and initView inflates getItemRes and
 * applies them once. After that, each setter updates the field and the view together. No watcher
 * or clear icon is wired here.
 */
package com.obmetia.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmetia.voice.R;
import com.obmetia.voice.base.IBaseTextView;
import com.obmetia.voice.util.DrawableUtil;

public class ListItemView extends RelativeLayout implements IBaseTextView {

    public String title;
    public String content;
    public View lineView;
    public boolean showArrow;
    boolean showLine;
    TextView tvTitle;
    int leftIcon;
    String inputGravity;
    String hint;
    /**
     * Title size in sp. 0 keeps the layout's size; for example, 16 calls
     * setTextSize(COMPLEX_UNIT_SP, 16).
     */
    int titleSize;
    public TextView tvContent;
    private int maxlength;

    /**
     * Skips initAttr, so every attribute stays at its Java default: no title or content, showArrow
     * and showLine false (no arrow, no divider), and maxlength 0 (no filter).
     */
    public ListItemView(Context context) {
        super(context);
        initView(context);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        initView(context);

    }

    public ListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView(context);
    }

    private void initAttr(AttributeSet attrs) {
        // Shares the listitem styleable with InputItemView; the title size is read as a plain
        // number.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);
        title = a.getString(R.styleable.listitem_titleLabel);
        content = a.getString(R.styleable.listitem_text);
        showLine = a.getBoolean(R.styleable.listitem_showLine,true);
        showArrow = a.getBoolean(R.styleable.listitem_showArrow,true);
        inputGravity = a.getString(R.styleable.listitem_inputGravity);
        hint = a.getString(R.styleable.listitem_hint);
        leftIcon = a.getResourceId(R.styleable.listitem_leftIcon, 0);
        titleSize = a.getInt(R.styleable.listitem_titleSize,0);
        maxlength = a.getInt(R.styleable.listitem_maxlength,-1);
        a.recycle();
    }

    protected void initView(Context context) {
        // A null root drops the inflated root's params, hence the explicit MATCH_PARENT by
        // WRAP_CONTENT params on addView.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(getItemRes(), null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTitle = view.findViewById(R.id.tvTitle);
        lineView = view.findViewById(R.id.lineView);
        tvContent = view.findViewById(R.id.tvContent);
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (leftIcon != 0){
            DrawableUtil.setDrawableLeft(tvTitle,leftIcon);
        }
        if (titleSize != 0){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
        }
        // The arrow is drawn as tvContent's right drawable rather than as a separate view.
        if (showArrow) DrawableUtil.setDrawableRight(tvContent, R.drawable.icon_arrow_right);
        else DrawableUtil.setDrawableRight(tvContent, 0);
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(hint)){
            tvContent.setHint(hint);
        }
        if (TextUtils.equals(inputGravity,"left")){
            tvContent.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }
        // setFilters replaces any filters from the layout; -1 or 0 leaves them in place.
        if (maxlength > 0)
            tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        //设置底部线条是否显示
        lineView.setVisibility(showLine ? VISIBLE : GONE);

    }


    /**
     * Layout inflated by initView; it must contain tvTitle, lineView and tvContent.
     */
    public int getItemRes() {
        return R.layout.layout_list_item;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        // Unlike initView, null or empty values are applied too.
        this.title = title;
        tvTitle.setText(title);
    }

    @Override
    public void setText(String text) {
        this.content = text;
        tvContent.setText(text);
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        tvContent.setHint(hint);
    }

    /**
     * Enables or disables only the content field, not this row.
     */
    public void setEnable(boolean enable){
        tvContent.setEnabled(enable);
    }

    @Override
    public String getText() {
        return tvContent.getText().toString();
    }
}
