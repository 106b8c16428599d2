/*
 * Hosts the version pages in a single container. It opens on the version main fragment and exposes
 * two public methods, which that fragment calls to put the function introduction page or the
 * privacy page in the same container.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;

public class VersionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        putVersionMainFragment();

    }

    private void putVersionMainFragment(){
        // Called only from onCreate, so each new instance of the activity opens on the main
        // version page.
        putFragment(R.id.fl_person_container,VersionMainFragment.newInstance());
    }

    public void putFunctionIntroductionFragment(){
        putFragment(R.id.fl_person_container,FunctionIntroductionFragment.newInstance());
    }

    public void putPrivacyFragment(){
        putFragment(R.id.fl_person_container,PrivacyFragment.newInstance());
    }



}
