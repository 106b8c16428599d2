// Stand-in for BGAPhotoPicker's nine-photo grid: a plain three-column GridLayout showing up to
// nine photos (the ninth cell reads "+N" when there are more). A tap on a photo remembers it as the
// current click and calls Delegate.onClickNinePhotoItem; a tap on "+N" calls onClickExpand.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

public class BGANinePhotoLayout extends GridLayout {

    private static final int MAX_SHOWN = 9;

    private final ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private int mCurrentClickItemPosition;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        mData.addAll(photos);
        removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        for (int i = 0; i < Math.min(mData.size(), MAX_SHOWN); i++) {
            final int position = i;
            View cell;
            if (i == MAX_SHOWN - 1 && mData.size() > MAX_SHOWN) {
                TextView more = new TextView(getContext());
                more.setText("+" + (mData.size() - position));
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(Color.LTGRAY);
                more.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickExpand(this, v, position, mData.get(position), mData);
                    }
                });
                cell = more;
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BGAImage.display(image, mData.get(i));
                image.setOnClickListener(v -> {
                    mCurrentClickItemPosition = position;
                    if (mDelegate != null) {
                        mDelegate.onClickNinePhotoItem(this, v, position, mData.get(position), mData);
                    }
                });
                cell = image;
            }
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(cell, params);
        }
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public interface Delegate {

        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
