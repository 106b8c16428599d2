// Stand-in for BGAPhotoPicker: keeps the image loader the photo views use (Glide unless another is
// set).
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

public class BGAImage {

    private static BGAImageLoader sImageLoader = new BGAGlideImageLoader();

    public static void setImageLoader(BGAImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    public static void display(ImageView imageView, String path) {
        sImageLoader.display(imageView, path);
    }
}
