package com.solvitor.daweihumall.ui;

import android.os.Handler;
import android.os.Message;

import com.solvitor.daweihumall.ui.invite.InviteActivity;
import com.solvitor.daweihumall.ui.mall.HomeFragment;
import com.solvitor.daweihumall.ui.mall.MallFragment;
import com.solvitor.daweihumall.ui.mall.NewHomeFragment;
import com.solvitor.daweihumall.ui.mall.NewMallFragment;
import com.solvitor.daweihumall.ui.mall.spike.LimitedSpikeFragment;
import com.solvitor.daweihumall.ui.member.MemberTabFragment;
import com.solvitor.daweihumall.ui.member.NewMemberTabFragment;
import com.solvitor.daweihumall.ui.my.MyFragment;
import com.solvitor.daweihumall.ui.sjds.SJDSClassifyActivity;
import com.solvitor.daweihumall.ui.sjds.SJDSProductOneActivity;

// Forwards Handler messages to the static callback of the owner, chosen by kind.
public final class MessageRouter implements Handler.Callback {
    /**
     * Each constructor fixes kind, which handleMessage uses to pick the cast and the static
     * handler. Kind and target type must always change together.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 0 routes to MainActivity.onHandlerMessage.
     */
    public MessageRouter(MainActivity target) {
        kind = 0;
        this.target = target;
    }

    public MessageRouter(InviteActivity target) {
        kind = 1;
        this.target = target;
    }

    public MessageRouter(HomeFragment target) {
        kind = 2;
        this.target = target;
    }

    public MessageRouter(MallFragment target) {
        kind = 3;
        this.target = target;
    }

    public MessageRouter(NewHomeFragment target) {
        kind = 4;
        this.target = target;
    }

    public MessageRouter(NewMallFragment target) {
        kind = 5;
        this.target = target;
    }

    public MessageRouter(LimitedSpikeFragment target) {
        kind = 6;
        this.target = target;
    }

    public MessageRouter(MemberTabFragment target) {
        kind = 7;
        this.target = target;
    }

    public MessageRouter(NewMemberTabFragment target) {
        kind = 8;
        this.target = target;
    }

    public MessageRouter(MyFragment target) {
        kind = 9;
        this.target = target;
    }

    public MessageRouter(SJDSClassifyActivity target) {
        kind = 10;
        this.target = target;
    }

    public MessageRouter(SJDSProductOneActivity target) {
        kind = 11;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return MainActivity.onHandlerMessage((MainActivity) this.target, message);
            case 1:
                return InviteActivity.onHandlerMessage((InviteActivity) this.target, message);
            case 2:
                return HomeFragment.onHandlerMessage((HomeFragment) this.target, message);
            case 3:
                return MallFragment.onHandlerMessage((MallFragment) this.target, message);
            case 4:
                return NewHomeFragment.onHandlerMessage((NewHomeFragment) this.target, message);
            case 5:
                return NewMallFragment.onHandlerMessage((NewMallFragment) this.target, message);
            case 6:
                return LimitedSpikeFragment.onHandlerMessage((LimitedSpikeFragment) this.target, message);
            case 7:
                return MemberTabFragment.onHandlerMessage((MemberTabFragment) this.target, message);
            case 8:
                return NewMemberTabFragment.onHandlerMessage((NewMemberTabFragment) this.target, message);
            case 9:
                return MyFragment.onHandlerMessage((MyFragment) this.target, message);
            case 10:
                return SJDSClassifyActivity.onHandlerMessage((SJDSClassifyActivity) this.target, message);
            default:
                return SJDSProductOneActivity.onHandlerMessage((SJDSProductOneActivity) this.target, message);
        }
    }
}
