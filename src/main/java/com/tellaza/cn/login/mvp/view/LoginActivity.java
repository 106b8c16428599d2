/*
 * Runs the sign-in form through a single mode field. setMode rewrites the title, the button text
 * and which rows and links are shown. submit and getCode read the mode to choose which presenter
 * to build. Each request creates a new presenter whose anonymous callback either shows a toast or
 * calls signIn, so every successful path ends in signIn, which saves the session and closes this
 * screen. onCreate prefills the form from the first stored user.
 */
package com.tellaza.cn.login.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.ServiceSettings;
import com.igexin.sdk.PushManager;
import com.qrcode.rxtools.RxTool;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseActivity;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.response.UserInfo;
import com.tellaza.cn.dao.User;
import com.tellaza.cn.login.mvp.presenter.ForgotPasswordPresenterImpl;
import com.tellaza.cn.login.mvp.presenter.LoginPresenterImpl;
import com.tellaza.cn.login.mvp.presenter.RegisterPresenterImpl;
import com.tellaza.cn.login.mvp.presenter.SmsForgotPresenterImpl;
import com.tellaza.cn.login.mvp.presenter.SmsRegisterPresenterImpl;
import com.tellaza.cn.login.mvp.presenter.TrialLoginPresenterImpl;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.network.mvp.presenter.IHttpGetPresenter;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.register.bean.response.SignInUpResponse;
import com.tellaza.cn.register.mvp.view.UserAgreementActivity;
import com.tellaza.cn.util.CountDownTimerUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.NoDoubleClickListener;

import java.util.HashMap;
import java.util.List;

/**
 * Sign-in screen, opened by the splash screen without a token or an accepted agreement, by logout,
 * by account closing and by any "401" answer. One form serves three modes: log in (phone and
 * password), register and reset the password (phone, SMS code and password); a trial login signs
 * in the server's shared trial account. Each mode ends signed in: the token is stored
 * (DaoUtils.write), the agreement is recorded and the home screen opens.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Values held in mode; setMode, submit, getCode and onBackPressed compare against them.
     */
    private static final int MODE_LOGIN = 0;
    private static final int MODE_REGISTER = 1;
    private static final int MODE_FORGOT = 2;

    /**
     * Starts in login mode; only setMode changes it afterwards.
     */
    private int mode = MODE_LOGIN;
    private TextView mTitle;
    private EditText mPhone;
    private View mCodeRow;
    private EditText mCode;
    private TextView mGetCode;
    private EditText mPassword;
    private CheckBox mAgreement;
    private Button mSubmit;
    private View mRegister;
    private View mForgot;
    private View mTrial;
    private View mBackLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The layout's fragment container serves other screens; this one shows the form.
        findViewById(R.id.fl_login_container).setVisibility(View.GONE);
        findViewById(R.id.sv_login_form).setVisibility(View.VISIBLE);
        mTitle = findViewById(R.id.tv_login_title);
        mPhone = findViewById(R.id.et_phone);
        mCodeRow = findViewById(R.id.ll_code);
        mCode = findViewById(R.id.et_code);
        mGetCode = findViewById(R.id.tv_get_code);
        mPassword = findViewById(R.id.et_password);
        mAgreement = findViewById(R.id.cb_agreement);
        mSubmit = findViewById(R.id.btn_submit);
        mRegister = findViewById(R.id.tv_register);
        mForgot = findViewById(R.id.tv_forgot);
        mTrial = findViewById(R.id.tv_trial);
        mBackLogin = findViewById(R.id.tv_back_login);
        // The box starts ticked when the agreement was accepted before, so a returning user need
        // not tick it again; submit and trialLogin both refuse to send while it is clear.
        mAgreement.setChecked(BaseApp.getBaseApp().isAgreement());

        // Submit, code request and trial login go through NoDoubleClickListener, while the mode
        // links below use a plain click listener.
        mSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submit();
            }
        });
        mGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getCode();
            }
        });
        mTrial.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                trialLogin();
            }
        });
        // One listener serves the three mode links by view id: the register link selects
        // MODE_REGISTER, the forgot link selects MODE_FORGOT, and any other id, here only the back
        // link, selects MODE_LOGIN.
        View.OnClickListener modeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                setMode(id == R.id.tv_register ? MODE_REGISTER : id == R.id.tv_forgot ? MODE_FORGOT : MODE_LOGIN);
            }
        };
        mRegister.setOnClickListener(modeListener);
        mForgot.setOnClickListener(modeListener);
        mBackLogin.setOnClickListener(modeListener);
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            }
        });

        // The account last signed in on this phone is offered again.
        List<User> users = DaoUtils.queryAllUser();
        // The check avoids get(0) on an empty list when no user has been stored yet; when there
        // are several users, only the first one the query returns is used.
        if (!users.isEmpty()) {
            mPhone.setText(users.get(0).getUser_phone());
            mPassword.setText(users.get(0).getUser_password());
        }
    }

    /**
     * Login mode hides the code row and shows the register, forgot and trial links; register and
     * forgot modes show the code row and the back link instead. The code and password are cleared
     * on every switch, but the phone is kept, so a number typed in one mode carries over to the
     * next.
     */
    private void setMode(int mode) {
        this.mode = mode;
        mTitle.setText(mode == MODE_LOGIN ? R.string.login_title : mode == MODE_REGISTER ? R.string.register_title : R.string.forgot_title);
        mSubmit.setText(mode == MODE_LOGIN ? R.string.login_submit : mode == MODE_REGISTER ? R.string.register_submit : R.string.forgot_submit);
        mCodeRow.setVisibility(mode == MODE_LOGIN ? View.GONE : View.VISIBLE);
        int links = mode == MODE_LOGIN ? View.VISIBLE : View.GONE;
        mRegister.setVisibility(links);
        mForgot.setVisibility(links);
        mTrial.setVisibility(links);
        mBackLogin.setVisibility(mode == MODE_LOGIN ? View.GONE : View.VISIBLE);
        mCode.setText("");
        mPassword.setText("");
    }

    @Override
    public void onBackPressed() {
        // In register or forgot mode, Back returns to the login form instead of leaving; only from
        // login mode does it close the activity.
        if (mode != MODE_LOGIN) {
            setMode(MODE_LOGIN);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Checks the fields of the current mode and the agreement, then sends login, register or reset.
     */
    private void submit() {
        // Phone and password are final because the anonymous callbacks below read them when the
        // answer arrives.
        final String phone = mPhone.getText().toString().trim();
        final String password = mPassword.getText().toString().trim();
        String code = mCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.login_phone_empty));
            return;
        }
        // The checks run in the order phone, code, password, agreement, and the first one that
        // fails shows its toast and stops. The code is needed only outside login mode, so the
        // hidden code field is ignored when logging in.
        if (mode != MODE_LOGIN && TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_code_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.login_password_empty));
            return;
        }
        if (!mAgreement.isChecked()) {
            showToast(getString(R.string.login_agreement_first));
            return;
        }
        // Login sends only phone and password; register and reset also add "code". Each branch
        // assigns a new presenter to httpPostPresenter, so that field holds the one built for the
        // latest request.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        if (mode == MODE_LOGIN) {
            httpPostPresenter = new LoginPresenterImpl(new IHttpPostPresenter.ILoginPCallback() {
                @Override
                public void onSuccess(BResponse<SignInUpResponse> response) {
                    // signIn gets the phone and password as typed, not values from the server, so
                    // these are what get stored for the next login.
                    signIn(response.getResult(), phone, password);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onTimeout(String error) {
                    showToast(error);
                }
            });
        } else if (mode == MODE_REGISTER) {
            params.put("code", code);
            httpPostPresenter = new RegisterPresenterImpl(new IHttpPostPresenter.IRegisterPCallback() {
                @Override
                public void onSuccess(BResponse<SignInUpResponse> response) {
                    signIn(response.getResult(), phone, password);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onTimeout(String error) {
                    showToast(error);
                }
            });
        } else {
            params.put("code", code);
            httpPostPresenter = new ForgotPasswordPresenterImpl(new IHttpPostPresenter.IForgotPCallback() {
                @Override
                public void onSuccess(BResponse<SignInUpResponse> response) {
                    signIn(response.getResult(), phone, password);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onTimeout(String error) {
                    showToast(error);
                }
            });
        }
        // The activity's class name is passed as the request tag, the same tag that getCode and
        // trialLogin use.
        httpPostPresenter.requestData(getClass().getName(), this, params);
    }

    /**
     * Asks for an SMS code for the phone (register or reset) and counts down before the next one.
     */
    private void getCode() {
        // Only a non-empty phone is checked here; the mode decides the endpoint.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.login_phone_empty));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Register mode requests a registration code; any other mode, login included, takes the
        // reset-code branch.
        if (mode == MODE_REGISTER) {
            httpGetPresenter = new SmsRegisterPresenterImpl(new IHttpGetPresenter.ISMSRPCallback() {
                @Override
                public void onSuccess(String response) {
                    codeSent(response);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onTimeout(String error) {
                    showToast(error);
                }
            });
        } else {
            httpGetPresenter = new SmsForgotPresenterImpl(new IHttpGetPresenter.ISMSFPCallback() {
                @Override
                public void onSuccess(String response) {
                    codeSent(response);
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onTimeout(String error) {
                    showToast(error);
                }
            });
        }
        httpGetPresenter.requestData(getClass().getName(), this, params);
    }

    private void codeSent(String message) {
        showToast(message);
        // Built only after the server confirms the send, so a failed request leaves the get-code
        // view unchanged; the countdown gets that view, 60000 and 1000.
        new CountDownTimerUtils<>(mGetCode, 60000, 1000).start();
    }

    /**
     * Trial login checks only the agreement; the phone and password fields are not read.
     */
    private void trialLogin() {
        if (!mAgreement.isChecked()) {
            showToast(getString(R.string.login_agreement_first));
            return;
        }
        httpPostPresenter = new TrialLoginPresenterImpl(new IHttpPostPresenter.ILoginPCallback() {
            @Override
            public void onSuccess(BResponse<SignInUpResponse> response) {
                // An empty phone and password mark the trial account: signIn stores them in
                // UserInfo but skips insertUser, so the trial account is never filled into the
                // form on a later start.
                signIn(response.getResult(), "", "");
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String error) {
                showToast(error);
            }
        });
        httpPostPresenter.requestData(getClass().getName(), this, new HashMap<String, String>());
    }

    /**
     * Stores the session and the accepted agreement, keeps the account for the next login (not the
     * trial one), starts the SDKs the agreement allows and opens the home screen.
     */
    private void signIn(SignInUpResponse response, String phone, String password) {
        // The token and online-device flag come from the server; phone and password come from the
        // caller, and both are empty for a trial login.
        UserInfo userInfo = new UserInfo();
        userInfo.setAccessToken(response.getAccessToken());
        userInfo.setHasOnlineDevice(response.getHasOnlineDevice());
        userInfo.setUser_phone(phone);
        userInfo.setUser_password(password);
        DaoUtils.write(this, userInfo);
        // The agreement is recorded only at a successful sign-in, not when the box is ticked.
        BaseApp.getBaseApp().agreement();
        if (!TextUtils.isEmpty(phone)) {
            DaoUtils.insertUser(new User(phone, phone, password));
        }
        // These SDK setups run only after the agreement has been recorded just above.
        BaseApp.getBaseApp().initIm();
        BaseApp.getBaseApp().initWx();
        BaseApp.getBaseApp().initShareSdK();
        BaseApp.getBaseApp().initAPIWebviewTBS();
        RxTool.init(BaseApp.getBaseApp());
        // Tell the map services SDK that its privacy notice was shown and accepted.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        PushManager.getInstance().initialize(this);

        Intent intent = new Intent(this, MainActivity.class);
        // The server's online-device flag goes to the home screen as the "hasOnlineDevice" extra.
        intent.putExtra("hasOnlineDevice", response.getHasOnlineDevice());
        startActivity(intent);
        // finish removes the login screen from the stack, so Back from the home screen does not
        // return here.
        finish();
    }
}
