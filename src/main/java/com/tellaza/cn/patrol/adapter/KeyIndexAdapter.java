/*
 * Shows a list of display indicators, one text row each, with the first label of each indicator's
 * text styled. getView inflates a row only when none is recycled, and otherwise reads its
 * ViewHolder back from the view's tag. updata replaces the whole list and redraws.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.util.GrowthLabelSpanHelper;
import com.tellaza.cn.util.IndicatorUtils;

import java.util.List;

public class KeyIndexAdapter extends BaseAdapter {
  private Context context;
  private LayoutInflater mInflater;
  private List<IndicatorUtils.DisplayIndicator> datas;


  public KeyIndexAdapter(Context context, List<IndicatorUtils.DisplayIndicator> datas) {
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.datas = datas;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list counts as empty. getItem and getView index the list directly, relying on being
    // called only for positions below this count.
    return datas == null ? 0 : datas.size();
  }

  @Override
  public Object getItem(int position) {
    return datas.get(position);
  }

  /**
   * Replaces the list reference, not its contents, then asks attached views to redraw. Passing
   * null shows no rows.
   */
  public void updata(List<IndicatorUtils.DisplayIndicator> datas) {
    this.datas = datas;
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    // The position serves as the id, so an id refers to a slot, not to an indicator, and changes
    // meaning after updata.
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (null == convertView) {
      convertView = mInflater.inflate(R.layout.adapter_text_key, parent, false);
      holder = new ViewHolder(convertView);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    IndicatorUtils.DisplayIndicator key = datas.get(position);
    holder.tvIndex.setText(GrowthLabelSpanHelper.styleFirstLabel(context, key.displayText()));
    return convertView;
  }


  static class ViewHolder {

    @BindView(R.id.tv_water_patrol_time)
    TextView tvIndex;

    public ViewHolder(View convertView) {
      ButterKnife.bind(this, convertView);
      convertView.setTag(this);
    }

  }

}
