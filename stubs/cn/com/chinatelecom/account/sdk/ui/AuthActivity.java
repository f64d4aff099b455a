/*
 * Stand-in for China Telecom's one-key login SDK auth page (cn.com.chinatelecom.account.sdk.ui),
 * which is not served by any public Maven repository. Its views carry the ids the carrier's
 * layout names (ct_account_login_btn, ct_auth_privacy_checkbox, ct_account_nav_goback,
 * ct_account_other_login_way, ct_account_desensphone), taken from the app's id resources when
 * they exist. Taps are reported through CtAuth.
 */
package cn.com.chinatelecom.account.sdk.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.chinatelecom.account.sdk.CtAuth;

public class AuthActivity extends Activity implements View.OnClickListener {
    public static volatile AuthActivity current;
    private CheckBox privacyCheckBox;
    private LinearLayout loginButton;
    private ImageView backButton;
    private TextView otherLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);

        backButton = new ImageView(this);
        backButton.setId(idOf("ct_account_nav_goback"));
        backButton.setOnClickListener(this);
        page.addView(backButton);

        TextView phone = new TextView(this);
        phone.setId(idOf("ct_account_desensphone"));
        phone.setText(CtAuth.getInstance().maskedNumber());
        page.addView(phone);

        loginButton = new LinearLayout(this);
        loginButton.setId(idOf("ct_account_login_btn"));
        loginButton.setOnClickListener(this);
        TextView loginText = new TextView(this);
        loginText.setText("本机号码一键登录");
        loginButton.addView(loginText);
        page.addView(loginButton);

        otherLogin = new TextView(this);
        otherLogin.setId(idOf("ct_account_other_login_way"));
        otherLogin.setText("其他登录方式");
        otherLogin.setOnClickListener(this);
        page.addView(otherLogin);

        privacyCheckBox = new CheckBox(this);
        privacyCheckBox.setId(idOf("ct_auth_privacy_checkbox"));
        privacyCheckBox.setText("同意《天翼账号服务与隐私协议》");
        page.addView(privacyCheckBox);

        setContentView(page);
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @Override
    public void onClick(View v) {
        if (v == loginButton) {
            if (privacyCheckBox.isChecked()) {
                CtAuth.getInstance().onLoginClicked();
            } else {
                Toast.makeText(this, "请同意服务与隐私协议", Toast.LENGTH_SHORT).show();
            }
        } else if (v == backButton) {
            CtAuth.getInstance().onCancelClicked();
            finish();
        } else if (v == otherLogin) {
            CtAuth.getInstance().onOtherLoginClicked();
        }
    }

    @Override
    public void onBackPressed() {
        CtAuth.getInstance().onCancelClicked();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
