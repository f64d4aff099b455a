/*
 * Shows Problem items as a two-sided conversation. View type 0 uses the right-hand layout and type
 * 1 the left-hand one, and both write the content into tv_content.
 */
package com.solvitor.daweihumall.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.models.Problem;

public final class ProblemAdapter extends BaseMultiItemQuickAdapter<Problem, BaseViewHolder> {

        public ProblemAdapter() {
            // The adapter starts with no data list. Each view type is mapped to its layout here,
            // before any rows are created.
            super(null);
            addItemType(0, R.layout.item_problem_right);
            addItemType(1, R.layout.item_problem_left);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder holder, Problem item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            // Any view type other than 0 or 1 leaves the row's views unset.
            switch (holder.getItemViewType()) {
                case 0:
                case 1:
                    holder.setText(R.id.tv_content, item.getContent());
                    return;
                default:
                    return;
            }
        }

    }
