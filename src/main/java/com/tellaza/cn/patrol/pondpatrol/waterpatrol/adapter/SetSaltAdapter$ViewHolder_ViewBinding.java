/*
 * Connects a SetSaltAdapter.ViewHolder to the salt text view of one row by id, and disconnects it
 * on unbind. The lookup fails if the view is missing or is not a TextView. A second unbind throws,
 * because target is already null by then.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class SetSaltAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SetSaltAdapter.ViewHolder target;

    public SetSaltAdapter$ViewHolder_ViewBinding(SetSaltAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.salt_textView, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SetSaltAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
