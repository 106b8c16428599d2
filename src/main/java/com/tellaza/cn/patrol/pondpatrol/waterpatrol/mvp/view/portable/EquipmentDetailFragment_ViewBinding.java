/*
 * Binds the fragment's annotated fields to views found by id under the given root view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * at binding time rather than later. The three lists are built in a fixed order (pn, sn, hardware,
 * software) that matches the indices 0 to 3 the fragment reads.
 */
package com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class EquipmentDetailFragment_ViewBinding implements Unbinder {
    private EquipmentDetailFragment target;

    public EquipmentDetailFragment_ViewBinding(EquipmentDetailFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
        // listFilteringNull drops null entries, but the required lookups never return null, so
        // each list holds exactly four views.
        target.mEquipTexts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.equip_pn, "field 'mEquipTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.equip_sn, "field 'mEquipTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.equip_har, "field 'mEquipTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.equip_soft, "field 'mEquipTexts'", TextView.class)
        );
        target.mOXTexts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ox_pn, "field 'mOXTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ox_sn, "field 'mOXTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ox_har, "field 'mOXTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ox_soft, "field 'mOXTexts'", TextView.class)
        );
        target.mPHTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ph_pn, "field 'mPHTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ph_sn, "field 'mPHTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ph_har, "field 'mPHTexts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ph_soft, "field 'mPHTexts'", TextView.class)
        );
    }

    @Override
    public void unbind() {
        EquipmentDetailFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to these views; the fragment must
        // not use them after unbind.
        target.mToolbar = null;
        target.title = null;
        target.mEquipTexts = null;
        target.mOXTexts = null;
        target.mPHTexts = null;
    }
}
