/*
 * Stand-in for China Mobile's one-key login SDK auth page (com.cmic.sso.sdk.activity), which is
 * not served by any public Maven repository. Its views carry the carrier SDK's fixed ids, which
 * the login SDK's subclass looks up: 17476 login area, 26214 back button, 21845 "other login",
 * 30583 masked number, plus the privacy checkbox. Taps are reported through AuthnHelper.
 */
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmic.sso.sdk.auth.AuthnHelper;

public class LoginAuthActivity extends Activity implements View.OnClickListener {
    public static volatile LoginAuthActivity current;
    private CheckBox privacyCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);

        ImageButton back = new ImageButton(this);
        back.setId(26214);
        back.setOnClickListener(this);
        page.addView(back);

        TextView phone = new TextView(this);
        phone.setId(30583);
        phone.setGravity(Gravity.CENTER);
        phone.setText(AuthnHelper.getInstance(this).maskedNumber());
        page.addView(phone);

        RelativeLayout login = new RelativeLayout(this);
        login.setId(17476);
        login.setOnClickListener(this);
        TextView loginText = new TextView(this);
        loginText.setText("本机号码一键登录");
        login.addView(loginText);
        page.addView(login);

        TextView other = new TextView(this);
        other.setId(21845);
        other.setText("切换账号");
        other.setOnClickListener(this);
        page.addView(other);

        privacyCheckBox = new CheckBox(this);
        privacyCheckBox.setText("同意《中国移动认证服务条款》");
        page.addView(privacyCheckBox);

        setContentView(page);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 17476) {
            if (privacyCheckBox != null && privacyCheckBox.isChecked()) {
                AuthnHelper.getInstance(this).onLoginClicked();
            } else {
                Toast.makeText(this, "请同意服务条款", Toast.LENGTH_SHORT).show();
            }
        } else if (id == 26214) {
            AuthnHelper.getInstance(this).onCancelClicked();
            finish();
        } else if (id == 21845) {
            AuthnHelper.getInstance(this).onOtherLoginClicked();
        }
    }

    @Override
    public void onBackPressed() {
        AuthnHelper.getInstance(this).onCancelClicked();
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
