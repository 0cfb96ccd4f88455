/*
 * Writes a PayRecordModel into the record row: status name into tvTitle, total price into tvPrice
 * and creation time into tvContent. setEntity sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and when either is set (mask 0x3) it
 * reads the three getters and writes the texts. A null entity leaves all three texts null.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderVipRecordBindingImpl extends HolderVipRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  public HolderVipRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: the root at index 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HolderVipRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes follow the layout's binding order, not the constructor's parameter order: title
    // is 1, content is 2 and price is 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvPrice.setTag(null);
    // Clears the binding tags that mapBindings used to find these views.
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues an initial full bind so the views start in step with the current entity, even a null
    // one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, which executeBindings' 0x3 mask also accepts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only entity is accepted; other ids return false so the caller can report an unknown
    // variable.
    if (BR.entity == variableId) {
      setEntity((com.obmetia.voice.model.PayRecordModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable com.obmetia.voice.model.PayRecordModel Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // OR keeps any pending invalidate-all bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock stops a concurrent setEntity bit from being erased after it
      // was set.
      mDirtyFlags = 0;
    }
    // Reads mEntity once so all three texts come from one object.
    com.obmetia.voice.model.PayRecordModel entity = mEntity;
    java.lang.String entityStatusName = null;
    java.lang.String entityTotalPrice = null;
    java.lang.String entityCreatedAt = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When entity is null the three strings stay null, so the next block clears every
                // text view.
                if (entity != null) {
                    // read entity.status_name
                    entityStatusName = entity.getStatus_name();
                    // read entity.totalPrice
                    entityTotalPrice = entity.getTotalPrice();
                    // read entity.created_at
                    entityCreatedAt = entity.getCreated_at();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the new text equals what is shown, so
      // a full rebind does not reset unchanged views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityCreatedAt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, entityTotalPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityStatusName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): null
    flag mapping end*/
}
