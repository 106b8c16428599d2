/*
 * Picker for materials and their specs, used to build an in-stock or out-stock record. It receives
 * a SaveInOutStockBean, which may already hold details, and loads the material catalogue. It
 * splits the catalogue into four category pages on a ViewPager that stays in step with a radio
 * group. Child pages post EventAddOrDeleteSpec events; this activity keeps the chosen specList and
 * the running totalAmt, updates the total label and tells every page to redraw. The pages read
 * shared state through getSpecList and isEdit(). On confirm, the bean with its details is returned
 * as RESULT_OK.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.MyBaseActivity;
import com.tellaza.cn.databinding.ActivityChooseMaterialBinding;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.EventAddOrDeleteSpec;
import com.tellaza.cn.stock.bean.SaveInOutStockBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterChooseMaterialViewpager;
import com.tellaza.cn.stock.mvp.presenter.MaterialListPresenterImpl;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseMaterialActivity extends MyBaseActivity {
    private ActivityChooseMaterialBinding binding;
    /**
     * Page order is all, feeding, medicine, other. This order must match the order of the radio
     * group's children, because both listeners map positions by index.
     */
    private List<ChooseMaterialFragment> fragmentList = new ArrayList<>();

    private AdapterChooseMaterialViewpager adapter;
    /**
     * Catalogue from the server. The three category lists below are subsets of it, filled by
     * initList. All four list objects are handed to the pages in initView before any data arrives.
     */
    private List<CommitMaterialBean> allList = new ArrayList<>();
    private List<CommitMaterialBean> feedingList = new ArrayList<>();
    private List<CommitMaterialBean> medicineList = new ArrayList<>();
    private List<CommitMaterialBean> otherList = new ArrayList<>();

    /**
     * Chosen specs. When the incoming bean already had details, this is that same list, so adds
     * and removals land in the bean directly.
     */
    private List<CommitMaterialBean.Spec> specList;
    private SaveInOutStockBean bean;
    private IHttpGetPresenter httpGetPresenter;

    private boolean isEdit;
    private boolean isInStock;

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.action_ok:
                    // Opens AddMaterialActivity with false and null arguments.
                    AddMaterialActivity.showActivity(ChooseMaterialActivity.this, false,null);
                    break;
                case R.id.btn_choose:
                    // Returns a result only when at least one spec is chosen; otherwise the screen
                    // stays open.
                    if (verify()) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.tl_close:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_material);
        EventBus.getDefault().register(this);
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.choose_material));
        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);
        binding.toolbar.actionOk.setText(getString(R.string.add_material_text));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
        // initData must run before initView, which reads bean and specList. queryMaterial comes
        // last because its callback uses the adapter and fragmentList.
        initData();
        initView();
        queryMaterial();
    }

    /**
     * Extras are stored under "bean", "inStock" and "isEdit", the keys initData reads back.
     */
    public static void showForResult(Activity activity, SaveInOutStockBean bean, boolean isInStock, int requestCode, boolean isEdit) {
        Intent intent = new Intent(activity, ChooseMaterialActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("inStock", isInStock);
        intent.putExtra("isEdit", isEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isInStock = getIntent().getBooleanExtra("inStock", false);
        bean = (SaveInOutStockBean) getIntent().getSerializableExtra("bean");
        // A missing bean or missing details becomes an empty object or list, so later code can
        // call getters on them.
        if (bean == null) {
            bean = new SaveInOutStockBean();
        }
        specList = bean.getDetails();
        if (specList == null) {
            specList = new ArrayList<>();
        }
    }

    public boolean isEdit(){
        return isEdit;
    }

    /**
     * Setting the details also covers the case where specList was created fresh in initData and is
     * not yet attached to the bean.
     */
    private boolean verify() {
        if (specList.size() == 0) {
            ToastUtils.show("请选择物料");
            return false;
        } else {
            bean.setDetails(specList);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventAddOrDeleteSpec(EventAddOrDeleteSpec event) {
        CommitMaterialBean.Spec spec = event.getSpec();
        // On add, a spec already chosen (same materielId and specsId) is replaced and the total is
        // recomputed. Otherwise the spec is appended and its total is added, so "5" plus "3" gives
        // "8", and an empty total counts as "0".
        if (event.isAdd()) {
            if (!isEdit(event)) {
                specList.add(spec);
                bean.setTotalAmt(BigDecimalUtils.add(TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt(), spec.getTotalAmt()));
            }
        } else {
            // Removes the first matching spec and subtracts the event's total. The loop breaks
            // right after remove, so the iterator never advances past the change.
            for (CommitMaterialBean.Spec spec1 : specList) {
                if (spec1.getMaterielId().equals(spec.getMaterielId()) && spec1.getSpecsId() == spec.getSpecsId()) {
                    bean.setTotalAmt(BigDecimalUtils.sub(bean.getTotalAmt(), event.getTotal()));
                    specList.remove(spec1);
                    break;
                }
            }
        }
        // The label shows the number of chosen specs and the current total.
        binding.total.setText(String.format(getString(R.string.total), specList.size(), String.valueOf(bean.getTotalAmt())));
        for (ChooseMaterialFragment fragment : fragmentList) {
            fragment.adapterNotify();
        }
    }

    /**
     * Besides answering, this method changes state on a match: it swaps the chosen entry for the
     * event's spec and recomputes the total.
     */
    private boolean isEdit(EventAddOrDeleteSpec event) {
        CommitMaterialBean.Spec spec1 = event.getSpec();
        for (int i = 0; i < specList.size(); i++) {
            CommitMaterialBean.Spec spec2 = specList.get(i);

            if (spec2.getMaterielId().equals(spec1.getMaterielId()) && spec2.getSpecsId() == spec1.getSpecsId()) {
                specList.set(i,spec1);
                // The total is summed again from scratch, because the replaced spec's old amount
                // is no longer in the list to subtract.
                caculationTotal();
                return true;
            }
        }
        return false;
    }

    private void initView() {
        binding.total.setText(String.format(getString(R.string.total), specList == null ? 0 : specList.size(), TextUtils.isEmpty(bean.getTotalAmt()) ? "0" : bean.getTotalAmt()));

        fragmentList.add(ChooseMaterialFragment.newInstance(allList, isInStock));
        fragmentList.add(ChooseMaterialFragment.newInstance(feedingList, isInStock));
        fragmentList.add(ChooseMaterialFragment.newInstance(medicineList, isInStock));
        fragmentList.add(ChooseMaterialFragment.newInstance(otherList, isInStock));

        adapter = new AdapterChooseMaterialViewpager(getSupportFragmentManager(), fragmentList);
        binding.viewPage.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive, so adapterNotify reaches all four
        // fragments.
        binding.viewPage.setOffscreenPageLimit(3);

        binding.btnChoose.setOnClickListener(noDoubleClickListener);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio child's index to the page with the same index.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (checkedId == group.getChildAt(i).getId()) {
                        binding.viewPage.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Sums every chosen spec's totalAmt starting from "0"; an empty list gives "0".
     */
    private void caculationTotal() {
        String total = "0";
        for (CommitMaterialBean.Spec spec : specList) {
            total = BigDecimalUtils.add(total, spec.getTotalAmt());
        }
        bean.setTotalAmt(total);
    }

    public List<CommitMaterialBean.Spec> getSpecList() {
        return specList;
    }

    /**
     * The catalogue is always requested with category "all"; isNoLogic is "0" for in-stock and "1"
     * otherwise.
     */
    private void queryMaterial() {
        HashMap<String, String> params = new HashMap<>();
        params.put("category", "all");
        if (isInStock) {
            params.put("isNoLogic", "0");
        } else {
            params.put("isNoLogic", "1");
        }

        httpGetPresenter = new MaterialListPresenterImpl(new IHttpGetPresenter.MaterialListCallback() {
            @Override
            public void onSuccess(List<CommitMaterialBean> list) {
                // A null list skips filling, but the pages are still told to redraw.
                if (list != null) {
                    allList.addAll(list);
                    initList();
                    setData();
                }
                for (ChooseMaterialFragment fragment :fragmentList ) {
                    fragment.adapterNotify();
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTimeout(String msg) {
                ToastUtils.show(msg);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    /**
     * Category ids 1, 2 and 999 go to the feeding, medicine and other lists. Any other id appears
     * only on the "all" page.
     */
    private void initList() {
        for (CommitMaterialBean bean : allList) {
            if (bean.getCategoryId() == 1) {
                feedingList.add(bean);
            } else if (bean.getCategoryId() == 2) {
                medicineList.add(bean);
            } else if (bean.getCategoryId() == 999) {
                otherList.add(bean);
            }
        }
    }

    /**
     * For each chosen spec, finds the catalogue spec with the same materielSpecsId and materielId,
     * copies the catalogue's oldQty onto it, and puts the chosen object into the catalogue slot.
     * The pages then show earlier choices, and edits through either list touch the same object.
     * The break leaves only the innermost loop, so later materials are still searched.
     */
    public void setData() {
        for (CommitMaterialBean.Spec spec1 : specList) {
            for (CommitMaterialBean bean : allList) {
                for (CommitMaterialBean.Spec spec2 : bean.getSpecs()) {
                    if (spec2.getMaterielSpecsId().equals(spec1.getMaterielSpecsId()) && spec2.getMaterielId().equals(spec1.getMaterielId())) {
                        int allIndex = allList.indexOf(bean);
                        int specIndex = bean.getSpecs().indexOf(spec2);
                        spec1.setOldQty(spec2.getOldQty());
                        allList.get(allIndex).getSpecs().set(specIndex, spec1);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
