package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.R;
import com.obmetia.voice.model.BookItemModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

/**
 * The binding for the holder_book layout.
 *
 * @see HolderBookBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public abstract class HolderBookBinding extends ViewDataBinding {

    /**
     * The book item bound to the layout.
     */
    @Bindable
    protected BookItemModel mEntity;

    /**
     * The adapter variable of the layout.
     */
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * The position variable of the layout.
     */
    @Bindable
    protected Integer mPosition;

    @NonNull
    public final ImageView ivIcon;

    /**
     * localFieldCount is the number of observable fields the implementation watches and is passed
     * on unchanged.
     */
    protected HolderBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        // ivIcon is the only view exposed as a field; all other views are reached only through
        // expressions.
        this.ivIcon = ivIcon;
    }

    /**
     * Sets the variable entity to the given value.
     */
    public abstract void setEntity(@Nullable BookItemModel entity);

    /**
     * Gets the book item bound to the layout.
     */
    @Nullable
    public BookItemModel getEntity() {
        return mEntity;
    }


    /**
     * Sets the variable adapter to the given value.
     */
    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    /**
     * Gets the adapter variable.
     */
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Sets the variable position to the given value.
     */
    public abstract void setPosition(@Nullable Integer position);

    /**
     * Gets the position variable.
     */
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Inflates the holder_book layout using the default binding component.
     */
    @NonNull
    public static HolderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the holder_book layout using the given binding component.
     */
    @NonNull
    public static HolderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when R.layout.holder_book was built as a data binding layout for
        // this class.
        return (HolderBookBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.holder_book, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the holder_book layout without a parent using the default binding component.
     */
    @NonNull
    public static HolderBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the holder_book layout without a parent using the given binding component.
     */
    @NonNull
    public static HolderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout parameters from the root tag are not applied and the view is not
        // attached.
        return (HolderBookBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.holder_book,
          null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static HolderBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the given binding component.
     */
    public static HolderBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from holder_book; the layout id is checked against
        // the view's tag.
        return (HolderBookBinding)bind(bindingComponent, view, R.layout.holder_book);
    }
}
