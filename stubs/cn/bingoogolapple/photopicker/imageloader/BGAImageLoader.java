// Stand-in for BGAPhotoPicker: what shows a photo (a URL or a local path) in an ImageView.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

public abstract class BGAImageLoader {

    public abstract void display(ImageView imageView, String path);
}
