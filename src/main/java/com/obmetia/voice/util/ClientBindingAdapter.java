/*
 * Data-binding adapters that map custom layout attributes onto Android views. Selection,
 * visibility, backgrounds, strike-through, compound drawables, text colour and editability are set
 * on the view directly, while the image attributes hand URLs to ImageLoader along with a
 * placeholder. The inputItemText trio forms two-way binding: setInputText pushes model text into
 * the view, setInputTextChanged registers a listener that tells the binding framework about edits,
 * and getInputText reads the value back. The recyclerData adapters choose a layout manager from an
 * orientation, a column count or a bound LayoutManager, fill a BaseAdapter with load-more turned
 * off, and attach it; they do nothing on null or empty data.
 */
package com.obmetia.voice.util;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.voice.R;
import com.obmetia.voice.widget.InputItemView;
import com.obmetia.voice.widget.ListItemView;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class ClientBindingAdapter {

    @BindingAdapter(value = {"isSelected"})
    public static void setSelected(View view, int selectedState) {
        // Only the value 1 selects the view; 0, 2 or any other int deselects it.
        view.setSelected(1 == selectedState);
    }

    @BindingAdapter(value = {"setVisible"})
    public static void setVisible(View view, int visibility) {
        // Callers pass View.VISIBLE (0), View.INVISIBLE or View.GONE; 0 shows the view and any
        // other value goes straight to setVisibility.
        if (visibility == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(visibility);
        }
    }

    @BindingAdapter(value = {"setBackground"})
    public static void setBackground(View view, int id) {
        // The id is a drawable or colour resource id; Android treats 0 as removing the background.
        view.setBackgroundResource(id);
    }

    @BindingAdapter(value = "selected")
    public static void setSelected(View itemView, boolean selected) {
        // This boolean overload is chosen by the attribute name "selected", while the int overload
        // above is chosen by "isSelected".
        itemView.setSelected(selected);
    }

    /**
     * 添加删除线
     * @param view 展示的控件
     */
    @BindingAdapter(value = {"centerline"})
    public static void setCenterLine(TextView view, boolean isline) {
        // Only adds the strike-through; false leaves the paint flags as they already are.
        if (isline) {
            view.getPaint().setAntiAlias(true);
            // setFlags replaces the whole flag set, so the paint ends with only strike-through and
            // anti-alias, and any other paint flags set earlier are cleared.
            view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @BindingAdapter(value = {"col"})
    public static void setLayoutManager(RecyclerView recyclerView, int col) {
        // A col of 1 gives a plain vertical list; any other value becomes a grid with that many
        // spans, so col 3 puts three items in each row. GridLayoutManager rejects span counts
        // below 1.
        if (col == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), col);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * desc: 为textview的右侧加载图片
     *
     * @param textView      控件
     * @param resId         图片资源id
     * @param defaultResId  默认图片
     */
    @BindingAdapter(value = {"rightDrawable", "rightDrawableDefault"})
    public static void loadimage(TextView textView, int resId, int defaultResId) {
        // A resId of 0 means nothing was bound, so the default image is used instead; if both are
        // 0, the resource lookup throws.
        if (resId == 0) {
            resId = defaultResId;
        }
        Drawable drawable = textView.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without bounds; using the minimum width and height
        // draws the image at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @BindingAdapter("listItemText")
    public static void setItemText(ListItemView itemView, String value) {
        itemView.setText(value);
    }

    @BindingAdapter("inputItemText")
    public static void setInputText(InputItemView itemView, String value) {
        // Skipping identical text means an update that started from the view's own edit is not
        // written back into it a second time.
        if (!TextUtils.equals(value, itemView.getText())) {
            itemView.setText(value);
        }
    }


    @InverseBindingAdapter(attribute = "inputItemText", event = "inputItemTextAttrChanged")
    public static String getInputText(InputItemView itemView) {
        // The framework calls this after the listener below fires, to copy the view's current text
        // into the bound field.
        return itemView.getText();
    }

    @BindingAdapter("inputItemTextAttrChanged")
    public static void setInputTextChanged(InputItemView itemView, final InverseBindingListener bindingListener) {
        // The binding framework passes null when no two-way expression uses inputItemText; in that
        // case no listener is installed.
        if (bindingListener == null) {
            return;
        }
        itemView.setTextChangeListener(new InputItemView.InputTextChangeListener() {
            @Override
            public void onChange(String text) {
                // The new text is ignored here; onChange only signals the change, and the
                // framework then reads the value through getInputText.
                bindingListener.onChange();
            }
        });
    }


    @BindingAdapter("imageRes")
    public static void loadimage(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }


    @BindingAdapter("imageUrl")
    public static void loadimage(ImageView imageView, String imageurl) {
        // A null or empty URL returns without touching the view, so the image it already shows
        // stays in place.
        if (TextUtils.isEmpty(imageurl)) return;
        ImageLoader.loadImage(imageView.getContext(), imageurl, imageView, R.drawable.image_placeholder);

    }

    @BindingAdapter({"imageUrl", "placeHolder"})
    public static void loadimage(ImageView imageView, String imageurl, int placeHolder) {
        // With an explicit placeholder, an empty URL shows that placeholder at once instead of
        // leaving the previous image.
        if (TextUtils.isEmpty(imageurl)) {
            imageView.setImageResource(placeHolder);
            return;
        }
        ImageLoader.loadImage(imageView.getContext(), imageurl, imageView, placeHolder);

    }

    @BindingAdapter({"roundImageUrl"})
    public static void loadRoundImage(ImageView imageView, String imageurl) {
        if (TextUtils.isEmpty(imageurl)) return;
        // Uses a fixed corner radius of 8, which ImageLoader converts from dp to pixels.
        ImageLoader.loadRoundedCornersImage(imageurl, imageView, 8, R.drawable.image_placeholder);

    }

    @BindingAdapter({"roundImageUrl", "roundCorner"})
    public static void loadRoundImage(ImageView imageView, String imageurl, int roundCorner) {
        if (TextUtils.isEmpty(imageurl)) return;
        ImageLoader.loadRoundedCornersImage(imageurl, imageView, roundCorner, R.drawable.image_placeholder);
    }

    @BindingAdapter({"circleImageUrl"})
    public static void loadCircleImage(ImageView imageView, String imageurl) {
        if (TextUtils.isEmpty(imageurl)) return;
        ImageLoader.loadCircleImage(imageurl, imageView, R.drawable.image_placeholder);

    }

    @BindingAdapter({"circleImageUrl", "placeHolder"})
    public static void loadCircleImage(ImageView imageView, String imageurl, int placeHolder) {
        if (TextUtils.isEmpty(imageurl)) {
            imageView.setImageResource(placeHolder);
            return;
        }
        ImageLoader.loadCircleImage(imageurl, imageView, placeHolder);

    }


    @BindingAdapter("loadVideoFace")
    public static void loadVideoFace(ImageView imageView, String url) {
        // There is no empty check here; the URL, null included, goes straight to loadCover.
        ImageLoader.loadCover(imageView, url);
    }

    @BindingAdapter(value = {"editable"})
    public static void editable(EditText editText, boolean editable) {
        // 可以点击 And 可以获得焦点
        editText.setClickable(editable);
        // With focus in touch mode off, a tap does not focus the field, so it cannot be edited
        // even though it stays visible.
        editText.setFocusableInTouchMode(editable);
    }

    @BindingAdapter("textWatch")
    public static void textWatch(EditText editText, TextWatcher watcher) {
        // Adds a watcher and removes none, so each call puts another listener on the same
        // EditText.
        editText.addTextChangedListener(watcher);
    }

    @BindingAdapter("imgsrc")
    public static void imgsrc(ImageView view, int src) {
        view.setImageResource(src);
    }

    @BindingAdapter("txtColor")
    public static void txtColor(TextView view, int color) {
        // color is a colour resource id resolved through ContextCompat, not a raw ARGB value.
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    // 方向：0 纵向，1 横向
    @BindingAdapter(value = {"recyclerData", "recyclerOrientation"})
    public static void setRecycler(RecyclerView recyclerView, List<? extends ListTypeEntity> newData, int orientation) {
        // On null or empty data the method returns early, leaving the current layout manager and
        // adapter, with their old items, in place.
        if (newData == null || newData.size() == 0) {
            return;
        }
        // An orientation other than 0 or 1 skips the layout manager setup but still attaches the
        // adapter below.
        if (orientation == 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else if (orientation == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        // Each call builds a new BaseAdapter, with its load-more footer disabled because the whole
        // list arrives at once.
        BaseAdapter adapter = new BaseAdapter();
        adapter.setHasLoadmore(false);
        adapter.setShowLoadmore(false);
        adapter.appendData(newData);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"recyclerData", "col"})
    public static void setGridRecycler(RecyclerView recyclerView, List<? extends ListTypeEntity> newData, int col) {
        if (newData == null || newData.size() == 0) {
            return;
        }
        // The same column rule as setLayoutManager: 1 gives a list, and any other value gives a
        // grid with that many spans.
        if (col == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), col);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter is rebuilt on every call, as in the orientation variant above.
        BaseAdapter adapter = new BaseAdapter();
        adapter.setHasLoadmore(false);
        adapter.setShowLoadmore(false);
        adapter.appendData(newData);
        recyclerView.setAdapter(adapter);


    }

    // 方向：0 纵向，1 横向
    @BindingAdapter(value = {"recyclerData", "recyclerOrientation", "adapter"})
    public static void setRecycler(RecyclerView recyclerView, List<? extends ListTypeEntity> newData, int orientation, BaseAdapter adapter) {
        if (newData == null || newData.size() == 0) {
            return;
        }

        if (orientation == 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else if (orientation == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        // The caller's adapter is reused across rebinds, so clear() before appendData is what
        // keeps old items from piling up.
        adapter.setHasLoadmore(false);
        adapter.setShowLoadmore(false);
        adapter.clear();
        adapter.appendData(newData);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"recyclerData", "col", "adapter"})
    public static void setGridRecyclerAdapter(RecyclerView recyclerView, List<? extends ListTypeEntity> newData, int col, BaseAdapter adapter) {
        if (newData == null || newData.size() == 0) {
            return;
        }
        if (col == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), col);
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter.setHasLoadmore(false);
        adapter.setShowLoadmore(false);
        adapter.clear();
        adapter.appendData(newData);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"recyclerData", "layoutManager", "adapter"})
    public static void setRecyclerAdapter(RecyclerView recyclerView, List<? extends ListTypeEntity> newData, RecyclerView.LayoutManager layoutManager, BaseAdapter adapter) {
        if (newData == null || newData.size() == 0) {
            return;
        }

        // The LayoutManager comes from the layout expression; RecyclerView refuses a LayoutManager
        // that is already attached to another RecyclerView.
        recyclerView.setLayoutManager(layoutManager);
        adapter.setHasLoadmore(false);
        adapter.setShowLoadmore(false);
        adapter.clear();
        adapter.appendData(newData);
        recyclerView.setAdapter(adapter);
    }


    @BindingAdapter(value = {"richText"})
    public static void richText(TextView textView, String rawText) {
        // Non-empty text is parsed and rendered into the TextView by RichText; empty or null text
        // clears the view, so a rebind does not leave old content behind.
        if (!TextUtils.isEmpty(rawText)) {
            RichText.from(rawText).into(textView);
        } else {
            textView.setText("");
        }
    }

}
