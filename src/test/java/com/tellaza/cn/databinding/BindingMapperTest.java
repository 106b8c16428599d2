/*
 * Inflates two layouts through DataBindingUtil under a plain Application, with no app startup, and
 * checks the binding classes and view fields that come back. One test covers a flat item layout.
 * The other covers an activity layout whose included toolbar is reached as a nested binding with
 * its own fields.
 */
package com.tellaza.cn.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaza.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil come back as the mapper's bindings, with their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingMapperTest {

    /**
     * Inflates with a null parent and no attach, so no parent layout params apply. T is inferred
     * from the assignment at the call site, so each test gets its concrete binding type without a
     * cast.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void aLayoutComesBackAsItsBindingWithItsViews() {
        ItemCheckBinding binding = inflate(R.layout.item_check);
        assertTrue(binding instanceof ItemCheckBindingImpl);
        assertNotNull(binding.num);
        assertNotNull(binding.standard);
    }

    @Test
    public void anIncludedToolbarComesBackAsItsOwnBinding() {
        ActivityCalculateAmmoniaBinding binding = inflate(R.layout.activity_calculate_ammonia);
        assertNotNull(binding.toolbar.tvToolbarTitle);
        assertNotNull(binding.calculate);
    }
}
