// Stand-in for Youth Banner 1.x: a plain FrameLayout showing one image of the list at a time through
// the ImageLoader, with a "2/5" index in the corner. start() shows the first image and starts the
// auto play, which moves to the next image every delay time (default 3 s) until stopAutoPlay.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Only auto play changes the image here; the library's Banner pages through a ViewPager, so the
 * user can also swipe.
 */
public class Banner extends FrameLayout {

    private final ImageView mImageView;
    private final TextView mIndexView;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mDelayTime = 3000;
    private int mIndex;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                show(mIndex + 1);
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexView = new TextView(context);
        mIndexView.setTextColor(Color.WHITE);
        mIndexView.setShadowLayer(2, 1, 1, Color.BLACK);
        mIndexView.setPadding(16, 8, 16, 8);
        addView(mIndexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Time between two images in auto play, in ms.
     */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner start() {
        show(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, mDelayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlay);
    }

    private void show(int index) {
        if (mImages.isEmpty()) {
            mIndexView.setText("");
            return;
        }
        mIndex = index % mImages.size();
        mImageLoader.displayImage(getContext(), mImages.get(mIndex), mImageView);
        mIndexView.setText((mIndex + 1) + "/" + mImages.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
