/*
 * Fills feedback list rows with a numbered title, the time, Base64-decoded content and a status
 * derived from the state and feedback id. It hides the divider under the last row.
 */
package com.galbenia.company.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.bean.AutoFeedbackListBean;

public class AutoFeedbackListAdapter extends BaseQuickAdapter<AutoFeedbackListBean.Item, BaseViewHolder> {
    public AutoFeedbackListAdapter() {
        super(R.layout.item_auto_feedback_list);
    }

    @Override
    public void convert(BaseViewHolder holder, AutoFeedbackListBean.Item item) {
        holder.setText(R.id.titleText, getContext().getString(R.string.feedback_information) + " " + (holder.getAdapterPosition() + 1));
        holder.setText(R.id.timeText, item.getTime());
        // The content field is Base64-decoded and the bytes are turned into text with the platform
        // default charset.
        byte[] decodeValue = Base64.decode(item.getDece().getBytes(), Base64.DEFAULT);
        holder.setText(R.id.contentText, new String(decodeValue));
        // State "1" means no feedback is needed, and state "0" depends on the feedback id; any
        // other state leaves statusText unset here.
        if (TextUtils.equals("1", item.getState())) {
            holder.setText(R.id.statusText, getContext().getString(R.string.no_need_feedback));
        } else if (TextUtils.equals(item.getState(), "0")) {
            // The id must be empty or an integer, because Integer.parseInt throws on other text;
            // an id of "0" or "-3" gives no_feedback, and "12" gives feedback_ed.
            if (TextUtils.isEmpty(item.getFeedbackId()) || Integer.parseInt(item.getFeedbackId()) <= 0) {
                holder.setText(R.id.statusText, getContext().getString(R.string.no_feedback));
            } else {
                holder.setText(R.id.statusText, getContext().getString(R.string.feedback_ed));
            }
        }
        // With 5 items, only position 4 hides lineView, so no divider appears under the last row.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.getView(R.id.lineView).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.lineView).setVisibility(View.VISIBLE);
        }

    }

}
