/*
 * Shows the message notification hub with four category rows, and on a tap opens the list screen
 * for that category. onClick maps the tapped view's id to a target activity. An id outside the
 * four cases leaves the intent null, so nothing starts.
 */
package com.solvitor.daweihumall.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityMessageNotifyBinding;

/**
 * 消息通知
 */
public final class MessageNotifyActivity extends BaseActivity<ActivityMessageNotifyBinding> {

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("消息通知");
        // These four views are the ones onClick's switch handles. A row added to the layout needs
        // both an entry here and a case below.
        regOnClick(getViewBinding().clSystem, getViewBinding().clCustomer, getViewBinding().clActivity, getViewBinding().clOrder);
    }

    @Override
    public void onClick(View v){
        if(v != null){
            Intent intent = null;

            switch (v.getId()){
                case R.id.cl_system: // 系统消息
                    intent = new Intent(this, SystemMessageActivity.class);
                    break;
                case R.id.cl_customer: // 我的客户
                    intent = new Intent(this, MyCustomerActivity.class);
                    break;
                case R.id.cl_activity: // 活动通知
                    intent = new Intent(this, UnsteadyMessageActivity.class);
                    break;
                case R.id.cl_order: // 订单通知
                    intent = new Intent(this, OrderMessageActivity.class);
                    break;
            }

            // Guards against a click on a view whose id matched no case, which leaves intent null.
            if(intent != null) startActivity(intent);
        }
    }
}
