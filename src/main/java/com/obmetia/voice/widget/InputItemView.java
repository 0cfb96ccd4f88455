/*
 * Builds a labelled single-line input row. It is a RelativeLayout that inflates an item layout,
 * reads the listitem XML attributes and applies them to a title TextView, a content TextView, a
 * clear icon and a bottom divider. The two- and three-argument constructors run initAttr before
 * initView, so XML values reach the children. The one-argument constructor skips initAttr and
 * leaves every field at its Java default. A text watcher then keeps the clear icon in step with
 * the content and forwards each edit to an optional InputTextChangeListener.
 */
package com.obmetia.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmetia.voice.R;
import com.obmetia.voice.base.IBaseTextView;
import com.obmetia.voice.util.DrawableUtil;

public class InputItemView extends RelativeLayout implements IBaseTextView {
    /**
     * Raw inputType attribute string. Only phone, email, password, visiblePassword and number
     * change the keyboard type; any other value, or null, keeps the layout's own setting.
     */
    private String inputType;
    public String title;
    public String content;
    public View lineView;
    public boolean showArrow;
    /**
     * Falls back to true when the XML omits it, but stays false with the one-argument constructor,
     * so the divider is then hidden.
     */
    boolean showLine;
    TextView tvTitle;
    int leftIcon;
    String inputGravity;
    String hint;
    public TextView tvContent;
    public ImageView ivClose;
    /**
     * Read with -1 as the default; only a value above zero installs a length filter.
     */
    private int maxlength;

    public InputItemView(Context context) {
        super(context);
        initView(context);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        initView(context);

    }

    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView(context);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);
        title = a.getString(R.styleable.listitem_titleLabel);
        content = a.getString(R.styleable.listitem_text);
        showLine = a.getBoolean(R.styleable.listitem_showLine,true);
        showArrow = a.getBoolean(R.styleable.listitem_showArrow,true);
        inputGravity = a.getString(R.styleable.listitem_inputGravity);
        hint = a.getString(R.styleable.listitem_hint);
        leftIcon = a.getResourceId(R.styleable.listitem_leftIcon, 0);
        inputType = a.getString(R.styleable.listitem_inputType);
        maxlength = a.getInt(R.styleable.listitem_maxlength,-1);
        a.recycle();
    }

    protected void initView(Context context) {
        // Inflating with a null root drops the layout root's own params, so the child is added
        // with an explicit MATCH_PARENT width and WRAP_CONTENT height.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(getItemRes(), null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Any layout returned by getItemRes must contain tvTitle, ivClose, lineView and tvContent,
        // since each is used below without a null check.
        tvTitle = view.findViewById(R.id.tvTitle);
        ivClose = view.findViewById(R.id.ivClose);
        lineView = view.findViewById(R.id.lineView);
        tvContent = view.findViewById(R.id.tvContent);
        // Subclass hook that runs during construction, after the four shared views are found but
        // before attributes are applied, so a subclass's own field initializers have not run yet.
        findChildLayoutId(view);
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (leftIcon != 0){
            DrawableUtil.setDrawableLeft(tvTitle,leftIcon);
        }

        // The initial content is set before the watcher below is registered, so it neither reaches
        // textChangeListener nor shows the clear icon.
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(hint)){
            tvContent.setHint(hint);
        }
        // Only the exact value left changes alignment; otherwise the layout's gravity stays.
        if (TextUtils.equals(inputGravity,"left")){
            tvContent.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }
        if ("phone".equals(inputType)){
            tvContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if ("email".equals(inputType)){
            tvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        }else if ("password".equals(inputType)){
            tvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if ("visiblePassword".equals(inputType)){
            tvContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else if ("number".equals(inputType)){
            tvContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Strips a leading zero. Editing the Editable inside afterTextChanged re-enters the
            // watcher, so pasting 007 becomes 07 and then 7, and a lone 0 leaves the field empty.
            tvContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    if (s.toString().length()>0&&value.startsWith("0")){
                        s.replace(0,1,"");
                    }
                }
            });
        }
        // setFilters replaces the whole filter list, so a maxlength of 11 leaves just an
        // 11-character limit.
        if (maxlength > 0)
            tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        //设置底部线条是否显示
        lineView.setVisibility(showLine ? VISIBLE : GONE);
        // Clearing the text runs the watcher below, which sets the icon to GONE; the next line
        // then leaves it INVISIBLE, keeping its space in the layout.
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvContent.setText("");
                ivClose.setVisibility(INVISIBLE);
            }
        });
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for every edit made after construction, including setText calls and the
                // clear icon.
                if (textChangeListener != null){
                    textChangeListener.onChange(editable.toString());
                }
                // Checks this view's enabled state, not tvContent's, so setEnable(false) alone
                // still lets the icon appear; setEditable(false) stops it.
                if (isEnabled() && !TextUtils.isEmpty(editable.toString())){
                    ivClose.setVisibility(VISIBLE);
                }else {
                    ivClose.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Disables both this row and the content field and hides the clear icon; re-enabling does not
     * show the icon again until the text next changes.
     */
    public void setEditable(boolean editable){
        setEnabled(editable);
        TextView textView = findViewById(R.id.tvContent);
        textView.setEnabled(editable);
        if (!editable){
            ImageView imageView = findViewById(R.id.ivClose);
            imageView.setVisibility(INVISIBLE);
        }
    }

    public void findChildLayoutId(RelativeLayout view){

    }

    /**
     * Layout inflated by initView; overriding it lets a subclass reuse the attribute and listener
     * wiring with another layout.
     */
    public int getItemRes() {
        return R.layout.layout_list_input;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        // Unlike initView, a null or empty title is applied too, which clears the label.
        this.title = title;
        tvTitle.setText(title);
    }

    @Override
    public void setText(String text) {
        // Goes through the content watcher, so textChangeListener and the clear icon react to this
        // call.
        this.content = text;
        tvContent.setText(text);
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        tvContent.setHint(hint);
    }

    /**
     * Toggles only the content field, leaving this row's own enabled state unchanged.
     */
    public void setEnable(boolean enable){
        tvContent.setEnabled(enable);
    }

    @Override
    public String getText() {
        // Reads the live field text, which can differ from the content field after user edits.
        return tvContent.getText().toString();
    }

    private InputTextChangeListener textChangeListener;

    /**
     * Passing null stops callbacks, since the watcher checks for null on each edit.
     */
    public void setTextChangeListener(InputTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface InputTextChangeListener{
        void onChange(String text);
    }
}
