// Stand-in for MultiImageSelector: opens MultiImageSelectorActivity for a result. The result intent
// carries the whole selection (paths) under "select_result".
package me.nereo.multi_image_selector;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MultiImageSelector {

    private boolean mShowCamera = true;
    private ArrayList<String> mOrigin;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /**
     * The images already chosen; they start out selected.
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        mOrigin = images;
        return this;
    }

    public void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        if (mOrigin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, new ArrayList<>(mOrigin));
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
