// Stand-in for BGAPhotoPicker's preview of picked photos: the photo preview plus a check box that
// keeps or drops the shown photo (at most maxChooseCount kept) and a "完成" button that returns the
// kept photos (read with BGAPhotoPickerActivity.getSelectedPhotos). For a photo just taken the
// check box is hidden. Back returns nothing.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends BGAPhotoPreviewActivity {

    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> mSelectedPhotos;
    private int mMaxChooseCount;
    private CheckBox mChooseBox;
    private Button mDoneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> selected = getIntent().getStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS);
        mSelectedPhotos = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        mMaxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        // Made before super.onCreate, which already shows the first photo through showPhoto.
        mChooseBox = new CheckBox(this);
        mChooseBox.setText("选择");
        mChooseBox.setTextColor(Color.WHITE);
        mDoneButton = new Button(this);
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false)) {
            mChooseBox.setVisibility(CheckBox.GONE);
        }
        mChooseBox.setOnClickListener(v -> toggleCurrent());
        mBottomBar.addView(mChooseBox);
        mDoneButton.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
            setResult(RESULT_OK, result);
            finish();
        });
        mBottomBar.addView(mDoneButton);
    }

    @Override
    protected void showPhoto(int position) {
        super.showPhoto(position);
        mChooseBox.setChecked(!mPhotos.isEmpty() && mSelectedPhotos.contains(mPhotos.get(mPosition)));
        mDoneButton.setText("完成(" + mSelectedPhotos.size() + "/" + mMaxChooseCount + ")");
    }

    private void toggleCurrent() {
        if (mPhotos.isEmpty()) {
            mChooseBox.setChecked(false);
            return;
        }
        String photo = mPhotos.get(mPosition);
        if (mSelectedPhotos.contains(photo)) {
            mSelectedPhotos.remove(photo);
        } else if (mSelectedPhotos.size() < mMaxChooseCount) {
            mSelectedPhotos.add(photo);
        } else {
            Toast.makeText(this, "最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        showPhoto(mPosition);
    }

    public static class IntentBuilder {

        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            mIntent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
