/*
 * Binds each Invite into an item_invite row showing the head image, phone, order count, total
 * amount, a coloured invited-team count and the invite time. The library calls convert once per
 * row it shows and reuses holders for other items, so every view is set again on each call. Views
 * are filled straight from the item's getters, with a few fixed Chinese suffixes and prefixes
 * added.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Invite;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PlatformUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class InviteAdapter extends BaseQuickAdapter<Invite, BaseViewHolder> {

        public InviteAdapter() {
            super(R.layout.item_invite);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, Invite item) {
            // These Kotlin checks throw a NullPointerException naming the parameter if either
            // argument is null, before any view is touched.
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            //设置图片
            GlideUtils.Companion.getInstance().loadImage(getContext(),
                Intrinsics.stringPlus(CommonUtils.Companion.imageUrlPrefix(getContext()), item.getHead()),
                PlatformUtils.Companion.isLogoImageId(getContext()),
                (ImageView) holder.getView(R.id.cpv_head));
            // Shown as returned by the item, with no formatting.
            holder.setText(R.id.tv_phone, item.getPhone());
            // The order count gets the unit 笔 appended.
            holder.setText(R.id.tv_consumeNum, Intrinsics.stringPlus(item.getConsumeNum(), "笔"));
            // The total goes through priceTransform first, then 元 is appended.
            holder.setText(R.id.tv_reward, Intrinsics.stringPlus(CommonUtils.Companion.priceTransform(item.getConsumeTotal()), "元"));

            // The state and details styling comes from PlatformUtils and is applied on every bind,
            // so a reused holder never keeps another row's look.
            PlatformUtils.Companion.textColor((TextView) holder.getView(R.id.tv_state));
            ((TextView)holder.getView(R.id.tv_state)).setBackground(PlatformUtils.Companion.mainColorFrame_2(getContext()));
            ((TextView)holder.getView(R.id.tv_details)).setBackground(PlatformUtils.Companion.background_16(getContext()));

            // The team count is wrapped in a font tag whose colour depends on isDaweihumall. The
            // string has no format specifiers and no arguments, so String.format returns it as
            // built, and Html.fromHtml below turns it into styled text.
            String format = String.format(
                "他已邀请<font color=\"" + (CommonUtils.Companion.isDaweihumall(getContext()) ? "#fd3e78" : "#c40100") + "\">"
                        + item.getTeamNum() + "</font>人", new Object[0]);
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            holder.setText(R.id.tv_team_num, Html.fromHtml(format));
            // inviteTime holds epoch milliseconds as text and is formatted in the device time zone
            // as yyyy.MM.dd HH:mm after the 邀请时间： prefix. Null or non-numeric text makes
            // Long.parseLong throw a NumberFormatException.
            holder.setText(R.id.tv_time, Intrinsics.stringPlus("邀请时间：", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(Long.parseLong(item.getInviteTime())))));

        }

    }
