/*
 * Fills each address row from an Address. The set-default toggle and the default tag both follow
 * getDefaultStatus, and the contact, phone and full address are written as text.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Address;
import com.solvitor.daweihumall.utils.PlatformUtils;

public final class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    public void convert(BaseViewHolder holder, Address item) {
        TextView tvSetDefault = holder.getView(R.id.tv_set_default);
        // setCompoundDrawables draws with the drawable's existing bounds, so the drawable from
        // selectDrawable needs its bounds set before it can appear.
        tvSetDefault.setCompoundDrawables(PlatformUtils.Companion.selectDrawable(getContext()), null, null, null);
        tvSetDefault.setSelected(item.getDefaultStatus());

        holder.setGone(R.id.tv_default, !item.getDefaultStatus());

        holder.setText(R.id.tv_name, item.getContacts());
        holder.setText(R.id.tv_phone, item.getPhone());
        // The parts are joined with no separator, and any null part shows as the text null.
        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getClientAddress());

        TextView tvDefault = holder.getView(R.id.tv_default);
        tvDefault.setBackground(PlatformUtils.Companion.background_33(getContext()));
    }
}
