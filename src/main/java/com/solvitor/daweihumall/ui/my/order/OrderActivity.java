/*
 * Hosts three order lists as fragments swapped in one container and driven by a radio-button tab
 * row. setTab records the index, looks up each fragment by tag, hides them all, and adds or shows
 * the chosen one in one transaction. Because fragments are cached in fields and found by tag,
 * fragments that the FragmentManager restores after recreation are reused rather than added twice.
 * onSaveInstanceState writes the index to shared preferences, and onViewDidLoad reads it once, so
 * a recreated screen returns to the last tab. The action extra reaches each fragment only when
 * that fragment is created.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityOrderBinding;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

/**
 * 订单 选项卡父类
 */
public final class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    /**
     * Holds the current tab index as text. onSaveInstanceState and onViewDidLoad parse it with
     * Integer.parseInt, so non-numeric text throws NumberFormatException there.
     */
    private String OrderType = "0";
    /**
     * Filled from the intent in onViewDidLoad through String.valueOf, so a missing extra becomes
     * the text "null".
     */
    private String action = "";
    private FragmentManager fragmentManager;
    private OrderMakerFragment makerFragment;
    private OrderFragment orderFragment;
    private OrderSeckillFragment seckillFragment;


    /**
     * Expects 0, 1 or 2. OrderType is stored first, so any other value is still saved and handed
     * to search while no tab branch runs. Every cached fragment is passed to hide before the chosen
     * one is handled, then commit ends the transaction.
     */
    public final void setTab(int index) {
        this.OrderType = String.valueOf(index);
        // The manager is fetched once here unless setFragmentManager already set it.
        if (this.fragmentManager == null) {
            this.fragmentManager = getSupportFragmentManager();
        }
        FragmentManager fragmentManager = this.fragmentManager;
        if (this.seckillFragment == null) {
            // These tags must match the ones used in add below; the maker fragment is stored under
            // "pinFragment".
            this.seckillFragment = (OrderSeckillFragment) fragmentManager.findFragmentByTag("seckillFragment");
        }
        if (this.orderFragment == null) {
            this.orderFragment = (OrderFragment) fragmentManager.findFragmentByTag("orderFragment");
        }
        if (this.makerFragment == null) {
            this.makerFragment = (OrderMakerFragment) fragmentManager.findFragmentByTag("pinFragment");
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        OrderSeckillFragment orderSeckillFragment = this.seckillFragment;
        if (orderSeckillFragment != null) {
            transaction.hide(orderSeckillFragment);
        }
        OrderFragment orderFragment = this.orderFragment;
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        OrderMakerFragment pinFragment = this.makerFragment;
        if (pinFragment != null) {
            transaction.hide(pinFragment);
        }
        if (index == 0) {
            // Checking the button here keeps the tab row in step when setTab is called from code
            // rather than by a click.
            getViewBinding().rbSeckill.setChecked(true);
            // The cached field is checked, refilled by tag when empty. A new fragment gets the current
            // action only at creation, so a later setAction does not reach it.
            if (this.seckillFragment == null) {
                this.seckillFragment = new OrderSeckillFragment();
                Bundle bundle = new Bundle();
                bundle.putString("action", String.valueOf(this.action));
                this.seckillFragment.setArguments(bundle);
                transaction.add(R.id.mainContent, this.seckillFragment, "seckillFragment");
            } else {
                // A cached fragment that is no longer added is passed to add again under the same
                // tag instead of to show.
                if (this.seckillFragment.isAdded()) {
                    transaction.show(this.seckillFragment);
                } else {
                    transaction.add(R.id.mainContent, this.seckillFragment, "seckillFragment");
                }
            }
        } else if (index == 1) {
            getViewBinding().rbOrder.setChecked(true);
            if (this.orderFragment == null) {
                this.orderFragment = new OrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("action", String.valueOf(this.action));
                this.orderFragment.setArguments(bundle);
                transaction.add(R.id.mainContent, this.orderFragment, "orderFragment");
            } else {
                if (this.orderFragment.isAdded()) {
                    transaction.show(this.orderFragment);
                } else {
                    transaction.add(R.id.mainContent, this.orderFragment, "orderFragment");
                }
            }
        } else if (index == 2) {
            getViewBinding().rbPin.setChecked(true);
            if (this.makerFragment == null) {
                this.makerFragment = new OrderMakerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("action", String.valueOf(this.action));
                this.makerFragment.setArguments(bundle);
                transaction.add(R.id.mainContent, this.makerFragment, "pinFragment");
            } else {
                if (this.makerFragment.isAdded()) {
                    transaction.show(this.makerFragment);
                } else {
                    transaction.add(R.id.mainContent, this.makerFragment, "pinFragment");
                }
            }
        }
        // commit schedules the transaction instead of running it at once, and throws
        // IllegalStateException if called after the activity state is saved.
        transaction.commit();
    }

    public final String getAction() {
        return this.action;
    }

    public final FragmentManager getTabFragmentManager() {
        return this.fragmentManager;
    }

    public final OrderMakerFragment getMakerFragment() {
        return this.makerFragment;
    }

    public final OrderFragment getOrderFragment() {
        return this.orderFragment;
    }

    public final String getOrderType() {
        return this.OrderType;
    }

    public final OrderSeckillFragment getSeckillFragment() {
        return this.seckillFragment;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.iv_search) {
                // The search screen receives the current tab index as text, for example "2" while
                // the third tab is shown.
                startActivity(new Intent(this, OrderSearchActivity.class).putExtra("OrderType", getOrderType()));
            } else {
                // Button-to-index mapping: rb_seckill opens 0, rb_order opens 1, rb_pin opens 2.
                switch (id) {
                    case R.id.rb_order:
                        setTab(1);
                        return;
                    case R.id.rb_pin:
                        setTab(2);
                        return;
                    case R.id.rb_seckill:
                        setTab(0);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SharedPrefUtil.Companion companion = SharedPrefUtil.Companion;
        // The flag marks the next onViewDidLoad as a restore rather than a fresh start.
        companion.putBooleanValue(this, "OrderActivityScreen", true);
        // If the third tab is shown, OrderType is "2", so 2 is stored.
        companion.putIntValue(this, "OrderActivityINDEX_ONE", Integer.parseInt(this.OrderType));
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        this.action = String.valueOf(getIntent().getStringExtra("action"));
        // This variant hides the tab group and shows a plain
        // title; the other variant restyles the three tabs.
        if (CommonUtils.Companion.isDaweihumall(this)) {
            getViewBinding().rgTab.setVisibility(View.GONE);
            getViewBinding().tvTitle.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().rbSeckill.setBackground(getResources().getDrawable(R.drawable.select_order_left_tab_hu));
            getViewBinding().rbOrder.setBackground(getResources().getDrawable(R.drawable.select_order_hu));
            getViewBinding().rbPin.setBackground(getResources().getDrawable(R.drawable.select_order_right_tab_hu));
        }
        regOnClick(getViewBinding().ivBack, getViewBinding().rbSeckill, getViewBinding().rbOrder, getViewBinding().rbPin, getViewBinding().ivSearch);
        SharedPrefUtil.Companion companion = SharedPrefUtil.Companion;
        // The flag is cleared before setTab, so only the first load after a save restores the tab;
        // if no index was stored, the current OrderType, "0" at start, is used.
        if (companion.getBooleanValue(this, "OrderActivityScreen", false)) {
            companion.putBooleanValue(this, "OrderActivityScreen", false);
            setTab(companion.getIntValue(this, "OrderActivityINDEX_ONE", Integer.parseInt(this.OrderType)));
            return;
        }
        getViewBinding().rbOrder.setChecked(true);
        // Without the flag the screen opens on tab 0, and setTab checks that tab's button.
        setTab(0);
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Setting a cached fragment to null makes the next setTab look it up by tag again, and create
     * it if the tag finds nothing.
     */
    public final void setMakerFragment(OrderMakerFragment pinFragment) {
        this.makerFragment = pinFragment;
    }

    public final void setOrderFragment(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    /**
     * The value must stay numeric text, since it is parsed when state is saved.
     */
    public final void setOrderType(String orderType) {
        this.OrderType = orderType;
    }

    public final void setSeckillFragment(OrderSeckillFragment seckillFragment) {
        this.seckillFragment = seckillFragment;
    }
}
