// Stand-in for PictureSelector's SubsamplingScaleImageView (com.luck.picture.lib.widget.longimage): a view for
// long images, only named as a parameter type.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.view.View;

public class SubsamplingScaleImageView extends View {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }
}
