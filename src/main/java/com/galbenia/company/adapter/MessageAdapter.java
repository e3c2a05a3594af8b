/*
 * Binds MessageBean rows from message_item_layout, switching the row background between a read and
 * an unread drawable and showing the title, content and time; delete_btn taps go to the item-child
 * click listener.
 */
package com.galbenia.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.message_item_layout);
        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        // Both branches set the background, which is needed because a recycled view would
        // otherwise keep the previous message's read state.
        if (item.isRead()) {
            helper.getView(R.id.message_item).setBackground(getContext().getDrawable(R.drawable.bg_message_read));
        } else {
            helper.getView(R.id.message_item).setBackground(getContext().getDrawable(R.drawable.bg_message_read_un));
        }
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_content, item.getContent());
        helper.setText(R.id.message_time, item.getTime());
    }
}
