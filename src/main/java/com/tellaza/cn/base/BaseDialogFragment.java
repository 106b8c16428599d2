package com.tellaza.cn.base;

import androidx.fragment.app.DialogFragment;

/**
 * Common parent of the app's dialog fragments; each builds its own Dialog in onCreateDialog.
 */
public class BaseDialogFragment extends DialogFragment {
}
