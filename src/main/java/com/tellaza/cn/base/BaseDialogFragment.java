package com.tellaza.cn.base;

import androidx.fragment.app.DialogFragment;

/**
 * Common parent of the app's dialog fragments; each builds its own Dialog in onCreateDialog.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * For onCreate: a dialog the system re-created without the data it was opened with (null here)
     * closes unshown.
     */
    protected void closeIfRestoredWithout(Object data) {
        if (data == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }
}
