/*
 * Lists ponds found by a search, showing each pond name passed to TextHighLight.matcherSearchTitle
 * together with the current keyword and a fixed colour. The keyword is read on each getView call,
 * so setKeyWord affects rows bound after it. Nothing here refreshes the list, so rows already
 * drawn keep their old highlighting until the caller notifies the adapter.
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
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.util.TextHighLight;

import java.util.List;

public class SearchPondAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<PondCheckList> data;
    /**
     * Starts as an empty string, so rows bound before any keyword is set are given "" as the
     * search term.
     */
    private String keyWord = "";

    public SearchPondAdapter(Context context, List<PondCheckList> data) {
        //根据context上下文加载布局
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_searchpond, viewGroup, false);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PondCheckList pondCheckList = data.get(i);
        // The name, the current keyword and the colour value are all handed to matcherSearchTitle,
        // whose result becomes the row's text.
        viewHolder.pondName.setText(TextHighLight.matcherSearchTitle(0xff36b5fc, pondCheckList.getName(), getKeyWord()));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.pond_name)
        TextView pondName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Only stores the keyword; it does not call notifyDataSetChanged.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
