package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.patrol.mvp.view.AdviceDetailFragment;

/**
 * Hosts the wiki or news list (extra WikiFragment.WIKI_TYPE) and, above it, the page of an item.
 */
public class WikiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki);
        // A missing extra falls back to WIKI, the same default getType uses.
        String type = getIntent().getStringExtra(WikiFragment.WIKI_TYPE);
        putFragment(R.id.fl_wiki_container, WikiFragment.newInstance(type == null ? WikiFragment.WIKI : type));
    }

    /**
     * Shows the item's web page over the list; back returns to the list.
     */
    public void putWikiDetailFragment(String title, String url) {
        // The detail goes into the list's own container, so it is shown over the list.
        putFragment(R.id.fl_wiki_container, AdviceDetailFragment.newInstance(url));
    }
}
