// Stand-in for Youth Banner 1.x: shows one banner image (whatever object the app put in the image
// list) in the banner's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
