/*
 * Renders answer-card items as numbered badges, one score_badge_item view per item, for an
 * AdapterView. Each badge shows its 1-based position and a background chosen from the item's
 * result string. A BadgeHolder stored as the view's tag keeps the looked-up TextView, so recycled
 * views skip findViewById.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;

import app.bean.AnswerReport;

import java.util.List;

public class ScoreBadgeAdapter extends BaseAdapter {

    public final Context context;
    public List<AnswerReport.AnswerCardItem> scores;
    
    public ScoreBadgeAdapter(Context context, List<AnswerReport.AnswerCardItem> scores) {
        this.context = context;
        this.scores = scores;
     }

    /**
     * Replaces the list reference and triggers a redraw of all rows.
     */
    public void setScores(List<AnswerReport.AnswerCardItem> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BadgeHolder holder;
        // The holder is created once per inflated view and read back from the tag on reuse, so the
        // tag of any view handed back here must be a BadgeHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.score_badge_item, null);
            holder = new BadgeHolder();
            holder.badgeText = convertView.findViewById(androidx.media.R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (BadgeHolder) convertView.getTag();
        }

        AnswerReport.AnswerCardItem item = scores.get(position);
        if (item != null) {
            // Position 0 is labeled "1" and position 9 is labeled "10".
            holder.badgeText.setText((position + 1) + "");
            String score = item.getResult();
            // "1", "0" and "-1" select the correct, wrong and followed backgrounds; any other
            // result, or null, leaves the background as it was.
            if (TextUtils.equals("1", score)) {
                holder.badgeText.setBackgroundResource(R.drawable.badge_correct);
            } else if (TextUtils.equals("0", score)) {
                holder.badgeText.setBackgroundResource(R.drawable.badge_wrong);
            } else if (TextUtils.equals("-1", score)) {
                holder.badgeText.setBackgroundResource(R.drawable.badge_followed);
            }
        }
        return convertView;
    }

    /**
     * Caches the badge TextView of one row.
     */
    public class BadgeHolder {
        public TextView badgeText;
    }
}
