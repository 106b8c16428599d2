// Stand-in for BGAPhotoPicker's editable photo grid: a plain three-column GridLayout with one cell
// per photo and a "+" cell while fewer than nine are shown. Each photo cell has a "×" corner. Taps
// call the Delegate (add, delete, photo); the delegate removes a photo with removeItem. A long
// press moves a photo one place forward and reports it as an exchange. The layout keeps its own
// copy of the list.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

public class BGASortableNinePhotoLayout extends GridLayout {

    private static final int MAX_ITEM_COUNT = 9;

    private final ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        showData();
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        mData.addAll(photos);
        showData();
    }

    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    public void removeItem(int position) {
        mData.remove(position);
        showData();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    private void showData() {
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BGAImage.display(image, mData.get(i));
            image.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickNinePhotoItem(this, v, position, mData.get(position), mData);
                }
            });
            image.setOnLongClickListener(v -> {
                if (position == 0) {
                    return false;
                }
                Collections.swap(mData, position, position - 1);
                showData();
                if (mDelegate != null) {
                    mDelegate.onNinePhotoItemExchanged(this, position, position - 1, mData);
                }
                return true;
            });
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.GRAY);
            delete.setGravity(Gravity.CENTER);
            delete.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickDeleteNinePhotoItem(this, v, position, mData.get(position), mData);
                }
            });
            int deleteSize = dp(20);
            cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
            addCell(cell);
        }
        if (mData.size() < MAX_ITEM_COUNT) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            add.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickAddNinePhotoItem(this, v, mData.size(), mData);
                }
            });
            addCell(add);
        }
    }

    private void addCell(View cell) {
        LayoutParams params = new LayoutParams();
        params.width = dp(80);
        params.height = dp(80);
        params.setMargins(4, 4, 4, 4);
        addView(cell, params);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface Delegate {

        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
