// Stand-in for the PayU UI SDK's image view helper object.
package com.payu.ui.model.utils;

import android.widget.ImageView;

import com.payu.base.models.ImageDetails;

public final class ImageViewUtils {
    public static final ImageViewUtils INSTANCE = new ImageViewUtils();

    public void setImage(ImageView imageView, ImageDetails details) {
    }
}
