/*
 * Attaches `MedicationView`'s list field and routes clicks on `add_medica` and
 * `medication_situation` to `target.click` through debouncing listeners. Both button views are
 * kept in `view2131296344` and `view2131297059`, so `unbind` can detach their listeners and drop
 * the references.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.MyListView;

public class MedicationView_ViewBinding implements Unbinder {
    private MedicationView target;

    private View view2131296344;

    private View view2131297059;

    public MedicationView_ViewBinding(final MedicationView target, View source) {
        this.target = target;

        View view;
        target.mListview = Utils.findRequiredViewAsType(source, R.id.medica_myListView, "field 'mListview'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.add_medica, "method 'click'");
        view2131296344 = view;
        // `DebouncingOnClickListener` drops rapid repeat clicks before `click` runs. `click` then
        // applies its own `ButtonClickUtils` check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.medication_situation, "method 'click'");
        view2131297059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MedicationView target = this.target;
        // A second `unbind` throws because `target` is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListview = null;

        // Clearing the listeners stops the buttons from holding the anonymous classes that
        // reference `target`.
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
    }
}
