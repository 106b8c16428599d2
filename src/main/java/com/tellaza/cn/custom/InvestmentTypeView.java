package com.tellaza.cn.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.cn.R;

import java.util.List;

/**
 * One group of the investment type filter: the group name above a grid of its types. A tap on a
 * type reports the group name and the type's text.
 */
public class InvestmentTypeView extends LinearLayout {

    /**
     * Null until set; taps are then ignored.
     */
    private ClickLister clickLister;

    public InvestmentTypeView(Context context, String title, List<String> content) {
        super(context);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_investment_type, this, true);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        MyGridView gridView = findViewById(R.id.gridView);
        // ArrayAdapter with only a layout resource needs item_investment_type to be a TextView;
        // content is used as passed.
        gridView.setAdapter(new ArrayAdapter<>(context, R.layout.item_investment_type, content));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickLister != null) {
                    // position indexes content directly, the same list the adapter shows, so the
                    // reported text is the one tapped.
                    clickLister.click(title, content.get(position));
                }
            }
        });
    }

    public void setOnClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface ClickLister {
        void click(String title, String type);
    }
}
