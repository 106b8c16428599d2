/*
 * Shows the user's profile fields and opens an editor for each one. On init, and whenever it
 * becomes visible again, it reads the profile from the app's memory data, caches the raw values in
 * fields and fills the text views. Most rows put an input fragment into the activity's container,
 * seeded with the cached value. The start-year row instead opens a YearDialog, writes the chosen
 * year into the activity's working copy and posts it at once through SavePersonInfoPresenter. The
 * host must be PersonInfoActivity, since the fragment casts its activity to that type.
 */
package com.tellaza.cn.mine.mvp.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.dialog.YearDialog;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.presenter.SavePersonInfoPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.util.StringUtils;

public class PersonInfoFragment extends BaseFragment {

    public static final String ID_CARD_TYPE = "idCardType";
    public static final String ADDRESS = "address";
    public static final String SALESMAN_CODE = "salesmanCode";
    public static final String BREED_SIZE = "breedSize";
    public static final String POND_NUMBER = "pondNumber";
    public static final String ID_CARD = "idCard";
    public static final String NAME = "name";
    private PersonInfoActivity mActivity;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.tv_nameInfo)
    TextView tvNameInfo;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_pond_number)
    TextView tvPondNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_breed_size)
    TextView tvBreedSize;
    @BindView(R.id.tv_start_year)
    TextView tvStartYear;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    private String name;
    private String idCard;
    /**
     * Defaults to 1 until dispView reads a type from a non-null person.
     */
    private int idCardType = 1;
    private String pondNumber;
    private String address;
    private String breedSize;
    private String salesmanCode;
    private PersonInfoBean.PersonBean person;
    private PersonInfoBean.ClientBean client;

    public static PersonInfoFragment newInstance() {
        return new PersonInfoFragment();
    }

    @Override
    protected void init() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = (PersonInfoActivity) getActivity();
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.person_info_txt));
        // Reads the memory bean directly rather than the activity's clone, so it shows the last
        // saved state.
        dispView(BaseApp.getBaseApp().getMemoryData().getPersonInfoBean());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Editor fragments save through memory, so refreshing here shows their result when this
        // page becomes visible again.
        if (!hidden) {//返回到当前fragment，更新
            dispView(BaseApp.getBaseApp().getMemoryData().getPersonInfoBean());
        }
    }

    @OnClick({R.id.ll_name_info, R.id.ll_salesman, R.id.ll_id_card, R.id.ll_pond_number,
            R.id.ll_breed_size, R.id.ll_address, R.id.ll_cancellation, R.id.ll_start_year})
    public void onViewClicked(View view) {
        // Each editor gets the cached raw value, so it opens with what dispView last showed.
        switch (view.getId()) {
            case R.id.ll_name_info:
                mActivity.putFragment(R.id.fl_person_container, InputNameFragment.newInstance(name));
                break;
            case R.id.ll_salesman:
                mActivity.putFragment(R.id.fl_person_container, InputSalesmanFragment.newInstance(salesmanCode));
                break;
            case R.id.ll_id_card:
                mActivity.putFragment(R.id.fl_person_container, InputIdCardFragment.newInstance(idCard, idCardType));
                break;
            case R.id.ll_pond_number:
                mActivity.putFragment(R.id.fl_person_container, InputPondNumberFragment.newInstance(pondNumber));
                break;
            case R.id.ll_breed_size:
                mActivity.putFragment(R.id.fl_person_container, InputSizeFragment.newInstance(breedSize));
                break;
            case R.id.ll_address:
                mActivity.putFragment(R.id.fl_person_container, SelectAreaFragment.newInstance(address));
                break;
            case R.id.ll_cancellation:
                startActivity(new Intent(getActivity(), CancellationActivity.class));
                break;
            case R.id.ll_start_year:
                showYearSelecteDialog();
                break;
        }
    }

    private void showYearSelecteDialog() {
        // Any YearDialog already registered under the class-name tag is queued for removal in this
        // transaction.
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        Fragment fragmentByTag = getFragmentManager().findFragmentByTag(YearDialog.class.getName());
        if (fragmentByTag != null) {
            mFragTransaction.remove(fragmentByTag);
        }
        // The dialog is seeded with the year text currently shown.
        YearDialog yearDialog = new YearDialog(tvStartYear.getText().toString());
        yearDialog.setSelecteListener(mSelecteTime);
        yearDialog.show(getFragmentManager(), YearDialog.class.getName());
    }

    private YearDialog.OnSelectYearClickListener mSelecteTime = new YearDialog.OnSelectYearClickListener() {
        @Override
        public void selectedYear(int year) {
            //先从内存中获取最新得bean，然后修改后存入内存中
            PersonInfoBean bean = ((PersonInfoActivity) getActivity()).getPersonInfoBean();
            if (bean.getClient() == null) {
                bean.setClient(new PersonInfoBean.ClientBean());
            }
            bean.getClient().setFarmingYear(year);
            saveBreedYear(bean);
        }
    };


    /**
     * 发请求修改养殖开始时间
     *
     * @param bean
     */
    private void saveBreedYear(final PersonInfoBean bean) {
        httpPostPresenter = new SavePersonInfoPresenter(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(PersonInfoBean result) {
                //成功后更新Memory中的数据
                BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(result);
                ((PersonInfoActivity) getActivity()).getPersonDatFromMemory();
                tvStartYear.setText(result.getClient().dispYear());
            }

            @Override
            public void onError(String result) {
                // Re-cloning from memory throws away the rejected year, and the label is reset
                // from the saved client if there is one.
                showToast(result);
                ((PersonInfoActivity) getActivity()).getPersonDatFromMemory();
                PersonInfoBean.ClientBean savedClient = ((PersonInfoActivity) getActivity()).getPersonInfoBean().getClient();
                if (savedClient != null) {
                    tvStartYear.setText(savedClient.dispYear());
                }
            }

            @Override
            public void onTimeout(String result) {
                // Handled the same as an error: the chosen year is discarded and the saved year is
                // shown again.
                showToast(result);
                ((PersonInfoActivity) getActivity()).getPersonDatFromMemory();
                PersonInfoBean.ClientBean savedClient = ((PersonInfoActivity) getActivity()).getPersonInfoBean().getClient();
                if (savedClient != null) {
                    tvStartYear.setText(savedClient.dispYear());
                }
            }
        });
        // The fragment's own tag is passed as the request tag.
        httpPostPresenter.requestData(getTag(), getContext(), bean);
    }

    /**
     * 从内存中获取数据_显示
     *
     * @param bean
     */
    private void dispView(PersonInfoBean bean) {
        // A null bean leaves every view and cached value as it was. Likewise, a null person or
        // client leaves its own group of fields unchanged.
        if (bean != null) {
            PersonInfoBean.PersonBean person = bean.getPerson();
            PersonInfoBean.ClientBean client = bean.getClient();
            if (person != null) {
                name = person.getName();
                tvNameInfo.setText(name);
                idCard = person.getIdCard();
                idCardType = person.getIdType();
                tvIdCard.setText(idCard);
                address = person.getAddress();
                tvAddress.setText(address);
            }
            if (client != null) {
                salesmanCode = client.getSalemanCode();
                tvSalesman.setText(salesmanCode);
                tvStartYear.setText(client.dispYear());
                // A null area gives an empty string. Otherwise the number's text passes through
                // StringUtils.trimTail0 before it goes to the size editor, while the label uses
                // displyArea instead.
                breedSize = client.getFarmingArea() == null ? "" : StringUtils.trimTail0(String.valueOf(client.getFarmingArea()));
                tvBreedSize.setText(client.displyArea());
                // The pond number cached for the editor is the display form returned by
                // dispNumber, not a raw count.
                pondNumber = client.dispNumber();
                tvPondNumber.setText(pondNumber);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the whole activity instead of popping a fragment, and returning true marks
        // the press as handled.
        getActivity().finish();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_info;
    }
}
