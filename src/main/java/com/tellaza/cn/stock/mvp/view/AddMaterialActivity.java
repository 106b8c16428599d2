/*
 * Screen for creating a material or editing an existing one: it collects a category, an optional
 * brand, a unit spec, a name and one or more spec rows, then posts them through a save presenter.
 * onCreate runs initData, initOnclick, initToolbar and initStandard in that order. Category, brand
 * and spec choices come from lists cached in BaseApp memory data; an empty cache triggers a
 * network query whose success refills the cache. The selector listener writes choices into the
 * shared commitMaterialBean and the uom fields, which the spec rows copy. On save, edit mode
 * returns the saved bean to the caller as a result, while add mode broadcasts a refresh event.
 */
package com.tellaza.cn.stock.mvp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.databinding.ActivityAddMaterialBinding;
import com.tellaza.cn.dialog.CommonEditDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.stock.bean.BrandBean;
import com.tellaza.cn.stock.bean.CategoryBean;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.EventHideOrVisbilityMaterialEmpty;
import com.tellaza.cn.stock.bean.EventRefreshMaterial;
import com.tellaza.cn.stock.bean.SpecBean;
import com.tellaza.cn.stock.mvp.adapter.AdapterAddMaterial;
import com.tellaza.cn.stock.mvp.presenter.BrandListPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.CategoryListPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.SaveBrandPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.SaveMaterialPresenterImpl;
import com.tellaza.cn.stock.mvp.presenter.SpecListPresenterImpl;
import com.tellaza.cn.util.NoDoubleClickListener;
import com.tellaza.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//物料页添加物料
public class AddMaterialActivity extends BaseActivity {
    private ActivityAddMaterialBinding binding;
    /**
     * Intent extra keys shared by both launch helpers and read back by isEdit and getBean.
     */
    private static String IS_EDIT = "isEdit";
    private static String BEAN = "bean";
    /**
     * Spec rows shown by the adapter; in edit mode setDefault replaces it with the bean's own spec
     * list, and verify stores it back into the bean before saving.
     */
    private List<CommitMaterialBean.Spec> list;
    private AdapterAddMaterial adapter;
    /**
     * Stays true until setDefaultSpec first runs; querySpec uses it to decide whether a fetched
     * list should seed the first row or open the spec selector.
     */
    private boolean isSetDefaultSpec = true;
    /**
     * Overwritten in initData by the cached lists, which may be null, so every later use checks
     * for null as well as empty.
     */
    private ArrayList<CategoryBean> categoryBeanList=new ArrayList<>();
    private ArrayList<BrandBean> brandBeanList=new ArrayList<>();
    private ArrayList<SpecBean> specBeanList=new ArrayList<>();
    /**
     * Accumulates the user's choices across dialogs; in edit mode initStandard replaces it with
     * the bean passed in the intent.
     */
    private CommitMaterialBean commitMaterialBean = new CommitMaterialBean();
    private String uomCode;//首单位
    private String suffixUomCode;//后缀单位

    /**
     * Launch for adding (isEdit false) or editing without expecting a result; with isEdit true the
     * bean must hold at least one spec, because setDefault reads specs.get(0).
     */
    public static void showActivity(Activity context,boolean isEdit,CommitMaterialBean commitMaterialBean){
        Intent intent = new Intent(context, AddMaterialActivity.class);
        intent.putExtra(IS_EDIT,isEdit);
        intent.putExtra(BEAN, commitMaterialBean);
        context.startActivity(intent);
    }

    /**
     * 展示编辑物料页面，返回成功的bean类
     * @param context
     * @param commitMaterialBean
     * @param requestCode
     * @param position
     */
    public static void showActivityForResult(Activity context, CommitMaterialBean commitMaterialBean, int requestCode, int position){
        Intent intent = new Intent(context, AddMaterialActivity.class);
        intent.putExtra(IS_EDIT,true);
        intent.putExtra(BEAN, commitMaterialBean);
        intent.putExtra("position", position);
        // The caller's onActivityResult receives the saved bean and this position back, so it can
        // replace the matching item in its own list.
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_material);
        initView();
    }

    private int getPosition(){
        // Falls back to 0 when the activity was started through showActivity, which puts no
        // position extra.
        return getIntent().getIntExtra("position", 0);
    }

    private void initView() {
        // initOnclick must run before initToolbar, because initToolbar attaches
        // noDoubleClickListener to the toolbar buttons and that field is still null until
        // initOnclick assigns it.
        initData();
        initOnclick();
        initToolbar();
        initStandard();
    }

    private void initData() {
        categoryBeanList = BaseApp.getBaseApp().getMemoryData().getCategoryBeanArrayList();
        brandBeanList = BaseApp.getBaseApp().getMemoryData().getBrandBeanArrayList();
        specBeanList = BaseApp.getBaseApp().getMemoryData().getSpecBeanList();
    }

    private boolean isEdit(){
        return getIntent().getBooleanExtra(IS_EDIT,false);
    }

    private CommitMaterialBean getBean(){
        return (CommitMaterialBean) getIntent().getSerializableExtra(BEAN);
    }

    /**
     * Builds the spec rows before creating the adapter, so edit mode and a cached spec list start
     * with rows already present. When no spec list is cached, querySpec runs asynchronously, the
     * adapter is built with an empty list and a size of 0, and the row is added later in the query
     * callback.
     */
    private void initStandard() {
        list = new ArrayList<>();
        if(isEdit()){
            commitMaterialBean = getBean();
            // Edit path: setDefault fills the views and takes the codes and the row list from the
            // first spec of the passed bean.
            setDefault();
        }else {
            if (specBeanList != null && !specBeanList.isEmpty()) {
                setDefaultSpec(specBeanList);
            } else {
                querySpec();
            }
        }

        // list.size() is read here, once, so it reflects only the rows that exist at construction
        // time.
        adapter = new AdapterAddMaterial(this,list,isEdit(),list.size());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setAdapter(adapter);
        // Add and delete from the adapter both work directly on the activity's list, so verify and
        // saveMaterial see whatever rows remain.
        adapter.setAddAndDeleteListener(new AdapterAddMaterial.AddAndDeleteListener() {
            @Override
            public void add() {
                //添加
                list.add(new CommitMaterialBean.Spec(uomCode, suffixUomCode));
                adapter.setDataList(list);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void delete(int position,CommitMaterialBean.Spec spec) {
                //删除
                list.remove(position);
                // Removal is announced, then the rows after it are refreshed so their positions
                // update; for example deleting index 1 of 4 rows leaves 3 and refreshes the 2 rows
                // starting at index 1.
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, list.size()-position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private NoDoubleClickListener noDoubleClickListener;

    private void initOnclick() {
        // Shared by the toolbar buttons and the three selector fields; the NoDoubleClickListener
        // base decides which repeated taps reach onNoDoubleClick.
        noDoubleClickListener=new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //避免按钮多次点击
                switch (v.getId()){
                    case R.id.tl_close:
                        finish();
                        break;
                    case R.id.action_ok:
                        // Saving only starts once verify has copied the name and spec rows into
                        // commitMaterialBean.
                        if(verify()){
                            saveMaterial(commitMaterialBean);
                        }
                        break;
                    case R.id.tv_classify:
                        // With no cached categories the query callback opens the dialog on
                        // success; otherwise the cached list is shown immediately. The brand and
                        // spec cases follow the same pattern.
                        if (categoryBeanList == null || categoryBeanList.isEmpty()) {
                            queryCategory();
                        } else {
                            showCalibrationDialog("分类", categoryBeanList);
                        }
                        break;
                    case R.id.tv_brand:
                        if (brandBeanList == null || brandBeanList.isEmpty()) {
                            queryBrand();
                        } else {
                            showCalibrationDialog("品牌",brandBeanList);
                        }
                        break;
                    case R.id.tv_spec:
                        // In edit mode a tap on the spec field is ignored, so the unit fixed by
                        // the existing specs cannot change.
                        if(!isEdit()){
                            //编辑时无法修改规格
                            if(specBeanList == null || specBeanList.isEmpty()){
                                querySpec();
                            } else{
                                showCalibrationDialog("规格",specBeanList);
                            }
                        }
                        break;
                }
            }
        };


        binding.tvClassify.setOnClickListener(noDoubleClickListener);
        binding.tvBrand.setOnClickListener(noDoubleClickListener);
        binding.tvSpec.setOnClickListener(noDoubleClickListener);



    }

    private void initToolbar() {
        binding.toolbar.actionOk.setText(getString(R.string.save));
        binding.toolbar.actionOk.setVisibility(View.VISIBLE);
        // Only the title differs between add and edit; the save button is shown in both modes.
        if(isEdit()) {
            binding.toolbar.tvToolbarTitle.setText(getString(R.string.edit_material_text));
        }else {

            binding.toolbar.tvToolbarTitle.setText(getString(R.string.add_material_text));
        }

        binding.toolbar.tlClose.setOnClickListener(noDoubleClickListener);
        binding.toolbar.tlClose.setImageResource(R.mipmap.icon_back);
        binding.toolbar.actionOk.setOnClickListener(noDoubleClickListener);
    }

    /**
     * 分类、品牌、规格的选择结果处理
     */
    private SingleSelectorDialog.SelectListener mSelecteListener=new SingleSelectorDialog.SelectListener() {
        @Override
        public void select(Object object, int positionOfselector) {

            // Dispatches on the type of the chosen item, so one listener serves all three selector
            // dialogs.
            if (object instanceof CategoryBean) {
                binding.tvClassify.setText(((CategoryBean) object).getCategoryName());
                commitMaterialBean.setCategoryId(((CategoryBean) object).getCategoryId());
                commitMaterialBean.setCategoryName(((CategoryBean) object).getCategoryName());
            } else if (object instanceof BrandBean) {
                // An id of 0 marks the "添加" entry that showCalibrationDialog appends to the brand
                // list; choosing it opens the brand-name input instead of selecting a brand.
                if(((BrandBean) object).getBrandId().equals(0)){
                    showCalibrationEditDialog();
                }else {
                    binding.tvBrand.setText(((BrandBean) object).getBrandName());
                    commitMaterialBean.setBrandId(((BrandBean) object).getBrandId());
                    commitMaterialBean.setBrandName(((BrandBean) object).getBrandName());
                }

            } else if (object instanceof SpecBean) {
                // A new spec changes the unit codes and rewrites them into every existing row, so
                // rows added before and after the choice stay consistent.
                binding.tvSpec.setText(((SpecBean)object).getSingleSelector());
                uomCode = ((SpecBean)object).getUomCode();
                suffixUomCode = ((SpecBean)object).getSuffixUomCode();
                for (CommitMaterialBean.Spec s: list ) {
                    s.setSuffixUomCode(suffixUomCode);
                    s.setUomCode(uomCode);
                }
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void cancel() {

        }
    };

    /**
     * 分类、品牌、规格的选择dialog
     */
    private void showCalibrationDialog(String key, List value){
        // Works on a copy, so appending the "添加" entry for brands never changes the cached brand
        // list passed in.
        List showlist = new ArrayList();
        showlist.addAll(value);
        if(TextUtils.equals(key,"品牌")){
            showlist.add(new BrandBean((Integer) 0,"添加"));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        if (prev != null) {
            ft.remove(prev);
        }
        // The dialog is shown under the class name as its tag, the same tag used in the lookup
        // above.
        SingleSelectorDialog dialog =  new SingleSelectorDialog(showlist, key);
        dialog.setSelecteListener(mSelecteListener);
        dialog.show(getSupportFragmentManager(), SingleSelectorDialog.class.getName());
    }

    /**
     * 输入品牌名称弹窗
     */
    private void showCalibrationEditDialog(){
        CommonEditDialog commonEditDialog = new CommonEditDialog(AddMaterialActivity.this);
        commonEditDialog.setStringTitle("添加品牌");
        commonEditDialog.setButtonClickListener(new CommonEditDialog.ButtonClickListener() {
            @Override
            public void buttonClick(String s) {
                // The entered name goes to saveBrand; the new brand is selected only after the
                // server confirms it.
                saveBrand(s);
            }
        });
        commonEditDialog.show();
    }

    //保存品牌接口
    private void saveBrand(String s) {
        HashMap hashMap = new HashMap<>();
        httpPostPresenter = new SaveBrandPresenterImpl(new IHttpPostPresenter.SaveBrandCallback() {
            @Override
            public void onSuccess(com.tellaza.cn.stock.bean.BrandBean bean) {
                // The saved brand is appended to the cached list, so it appears in later brand
                // dialogs without another query, and it becomes the current selection.
                ToastUtils.show("保存品牌"+ bean.getBrandName()+"成功");
                brandBeanList.add(bean);
                BaseApp.getBaseApp().getMemoryData().setBrandBeanArrayList(brandBeanList);
                binding.tvBrand.setText(bean.getBrandName());
                commitMaterialBean.setBrandId(bean.getBrandId());

            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String s) {
                showToast(s);
            }
        });
        // The only request parameter is the name entered in CommonEditDialog.
        hashMap.put("brandName",s);
        httpPostPresenter.requestData(getClass().getName(), this, hashMap);

    }




    /**
     * 查询分类
     */
    private void queryCategory() {
        HashMap<String, String> params = new HashMap<>();
        httpGetPresenter = new CategoryListPresenterImpl(new IHttpGetPresenter.CategoryListCallback() {
            @Override
            public void onSuccess(List<com.tellaza.cn.stock.bean.CategoryBean> beans) {
                // A fresh list replaces the field, so the cache in BaseApp and this screen share
                // the result of this fetch.
                categoryBeanList = new ArrayList<>();
                categoryBeanList.addAll(beans);
                BaseApp.getBaseApp().getMemoryData().setCategoryBeanArrayList(categoryBeanList);
                // An empty result only shows a toast; the dialog opens only when there is
                // something to choose.
                if (categoryBeanList == null || categoryBeanList.isEmpty()) {
                    Toast.makeText(AddMaterialActivity.this, "分类无数据", Toast.LENGTH_SHORT).show();
                } else {
                    showCalibrationDialog("分类",categoryBeanList);
                }
            }

            @Override
            public void onError(String error) {
                AddMaterialActivity.this.showToast(error);
            }

            @Override
            public void onTimeout(String s) {
                AddMaterialActivity.this.showToast(s);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }


    /**
     * 查询品牌接口
     */
    private void queryBrand() {
        HashMap<String, String> params = new HashMap<>();
        httpGetPresenter = new BrandListPresenterImpl(new IHttpGetPresenter.BrandListCallback() {
            @Override
            public void onSuccess(List<BrandBean> beans) {
                // Same flow as queryCategory: refresh the cache, then open the dialog or report
                // that no brands exist.
                brandBeanList = new ArrayList<>();
                brandBeanList.addAll(beans);
                BaseApp.getBaseApp().getMemoryData().setBrandBeanArrayList(brandBeanList);
                if (brandBeanList == null || brandBeanList.isEmpty()) {
                    Toast.makeText(AddMaterialActivity.this, "品牌无数据", Toast.LENGTH_SHORT).show();
                } else {
                    showCalibrationDialog("品牌",brandBeanList);
                }
            }

            @Override
            public void onError(String error) {
                AddMaterialActivity.this.showToast(error);
            }

            @Override
            public void onTimeout(String s) {
                AddMaterialActivity.this.showToast(s);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    /**
     * 规格
     */
    private void querySpec() {
        HashMap<String, String> params = new HashMap<>();
        httpGetPresenter = new SpecListPresenterImpl(new IHttpGetPresenter.SpecListCallback() {
            @Override
            public void onSuccess(List<SpecBean> beans) {
                specBeanList = new ArrayList<>();
                specBeanList.addAll(beans);
                BaseApp.getBaseApp().getMemoryData().setSpecBeanList(specBeanList);
                // After the default row has been set, this query was started by a tap on the spec
                // field, so the result opens the selector; before that, it was started by
                // initStandard and only seeds the first row.
                if(!isSetDefaultSpec) {
                    if (specBeanList == null || specBeanList.isEmpty()) {
                        Toast.makeText(AddMaterialActivity.this, "规格无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        showCalibrationDialog("规格", specBeanList);
                    }
                }else {
                    setDefaultSpec(specBeanList);
                    // The adapter exists by now, because initStandard creates it right after
                    // starting the query.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                AddMaterialActivity.this.showToast(error);
            }

            @Override
            public void onTimeout(String s) {
                AddMaterialActivity.this.showToast(s);
            }
        });
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    /**
     * 默认进行设置第一条规格
     * @param beans
     */
    private void setDefaultSpec(List<SpecBean> beans) {
        // With an empty list the row is built from a blank SpecBean, so it still gets one row but
        // its codes and label come from SpecBean's defaults; with [A, B] the row uses A.
        SpecBean specBean = new SpecBean();
        if (beans != null && !beans.isEmpty()) {
            specBean = beans.get(0);
        }
        // Cleared here so that later spec fetches show the selector instead of adding another
        // default row.
        isSetDefaultSpec = false;
        uomCode = specBean.getUomCode();
        suffixUomCode = specBean.getSuffixUomCode();
        list.add(new CommitMaterialBean.Spec(uomCode, suffixUomCode));
        binding.tvSpec.setText(specBean.getSingleSelector());
    }

    //保存物料
    private void saveMaterial(CommitMaterialBean commitMaterialBean) {
        httpPostPresenter = new SaveMaterialPresenterImpl(new IHttpPostPresenter.IAddMaterialCallBack() {
            @Override
            public void onSuccess(CommitMaterialBean bean) {
                // finish() only schedules the close, so the empty-state check below still runs in
                // both branches.
                if(isEdit()){
                    ToastUtils.show("编辑物料成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    intent.putExtra("position", getPosition());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils.show("添加物料成功");
                    //通知物料刷新
                    EventBus.getDefault().post(new EventRefreshMaterial());
                    finish();
                }

                //控制"暂无物料"的View显示或者隐藏
                List<CommitMaterialBean> materilList = BaseApp.getBaseApp().getMemoryData().getMaterialList();
                // The hide event is posted when the cached material list is missing or empty, or
                // when its first item has a delete time set.
                if(materilList == null || materilList.isEmpty() || !TextUtils.isEmpty(materilList.get(0).getDeleteTime())){
                 //要隐藏
                    EventBus.getDefault().post(new EventHideOrVisbilityMaterialEmpty(true));
                }


            }

            @Override
            public void onError(String error) {
                showToast(error);

            }

            @Override
            public void onTimeout(String s) {
                showToast(s);

            }
        });
        httpPostPresenter.requestData(getClass().getName(), this, commitMaterialBean);
    }

    /**
     * 校验参数
     */
    private boolean verify() {
        // Checks run in a fixed order and stop at the first failure; brand is not required.
        if (TextUtils.isEmpty(binding.tvClassify.getText())) {
            ToastUtils.show("请选择物料分类");
            return false;
        }
        if(TextUtils.isEmpty(binding.tvSpec.getText())){
            ToastUtils.show("请选择物料单位");
            return false;
        }

        if (TextUtils.isEmpty(binding.name.getText())) {
            ToastUtils.show("请填写物料名称");
            return false;
        }else {
            // The trimmed name is written into the bean as soon as this check passes, even if a
            // spec row fails the check below.
            commitMaterialBean.setMaterielName(binding.name.getText().toString().trim());
        }

        for (CommitMaterialBean.Spec spec: list) {
            // Each row must have a spec number; a single row left blank blocks the save.
            if(spec.getSpecsNum() == null){
                ToastUtils.show("请完善物料规格");
                return false;
            }
        }

        // The bean receives the activity's own list object, the same one the adapter changes.
        commitMaterialBean.setSpecs(list);

        return true;
    }

    /**
     * 设置默认数据
     */
    private void setDefault(){
        binding.tvClassify.setText(commitMaterialBean.getCategoryName());
        binding.tvBrand.setText(commitMaterialBean.getBrandName());
        binding.name.setText(commitMaterialBean.getMaterielName());

        // Assumes the edited bean has at least one spec; an empty spec list makes get(0) throw.
        CommitMaterialBean.Spec spec =  commitMaterialBean.getSpecs().get(0);
        binding.tvSpec.setText(spec.getUomAndSuffix());

        uomCode = spec.getUomCode();
        suffixUomCode = spec.getSuffixUomCode();

        // From here on the adapter rows are the bean's own spec list, so add and delete change the
        // bean's specs directly.
        list = commitMaterialBean.getSpecs();

    }

}
