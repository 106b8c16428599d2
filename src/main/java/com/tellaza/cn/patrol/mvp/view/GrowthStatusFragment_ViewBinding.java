/*
 * Connects a GrowthStatusFragment to the views of its inflated layout. The constructor looks up
 * each required view by id in the source view, casts it where a widget type is expected, and
 * stores it in the matching fragment field. The toolbar OK action, the growth time label, the two
 * unit labels and the ten record rows also get debounced click listeners, and every one of them
 * forwards to the fragment's single onViewClicked handler. Those clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after it has nulled the
 * fragment's fields. unbind may run only once per binding, and a second call throws.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellaza.cn.R;

public class GrowthStatusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private GrowthStatusFragment target;

  /**
   * Each view that carries a click listener is also held here, because unbind nulls the fragment's
   * fields before it removes the listeners and needs a reference that is still valid.
   */
  private View rightOkView;

  private View growthTimeView;

  private View weightUomView;

  private View quantityUomView;

  /**
   * The row views are stored as plain View, so any container type in the layout satisfies the
   * binding.
   */
  private View liverRowView;

  private View intestineRowView;

  private View abdominalRowView;

  private View gillRowView;

  private View bodySurfaceRowView;

  private View vitalityRowView;

  private View abnormalRowView;

  private View aquaticPlantRowView;

  private View algalFaciesRowView;

  private View waterColorRowView;

  /**
   * Must be given the root view that contains every id below; findRequiredView throws as soon as
   * an id is missing, and castView throws if a view is not of the requested class. The quoted
   * descriptions are used only to name the field in those error messages.
   */
  public GrowthStatusFragment_ViewBinding(final GrowthStatusFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same found instance is
    // assigned to the field, kept for unbind and given the listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_ok, "field 'rightOk' and method 'onViewClicked'");
    target.rightOk = Utils.castView(view, R.id.action_ok, "field 'rightOk'", TextView.class);
    rightOkView = view;
    // A debouncing listener ignores a click that arrives before an earlier one has finished being
    // handled, so a quick double tap on OK results in one onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged; since all fourteen listeners share this one
        // handler, the view is what separates the sources.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.growth_time, "field 'growthTime' and method 'onViewClicked'");
    target.growthTime = Utils.castView(view, R.id.growth_time, "field 'growthTime'", TextView.class);
    growthTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedRatio = Utils.findRequiredViewAsType(source, R.id.tv_feed_ratio, "field 'tvFeedRatio'", TextView.class);
    // Bound without a cast, so the feedings-total block can be any View subclass.
    target.llFeedingsTotalBlock = Utils.findRequiredView(source, R.id.ll_feedings_total_block, "field 'llFeedingsTotalBlock'");
    target.tvFeedingsTotal = Utils.findRequiredViewAsType(source, R.id.tv_feedings_total, "field 'tvFeedingsTotal'", TextView.class);
    target.etCorrectFeedings = Utils.findRequiredViewAsType(source, R.id.et_correct_feedings, "field 'etCorrectFeedings'", EditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.etSampleWeight = Utils.findRequiredViewAsType(source, R.id.et_sample_weight, "field 'etSampleWeight'", EditText.class);
    // The weight unit label is both displayed and clickable, so it gets a field, a kept reference
    // and a listener, just like the growth time label.
    view = Utils.findRequiredView(source, R.id.tv_weight_uom, "field 'tvWeightUom' and method 'onViewClicked'");
    target.tvWeightUom = Utils.castView(view, R.id.tv_weight_uom, "field 'tvWeightUom'", TextView.class);
    weightUomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSampleQuantity = Utils.findRequiredViewAsType(source, R.id.et_sample_quantity, "field 'etSampleQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity_uom, "field 'tvQuantityUom' and method 'onViewClicked'");
    target.tvQuantityUom = Utils.castView(view, R.id.tv_quantity_uom, "field 'tvQuantityUom'", TextView.class);
    quantityUomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecResult = Utils.findRequiredViewAsType(source, R.id.tv_spec_result, "field 'tvSpecResult'", TextView.class);
    target.etEstimatedQuantity = Utils.findRequiredViewAsType(source, R.id.et_estimated_quantity, "field 'etEstimatedQuantity'", EditText.class);
    target.tvEstimatedQuantityUom = Utils.findRequiredViewAsType(source, R.id.tv_estimated_quantity_uom, "field 'tvEstimatedQuantityUom'", TextView.class);
    target.tvPondArea = Utils.findRequiredViewAsType(source, R.id.tv_pond_area, "field 'tvPondArea'", TextView.class);
    target.tvUsedSpec = Utils.findRequiredViewAsType(source, R.id.tv_used_spec, "field 'tvUsedSpec'", TextView.class);
    target.tvTotalStock = Utils.findRequiredViewAsType(source, R.id.tv_total_stock, "field 'tvTotalStock'", TextView.class);
    target.tvStockPerMu = Utils.findRequiredViewAsType(source, R.id.tv_stock_per_mu, "field 'tvStockPerMu'", TextView.class);
    // Rows from here to the end of the constructor follow one pattern: the found view goes into
    // the fragment field, into this object's field and gets a listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.row_liver, "field 'rowLiver' and method 'onViewClicked'");
    target.rowLiver = view;
    liverRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_intestine, "field 'rowIntestine' and method 'onViewClicked'");
    target.rowIntestine = view;
    intestineRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_abdominal, "field 'rowAbdominal' and method 'onViewClicked'");
    target.rowAbdominal = view;
    abdominalRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_gill, "field 'rowGill' and method 'onViewClicked'");
    target.rowGill = view;
    gillRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_body_surface, "field 'rowBodySurface' and method 'onViewClicked'");
    target.rowBodySurface = view;
    bodySurfaceRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_vitality, "field 'rowVitality' and method 'onViewClicked'");
    target.rowVitality = view;
    vitalityRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_abnormal, "field 'rowAbnormal' and method 'onViewClicked'");
    target.rowAbnormal = view;
    abnormalRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_aquatic_plant, "field 'rowAquaticPlant' and method 'onViewClicked'");
    target.rowAquaticPlant = view;
    aquaticPlantRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_algal_facies, "field 'rowAlgalFacies' and method 'onViewClicked'");
    target.rowAlgalFacies = view;
    algalFaciesRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_water_color, "field 'rowWaterColor' and method 'onViewClicked'");
    target.rowWaterColor = view;
    waterColorRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrowthStatusFragment target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that fails partway through cannot be followed
    // by a second unbind that runs.
    this.target = null;

    // Uses the local copy of target, since the field has just been set to null.
    target.mToolbar = null;
    target.title = null;
    target.rightOk = null;
    target.growthTime = null;
    target.tvFeedRatio = null;
    target.llFeedingsTotalBlock = null;
    target.tvFeedingsTotal = null;
    target.etCorrectFeedings = null;
    target.editNote = null;
    target.etSampleWeight = null;
    target.tvWeightUom = null;
    target.etSampleQuantity = null;
    target.tvQuantityUom = null;
    target.tvSpecResult = null;
    target.etEstimatedQuantity = null;
    target.tvEstimatedQuantityUom = null;
    target.tvPondArea = null;
    target.tvUsedSpec = null;
    target.tvTotalStock = null;
    target.tvStockPerMu = null;
    target.rowLiver = null;
    target.rowIntestine = null;
    target.rowAbdominal = null;
    target.rowGill = null;
    target.rowBodySurface = null;
    target.rowVitality = null;
    target.rowAbnormal = null;
    target.rowAquaticPlant = null;
    target.rowAlgalFacies = null;
    target.rowWaterColor = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener; dropping the kept reference afterwards releases the view itself.
    rightOkView.setOnClickListener(null);
    rightOkView = null;
    growthTimeView.setOnClickListener(null);
    growthTimeView = null;
    weightUomView.setOnClickListener(null);
    weightUomView = null;
    quantityUomView.setOnClickListener(null);
    quantityUomView = null;
    liverRowView.setOnClickListener(null);
    liverRowView = null;
    intestineRowView.setOnClickListener(null);
    intestineRowView = null;
    abdominalRowView.setOnClickListener(null);
    abdominalRowView = null;
    gillRowView.setOnClickListener(null);
    gillRowView = null;
    bodySurfaceRowView.setOnClickListener(null);
    bodySurfaceRowView = null;
    vitalityRowView.setOnClickListener(null);
    vitalityRowView = null;
    abnormalRowView.setOnClickListener(null);
    abnormalRowView = null;
    aquaticPlantRowView.setOnClickListener(null);
    aquaticPlantRowView = null;
    algalFaciesRowView.setOnClickListener(null);
    algalFaciesRowView = null;
    waterColorRowView.setOnClickListener(null);
    waterColorRowView = null;
  }
}
