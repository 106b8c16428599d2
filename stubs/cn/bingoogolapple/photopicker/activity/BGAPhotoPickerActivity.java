// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity. The app never opens the picking screen; it
// only reads the selection a BGAPhotoPickerPreviewActivity result carries, so only that is here.
package cn.bingoogolapple.photopicker.activity;

import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerActivity {

    static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }
}
