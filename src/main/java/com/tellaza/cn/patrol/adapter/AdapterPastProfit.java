/*
 * Shows one row per PostProfitBean in a RecyclerView, each row a swipe layout with a season, a
 * date range and four totals, and reports the chosen season's id to a listener. The list passed to
 * the constructor is kept and later refilled in place by setData, so the caller's list and the
 * adapter's data are the same object. Rows are inflated through the LayoutInflater obtained once
 * in the constructor. Binding formats the text from string resources and attaches two click
 * handlers per row: one opens or closes the swipe menu, the other calls VerifyListener.onVerify.
 */
package com.tellaza.cn.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellaza.cn.R;
import com.tellaza.cn.custom.EasySwipeMenuLayout;
import com.tellaza.cn.custom.State;
import com.tellaza.cn.patrol.bean.response.PostProfitBean;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.List;

public class AdapterPastProfit extends RecyclerView.Adapter<AdapterPastProfit.MyHolder> {

    private Context context;

    /**
     * Optional; while it is null the verify button does nothing and the swipe menu is left as it
     * is.
     */
    private VerifyListener verifyListener;
    private List<PostProfitBean> result;
    private LayoutInflater mInflater;

    public AdapterPastProfit(Context context, List<PostProfitBean> result) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.result = result;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.adapter_past_profit_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int i) {
        // Both click handlers capture this bean and holder, so rebinding a recycled holder
        // replaces its listeners with ones for the new position.
        final PostProfitBean bean = result.get(i);
        holder.sensor.setText(
                String.format(context.getString(R.string.format_season), bean.getYear(), bean.getSeason()));
        holder.date.setText(String.format(context.getString(R.string.format_line2), bean.getStartDate(), bean.getEndDate()));

        // An empty or null total is shown as "0", so the format always receives a string; for
        // example, a null ratio is formatted as "0".
        holder.investment.setText(String.format(context.getString(R.string.format_investment), TextUtils.isEmpty(bean.getTotalInvestment()) ? "0" : bean.getTotalInvestment()));
        holder.product.setText(String.format(context.getString(R.string.format_product), TextUtils.isEmpty(bean.getTotalProduction()) ? "0" : bean.getTotalProduction()));
        holder.ratio.setText(String.format(context.getString(R.string.format_ratio), TextUtils.isEmpty(bean.getRatio()) ? "0" :bean.getRatio()));
        holder.profit.setText(String.format(context.getString(R.string.format_profit), TextUtils.isEmpty(bean.getTotalProfit()) ? "0" : bean.getTotalProfit()));
        holder.right.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (verifyListener != null) {
                    // The id is passed as text: String.valueOf turns the bean's fish season id 12
                    // into "12".
                    verifyListener.onVerify(String.valueOf(bean.getFishSeasonId()));
                    // Closes the swipe menu after the listener has run, and only when a listener
                    // is set.
                    holder.easySwipeMenuLayout.resetStatus();
                }
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state held in a static field of EasySwipeMenuLayout, shared by every
                // swipe layout rather than belonging to this row's layout. When that state is
                // RIGHTOPEN the menu is closed; otherwise it is opened to the right.
                if (EasySwipeMenuLayout.mStateCache == State.RIGHTOPEN) {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                } else {
                    holder.easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return result == null ? 0 : result.size();
    }

    /**
     * Replaces the contents in place and redraws every row; the constructor's list must be
     * non-null and modifiable for clear and addAll to work.
     */
    public void setData(List<PostProfitBean> result) {
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }


    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.easylayout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.iv)
        ImageView imageView;
        @BindView(R.id.right)
        TextView right;
        @BindView(R.id.sensor)
        TextView sensor;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.profit)
        TextView profit;
        @BindView(R.id.ratio)
        TextView ratio;
        @BindView(R.id.product)
        TextView product;
        @BindView(R.id.investment)
        TextView investment;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    /**
     * Receives the fish season id of the row whose verify button was clicked.
     */
    public interface VerifyListener {
        void onVerify(String id);
    }
}
