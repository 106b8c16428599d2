/*
 * Hosts the personal-information pages and owns the working copy of the profile that they edit. On
 * create it clones the profile held in the app's memory data, then places PersonInfoFragment in
 * the container. saveData posts the copy to the server. On success it stores the reply in memory,
 * renames matching local users, re-clones, and pops the back stack when allowed.
 */
package com.tellaza.cn.mine.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.dao.User;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.presenter.SavePersonInfoPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.DaoUtils;

import java.util.List;

public class PersonInfoActivity extends BaseActivity {
    private PersonInfoBean personInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Cloned before the fragment is added, so child pages find a working copy ready.
        getPersonDatFromMemory();
        putPersonInfoFragment();
    }

    private void putPersonInfoFragment() {
        putFragment(R.id.fl_person_container, PersonInfoFragment.newInstance());
    }

    /**
     * 保存个人数据
     *
     * @param fragment
     * @param bean
     */
    public void saveData(final BaseFragment fragment, PersonInfoBean bean) {
        httpPostPresenter = new SavePersonInfoPresenter(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(final PersonInfoBean bean) {
                //保存Login中的姓名
                saveLoginInfo(bean);
                //成功后更新Memory中的数据
                BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(bean);
                getPersonDatFromMemory();
                // popBackStack after the fragment's state has been saved would throw
                // IllegalStateException, so in that case the page is left open.
                if (!fragment.isStateSaved()) {//fragment没有执行onSaveInstanceState
                    getSupportFragmentManager().popBackStack();
                }
            }

            @Override
            public void onError(String result) {
                showToast(result);
                // Re-cloning from memory discards the unsaved edits made to the working copy.
                getPersonDatFromMemory();
            }

            @Override
            public void onTimeout(String result) {
                showToast(result);
            }
        });
        // The request body is the activity's working copy, sent with the class name as the tag.
        httpPostPresenter.requestData(getClass().getName(), this, getPersonInfoBean());
    }


    /**
     * 保存Login中的姓名
     */
    private void saveLoginInfo(PersonInfoBean bean) {
        List<User> userList = DaoUtils.queryAllUser();
        // Every stored user whose phone equals the bean's phone gets the new name, so duplicate
        // entries are all updated.
        for (User user : userList) {
            if (TextUtils.equals(user.getUser_phone(), bean.getPhone())) {
                user.setUser_name(bean.getPerson().getName());
                DaoUtils.insertUser(user);
            }
        }
    }

    /**
     * 从Memory中获取数据
     */
    public void getPersonDatFromMemory() {
        try {
            // Cloned so that edits to the copy leave the memory bean untouched until a save
            // succeeds. If cloning fails, the previous copy stays, which is null on the first
            // call.
            personInfoBean = (PersonInfoBean) BaseApp.getBaseApp().getMemoryData().getPersonInfoBean().clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public PersonInfoBean getPersonInfoBean() {
        return personInfoBean;
    }

    public void setPersonInfoBean(PersonInfoBean personInfoBean) {
        this.personInfoBean = personInfoBean;
    }
}
