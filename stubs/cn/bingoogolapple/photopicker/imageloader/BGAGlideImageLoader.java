// Stand-in for BGAPhotoPicker: the image loader that hands the photo to Glide.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BGAGlideImageLoader extends BGAImageLoader {

    @Override
    public void display(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
