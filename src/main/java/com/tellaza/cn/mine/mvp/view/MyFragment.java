/*
 * Builds the personal tab: a profile header, entries that depend on the user's roles, and
 * shortcuts to other screens and outside apps. init sets the toolbar and queries the person info
 * once. The result is stored in the app-wide memory data, and getDataToShow later redraws the
 * header from that cache when the fragment is unhidden or resumed after certain screens. A single
 * click handler routes all the listed views behind a fast double-click guard, and dialing a fixed
 * number goes through a runtime permission flow with an explanatory dialog or a jump to the app's
 * settings page.
 */
package com.tellaza.cn.mine.mvp.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.base.BaseURLWebViewActivity;
import com.tellaza.cn.dialog.Common2Dialog;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.mine.mvp.im.ImMainActivity;
import com.tellaza.cn.mine.mvp.presenter.GetPersonInfoPresenterImpl;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.customview.BadgeTextView;
import com.tellaza.cn.pay.AllOrderActivity;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.push.PostClient;
import com.tellaza.cn.register.mvp.view.UserAgreementActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.DeviceIdUtil;
import com.tellaza.cn.util.DialogUtils;
import com.tellaza.cn.util.ToastUtils;

import java.util.List;

public class MyFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.red_point)
    BadgeTextView redCircle;
    @BindView(R.id.v_avatar_icon)
    View vAvatarIcon;
    @BindView(R.id.com_sales)
    TextView tvSales;
    @BindView(R.id.ver_info)
    TextView verInfoLayout;
    @BindView(R.id.ll_sales)
    LinearLayout salesLayout;
    @BindView(R.id.tv_blank)
    TextView tvBlank;
    @BindView(R.id.tv_farmer_name)
    TextView tvFarmerName;
    @BindView(R.id.tv_farmer_phone)
    TextView tvFarmerPhone;
    @BindView(R.id.tv_dealer)
    TextView tvDealer;
    @BindView(R.id.tv_jtm)
    TextView tvJtm;

    /**
     * Package names that showDialog checks in this order to decide which installed video app to
     * open.
     */
    String dy1 = "com.ss.android.ugc.aweme";//抖音
    String dy2 = "com.ss.android.article.video";
    String dy3 = "com.ss.android.ugc.live";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CALL_PHONE = 0x0B01;// 电话
    /**
     * Starts true, so the first onResume does nothing because init already queries the server. The
     * click handler sets it false before opening the wiki, news and person info screens, so that
     * returning from them reloads the header from the cache once and resets the flag.
     */
    private boolean isNewCreate = true;


    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.setting_text));
        // Network fetch; its result is cached app-wide, so later redraws need no request.
        queryPersonInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isNewCreate) {
            getDataToShow();
            isNewCreate = true;
        }
    }

    /*
     * 在Fragment显示/隐藏状态改变时会被调用，正常可见时hidden为false(隐藏状态发生改变)
     * 注意判断Fragment当前状态是没被隐藏的。
     * 第一次初始Fragment时，onHiddenChanged()不会被调用，onResume才会被调用
     *
     * false的时候代表是可见状态，这时需要实现自己的逻辑（例如网络请求）
     **/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws from the cached bean rather than the network, so changes stored elsewhere appear
        // without a new request.
        if (!hidden) {
            getDataToShow();
        }
    }

    /**
     * When nothing has been cached yet, the views are left unchanged. This path only reveals role
     * views and never hides them again.
     */
    public void getDataToShow() {
        PersonInfoBean personInfoBean = BaseApp.getBaseApp().getMemoryData().getPersonInfoBean();
        if (personInfoBean != null) {
            tvFarmerPhone.setText(BaseApp.getBaseApp().getMemoryData().getPersonInfoBean().getPhone());
            if (personInfoBean.getPerson() != null) {
                tvFarmerName.setText(personInfoBean.getPerson().getName());
            }
            showSalesOrNot(personInfoBean.getTypes());
            Integer isFeedDealer = personInfoBean.getClient().getIsFeedDealer();
            // A value of 1 marks a feed dealer and reveals the sales area and the jtm entry. Null
            // or any other value leaves them as they are.
            if (isFeedDealer != null && isFeedDealer == 1) {
                // 1 是
                salesLayout.setVisibility(View.VISIBLE);
                tvJtm.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null or empty types return at once. Example: ["SALESMAN"] shows the sales area and the
     * salesman entry only. ["SALESMAN", "DEALER"] shows both entries and also hides tvBlank.
     */
    private void showSalesOrNot(List<String> types) {
        if (types == null || types.isEmpty()) return;
        if (types.contains("SALESMAN") || types.contains("DEALER")) {
            salesLayout.setVisibility(View.VISIBLE);
            if (types.contains("SALESMAN")) {
                tvSales.setVisibility(View.VISIBLE);
            }
            if (types.contains("DEALER")) {
                tvDealer.setVisibility(View.VISIBLE);
            }
            if (types.contains("SALESMAN") && types.contains("DEALER")) {
                tvBlank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @OnClick({R.id.goto_wiki, R.id.goto_information, R.id.dy, R.id.tzj, R.id.tv_renewal, R.id.message, R.id.order, R.id.linear_shop, R.id.service_outlets, R.id.tool, R.id.ver_info, R.id.com_introduce, R.id.alert_phone, R.id.com_agreement, R.id.com_sales, R.id.help, R.id.goto_phone, R.id.zyyw,
            R.id.ll_im, R.id.tv_person_info, R.id.tv_jtm, R.id.tv_dealer, R.id.tv_quit_login, R.id.ll_size_scan})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so a quick repeated tap on the same entry is dropped
        // instead of opening two screens.
        if (ButtonClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.goto_wiki:
                isNewCreate = false;
                Intent wikiIntent = new Intent(getContext(), WikiActivity.class);
                wikiIntent.putExtra(WikiFragment.WIKI_TYPE, "wiki_history_list");
                startActivity(wikiIntent);
                break;
            case R.id.goto_information:
                isNewCreate = false;
                Intent intent = new Intent(getContext(), WikiActivity.class);
                intent.putExtra(WikiFragment.WIKI_TYPE, "news_history_list");
                startActivity(intent);
                break;
            case R.id.dy:
                showDialog();
                break;
            case R.id.tzj:
                // Both mini-program entries use goXcx with a WeChat app id and a mini-program user
                // name.
                goXcx("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_1");
                break;
            case R.id.zyyw:
                goXcx("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_2");
                break;
            case R.id.message:
                // Opening the message list zeroes this badge and the unread count held by
                // MainActivity. The cast needs the host activity to be MainActivity.
                redCircle.setSuggestionNumber(0);
                ((MainActivity) getActivity()).setNOReadNum(0);
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.tool:
                startActivity(new Intent(getActivity(), ToolActivity.class));
                break;
            case R.id.order:
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                break;
            case R.id.tv_renewal:
                startActivity(new Intent(getContext(), NewRenewalListActivity.class));
                break;
            case R.id.linear_shop:
                goToShopActivity();
                break;
            case R.id.service_outlets:
                startActivity(new Intent(getActivity(), ServiceOutletsActivity.class));
                break;
            case R.id.ll_size_scan:
                startActivity(new Intent(getActivity(), ChangeTextSizeActivity.class));
                break;
            case R.id.tv_person_info:
                isNewCreate = false;
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.alert_phone:
                goToAlarmPhone();
                break;
            case R.id.com_introduce:
                goToCompanyIntroductionActivity();
                break;
            case R.id.com_agreement:
                goToUserAgreementActivity();
                break;
            case R.id.help:
                goToHelpActivity();
                break;
            case R.id.com_sales:
                goToSalesmanActivity();
                break;
            case R.id.goto_phone:
                goToPhone();
                break;
            case R.id.ver_info:
                startActivity(new Intent(getContext(), VersionActivity.class));
                break;
            case R.id.ll_im:
                // 试用账号不允许使用
                if (BaseApp.getBaseApp().getMemoryData().getPersonInfoBean().getPhone().equals("19900000000")){
                    ToastUtils.show("试用模式下无此项操作权限");
                }          else{
                startActivity(new Intent(getActivity(), ImMainActivity.class));
                }
                break;
            case R.id.tv_dealer:
                goToBaseWebViewActivity(getString(R.string.dealer_txt), "https://api2.example/dealer/app/h5Login");
                break;
            case R.id.tv_jtm:
                // The stored token may carry a "Bearer" prefix, which is removed and trimmed so
                // that only the raw token goes into the query string. Example: "Bearer abc"
                // becomes "abc".
                String token = DaoUtils.accessToken(BaseApp.getBaseAppContext(), "token");
                if (token != null && token.contains("Bearer")) {
                    token = token.replace("Bearer", "").trim();
                }
                goToBaseWebViewActivity(getString(R.string.jtm_txt), "https://oah5.example/#/?appToken=" + token);
                break;
            case R.id.tv_quit_login:
                // Logout order: disconnect Bluetooth, erase the stored user data and the in-memory
                // cache, and report the push client id with the device id. Then open login and
                // finish the host so the signed-in screens are closed.
                BaseApp.getBaseApp().disconnectBlueTooth();
                DaoUtils.removeUserInfo();
                BaseApp.getBaseApp().getMemoryData().clearMemoryData();
                PostClient.postPushInfo(this.getClass().getName(), getContext(), PushManager.getInstance().getClientid(getContext()), DeviceIdUtil.getDeviceId(getContext()));
                MainActivity mainActivity = (MainActivity) getActivity();
                startActivity(new Intent(getContext(), LoginActivity.class));
                // getActivity returns null once the fragment is detached, hence the check before
                // finishing.
                if (mainActivity != null) {
                    mainActivity.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates an API handle for the given WeChat app id and asks it to open the release build of
     * the mini program whose user name is source.
     */
    private void goXcx(String wx, String source) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), wx);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = source;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * The confirm button picks the first installed app among dy1, dy2 and dy3 and opens a profile
     * through that app's URI scheme. The dialog is dismissed here only when none of them is
     * installed.
     */
    private void showDialog() {
        Common2Dialog commonDialog = Common2Dialog.newInstance(getString(R.string.string_gody), getString(R.string.string_gody_message), getString(R.string.string_go), getContext());
        commonDialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {

            @Override
            public void buttonClick() {
                String openProfileId = null;
                if (BaseApp.getBaseApp().checkAppInstalled(getContext(), dy1)) {
                    openProfileId = "snssdk1128://user/profile/100000000000001";//打开抖音对应用户id
                } else if (BaseApp.getBaseApp().checkAppInstalled(getContext(), dy2)) {
                    openProfileId = "snssdk1112://user/profile/100000000000001";//打开抖音对应用户id
                } else if (BaseApp.getBaseApp().checkAppInstalled(getContext(), dy3)) {
                    openProfileId = "snssdk1112://profile?id=100000000000001";//打开抖音对应用户id
                } else {
                    ToastUtils.show("请先安装抖音！");
                    commonDialog.dismiss();
                }
                if (openProfileId != null) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(openProfileId));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        commonDialog.show();
    }

    private void queryPersonInfo() {
        // The bean is written into the app-wide memory data first, so getDataToShow and the chat
        // entry can read it later.
        httpGetPresenter = new GetPersonInfoPresenterImpl(new IHttpPostPresenter.ISavePersonInfoPCallback() {
            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                BaseApp.getBaseApp().getMemoryData().setPersonInfoBean(personInfoBean);
                // Missing person or name data gives an empty name. getDataToShow, by contrast,
                // leaves the old text in place.
                if (personInfoBean != null && personInfoBean.getPerson() != null && !TextUtils.isEmpty(personInfoBean.getPerson().getName())) {
                    tvFarmerName.setText(personInfoBean.getPerson().getName());
                } else {
                    tvFarmerName.setText("");
                }
                tvFarmerPhone.setText(personInfoBean.getPhone());

                showSalesOrNot(personInfoBean.getTypes());
                Integer isFeedDealer = personInfoBean.getClient().getIsFeedDealer();
                if (isFeedDealer != null && isFeedDealer == 1) {
                    // 1 是
                    salesLayout.setVisibility(View.VISIBLE);
                    tvJtm.setVisibility(View.VISIBLE);
                }
                // The same unread count drives both this badge and MainActivity's count; the cast
                // needs MainActivity as the host.
                redCircle.setSuggestionNumber(personInfoBean.getNotReadCount());
                ((MainActivity) getActivity()).setNOReadNum(personInfoBean.getNotReadCount());
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onTimeout(String msg) {
                showToast(msg);
            }
        });

        // Uses the fragment tag as the request tag and null params, so the request carries no
        // arguments.
        httpGetPresenter.requestData(getTag(), getContext(), null);

    }

    private void goToAlarmPhone() {
        Intent intent = new Intent(getActivity(), AlarmActivity.class);
        startActivity(intent);
    }

    private void goToCompanyIntroductionActivity() {
        Intent intent = new Intent(getActivity(), CompanyIntroductionActivity.class);
        startActivity(intent);
    }

    private void goToUserAgreementActivity() {
        Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
        startActivity(intent);
    }

    private void goToHelpActivity() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        startActivity(intent);
    }

    private void goToSalesmanActivity() {
        Intent intent = new Intent(getActivity(), SalesmanActivity.class);
        startActivity(intent);
    }

    private void goToBaseWebViewActivity(String title, String path) {
        Intent intent = new Intent(getActivity(), BaseURLWebViewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void goToShopActivity() {
        Intent intent = new Intent(getActivity(), ShopActivity.class);
        startActivity(intent);
    }

    private void goToPhone() {
        // From API 23 onward CALL_PHONE is a runtime permission that must be checked. Older
        // versions grant it at install time, so those dial directly.
        if (Build.VERSION.SDK_INT >= 23){
            phonePermission();
        }else{
            dial();
        }
    }
    /*
       * 打电话
       * */
    private void dial() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL places the call without the dialer asking the user to confirm, which is why
        // the CALL_PHONE permission is needed.
        intent.setData(Uri.parse("tel:000-55501234"));
        startActivity(intent);
    }

    private void phonePermission() {
        // Not granted and no rationale due, as on a first request or after a permanent denial:
        // show the explanatory dialog, whose button calls requestPermissions.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                //用户已经拒绝过一次，引导用户到设置界面
                gotoSetPermDialog();
            } else {
                permissionDetailDialog("电话权限申请", getString(R.string.phone_request2));
            }
        } else {
            // Already granted, so dial at once.
            showToast("已授权");
            dial();
        }
    }

    private void permissionDetailDialog(String title, String content) {
        Common2Dialog dialog = Common2Dialog.newInstance(title, content, "申请", getContext());
        dialog.setButtonClickListener(new Common2Dialog.ButtonClickListener() {
            @Override
            public void buttonClick() {
                // The request goes through the activity, so the result is delivered to the
                // activity's onRequestPermissionsResult. This fragment's override runs only if the
                // activity passes the result on.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
            }
        });
        dialog.show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
            // An empty grantResults array means the request was interrupted, and it is treated
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限被授予，直接拨打电话
                showToast("4");
                dial();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                //用户选择了“ 不再提醒 ” ,这时为了确保app的体验性，弹窗提示用户手动设置权限。
                showToast("5");
                gotoSetPermDialog();
            } else {
                //此情况为用户没有选择“ 不再提醒 ”,让用户再次点击按钮申请
                showToast("6");
            }
        }
    }

    /**
     * 引导用户到权限设置界面,打开应用权限页面
     * 此处未给用户解释dialog
     */
    public void gotoSetPermDialog() {
        // getCustomerDialog already shows the dialog; its text and button are set here.
        final Dialog dialog = DialogUtils.getCustomerDialog(getActivity(), R.layout.dialog_permissions);
        // Views are looked up on the returned dialog, so the dialog_permissions layout must
        // contain the ids content and set.
        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(getString(R.string.phone_request));
        TextView set = (TextView) dialog.findViewById(R.id.set);
        set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens this app's detail settings page, built from a "package" URI with the app's
                // package name, where the user can grant the permission by hand. The dialog is
                // dismissed afterwards.
                Intent i = new Intent();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                i.setData(uri);
                getActivity().startActivity(i);
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns label followed by the versionName, so label L and versionName N give LN. If the
     * package lookup fails, it returns an empty string.
     */
    private String getVersionCode(Context context, String label) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pi.versionName;
            versionName = label + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
