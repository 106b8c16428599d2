/*
 * Fills the observation section of a growth record view from an InspectionGrowth. Each field's
 * stored code is turned into a display name through GrowthStatusDictHelper, then written as a
 * "label：value" span built by GrowthLabelSpanHelper. Paired fields share one row, the parent of
 * the left TextView, and that row is hidden only when both names are empty. Single fields hide
 * their own TextView when empty. The boolean result tells the caller whether any row is shown, so
 * it can decide whether to show the section at all.
 */
package com.tellaza.cn.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.InspectionGrowth;

public final class GrowthObserveStatusBinder {

    private GrowthObserveStatusBinder() {
    }

    /**
     * Returns false without touching any view when either argument is null.
     */
    public static boolean bind(View recordRoot, InspectionGrowth growth) {
        if (recordRoot == null || growth == null) {
            return false;
        }
        // Every bind call below runs even after one has returned true, because |= does not
        // short-circuit. So each row's visibility is reset on every call, and the result is true
        // if at least one row is visible.
        boolean visible = false;
        // The first two calls fill two-column rows (liver with intestine, abdominal cavity with
        // gill). The rest fill one field per row.
        visible |= bindPairRow(recordRoot, R.id.tv_observe_liver, "肝脏",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_LIVERS, growth.getLiver()),
                R.id.tv_observe_intestine, "肠道",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_INTESTINES, growth.getIntestine()));
        visible |= bindPairRow(recordRoot, R.id.tv_observe_abdominal, "腹腔",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_ABDOMINAL_CAVITIES, growth.getAbdominalCavity()),
                R.id.tv_observe_gill, "鳃部",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GILLS, growth.getGill()));
        // Body surface, abnormal behaviours and aquatic plants hold comma-separated codes and go
        // through namesOf. The other fields hold a single code and go through nameOf.
        visible |= bindFullRow(recordRoot, R.id.tv_observe_body_surface, "体表",
                GrowthStatusDictHelper.namesOf(DaoUtils.DIC_BODY_SURFACES, growth.getBodySurfaces()));
        visible |= bindFullRow(recordRoot, R.id.tv_observe_vitality, "活力",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_VITALITIES, growth.getVitality()));
        visible |= bindFullRow(recordRoot, R.id.tv_observe_abnormal, "异常",
                GrowthStatusDictHelper.namesOf(DaoUtils.DIC_ABNORMALS, growth.getAbnormalBehaviors()));
        visible |= bindFullRow(recordRoot, R.id.tv_observe_algal_facies, "藻相",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GROWTH_ALGAL_FACIES, growth.getAlgaePhase()));
        visible |= bindFullRow(recordRoot, R.id.tv_observe_aquatic_plant, "水草",
                GrowthStatusDictHelper.namesOf(DaoUtils.DIC_AQUATIC_PLANTS, growth.getAquaticPlants()));
        visible |= bindFullRow(recordRoot, R.id.tv_observe_water_color, "水色",
                GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GROWTH_WATER_COLORS, growth.getWaterColor()));
        return visible;
    }

    /**
     * If only one side has a name, the other side shows a dash. Example: liver "hongrun" with an
     * empty intestine keeps the row visible, shows the liver name on the left and a dash on the
     * right. If the left view is absent, row is null, so visibility is left unchanged while the
     * right view is still filled.
     */
    private static boolean bindPairRow(View root, int leftId, String leftLabel, String leftName,
                                       int rightId, String rightLabel, String rightName) {
        TextView left = root.findViewById(leftId);
        TextView right = root.findViewById(rightId);
        // The row is taken from the left view only. The right view's parent is not consulted.
        View row = parentOf(left);
        boolean leftVisible = !TextUtils.isEmpty(leftName);
        boolean rightVisible = !TextUtils.isEmpty(rightName);
        if (!leftVisible && !rightVisible) {
            if (row != null) {
                row.setVisibility(View.GONE);
            }
            return false;
        }
        if (row != null) {
            row.setVisibility(View.VISIBLE);
        }
        setLabelValue(left, leftLabel, leftName);
        setLabelValue(right, rightLabel, rightName);
        return true;
    }

    /**
     * A view absent from the layout counts as not shown. An empty names value hides only this
     * TextView, not its parent.
     */
    private static boolean bindFullRow(View root, int valueId, String label, String names) {
        TextView text = root.findViewById(valueId);
        if (text == null) {
            return false;
        }
        if (TextUtils.isEmpty(names)) {
            text.setVisibility(View.GONE);
            return false;
        }
        text.setVisibility(View.VISIBLE);
        text.setText(GrowthLabelSpanHelper.of(
                text.getContext(), label + "：", names));
        return true;
    }

    /**
     * A null view is ignored. An empty value is shown as a dash, so the label still appears.
     */
    private static void setLabelValue(TextView view, String label, String value) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            view.setText(GrowthLabelSpanHelper.of(view.getContext(), label + "：", "—"));
        } else {
            view.setText(GrowthLabelSpanHelper.of(view.getContext(), label + "：", value));
        }
    }

    /**
     * Returns the direct parent of view, or null when view itself is null.
     */
    private static View parentOf(View view) {
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.getParent();
    }
}
