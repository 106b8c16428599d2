/*
 * Builds the list screen once, in init. It titles the toolbar from the type argument, inflates
 * five page layouts into the one content frame and wraps each in its page controller, then adds
 * the category tabs. Selecting a tab calls showPage, which hides every page and shows the one at
 * the tab's position. Each controller is given this fragment, whose getType reports wiki or news.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;

/**
 * Wiki or news list (WIKI_TYPE picks which), one page per fish category stacked in one container:
 * the selected tab's page is shown, and it loads itself the first time it is shown.
 */
public class WikiFragment extends BaseFragment {
    /**
     * Key of the type in this fragment's arguments and in WikiActivity's intent extra.
     */
    public static final String WIKI_TYPE = "wikiType";
    public static final String FISH_TYPE = "fishType";
    public static final String WIKI = "wiki_history_list";
    public static final String NEWS = "news_history_list";
    public static final int REFRESH = 0;
    public static final int LOADMORE = 1;

    /**
     * Tab titles in page order; indexes 0 to 4 match the cases of showPage.
     */
    private static final int[] TABS = {R.string.mine_wiki_all, R.string.mine_wiki_fresh_fish, R.string.mine_wiki_salt_fish,
            R.string.mine_wiki_shrimp, R.string.mine_wiki_crab};

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.wiki_tab)
    TabLayout mTab;
    @BindView(R.id.wiki_content)
    FrameLayout mContent;

    private SynthesisView synthesisView;
    private FreshFishView freshFishView;
    private SaltFishView saltFishView;
    private ShrimpView shrimpView;
    private CrabView crabView;

    public static WikiFragment newInstance(String type) {
        WikiFragment fragment = new WikiFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WIKI_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wiki;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(NEWS.equals(getType()) ? R.string.mine_news_title : R.string.mine_wiki_title));
        // page adds each layout to mContent before its controller is built. All five pages sit in
        // the frame together, and showPage switches between them.
        synthesisView = new SynthesisView(getContext(), page(R.layout.view_wiki_synthesis), this);
        freshFishView = new FreshFishView(getContext(), page(R.layout.view_wiki_fresh_fish), this);
        saltFishView = new SaltFishView(getContext(), page(R.layout.view_wiki_salt_fish), this);
        shrimpView = new ShrimpView(getContext(), page(R.layout.fragment_fish), this);
        crabView = new CrabView(getContext(), page(R.layout.view_wiki_crab), this);
        // Tabs are added before the listener is registered, so the first tab, which is selected as
        // it is added, does not reach showPage. That is why showPage(0) is called at the end.
        for (int tab : TABS) {
            mTab.addTab(mTab.newTab().setText(tab));
        }
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showPage(0);
    }

    private View page(int layoutId) {
        // The view is inflated with mContent as parent for its layout params but not attached. It
        // is then added by hand so that the view can be returned.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, mContent, false);
        mContent.addView(view);
        return view;
    }

    private void showPage(int position) {
        // Every page is hidden first, so only the chosen one is left shown. Any position past 3
        // shows the crab page.
        synthesisView.hide();
        freshFishView.hide();
        saltFishView.hide();
        shrimpView.hide();
        crabView.hide();
        switch (position) {
            case 0:
                synthesisView.show();
                break;
            case 1:
                freshFishView.show();
                break;
            case 2:
                saltFishView.show();
                break;
            case 3:
                shrimpView.show();
                break;
            default:
                crabView.show();
                break;
        }
    }

    /**
     * WIKI or NEWS, as the host activity was started with.
     */
    public String getType() {
        // Falls back to WIKI when no type was put in the arguments.
        return getArguments().getString(WIKI_TYPE, WIKI);
    }

    /**
     * Back on the list finishes the whole host activity.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
}
