/*
 * Shows contacts as rows grouped under letter headers, with an optional keyword coloured in the
 * names. A section is the char code of a row's upper-cased first sort letter.
 * getSectionForPosition derives that code, getPositionForSection finds the first row that has it,
 * and getView shows the header only on that first row. getSections returns null. Every bind scans
 * the list from the top, so the cost grows with the list's length.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galbenia.company.R;

import java.util.List;

import com.galbenia.company.interfaceUtil.SortModel;
import app.util.AppUtils;

public class ContactListAdapter extends BaseAdapter implements SectionIndexer {

    public final Context context;

    /**
     * A header marks only the first row with a given letter, so rows that share a letter must sit
     * together to get one header per group.
     */
    public List<? extends SortModel> contacts = null;
    public boolean showSections = true;

    /**
     * When this is non-null, getView colours matches of it in each name.
     */
    public String highlightKeyword;

    public ContactListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Always turns section headers back on.
     */
    public void setContacts(List<? extends SortModel> items) {
        updateContacts(items, true);
    }

    public void updateContacts(List<? extends SortModel> items, boolean showSections) {
        this.contacts = items;
        this.showSections = showSections;

        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getCount() {
        return this.contacts != null ? this.contacts.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        return this.contacts.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top. An empty sort string on any row reached before a match ends the
        // search with -1, so if row 0 has none, every lookup returns -1.
        for (int i = 0; i < getCount(); i++) {

            String sortStr = this.contacts.get(i).getSortLetters();
            if (TextUtils.isEmpty(sortStr)) {
                return -1;
            }

            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String sortStr = this.contacts.get(position).getSortLetters();
        if (TextUtils.isEmpty(sortStr)) {
            return -1;
        }

        // The section is the upper-cased first letter's char code, e.g. 'B' gives 66.
        return sortStr.toUpperCase().charAt(0);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ContactHolder holder = null;
        SortModel contact = contacts.get(position);

        if (view == null) {
            holder = new ContactHolder();

            view = LayoutInflater.from(context).inflate(R.layout.item_more_citylist, null);

            holder.nameText = (TextView) view.findViewById(R.id.title);
            holder.sectionText = (TextView) view.findViewById(R.id.catalog);
            holder.idText = (TextView) view.findViewById(R.id.code);

            view.setTag(holder);
        } else {
            holder = (ContactHolder) view.getTag();
        }

        // A row with an empty sort string gets section -1. getPositionForSection never matches -1,
        // so it returns -1, which differs from every position, and the header stays hidden.
        int section = getSectionForPosition(position);
        if (this.showSections && position == getPositionForSection(section)) {
            holder.sectionText.setVisibility(View.VISIBLE);
            // The header shows the whole sort string, not only its first letter.
            holder.sectionText.setText(contact.getSortLetters());
        } else {
            holder.sectionText.setVisibility(View.GONE);
        }

        String name = contacts.get(position).getName();
        String id = contacts.get(position).getId();

        if (this.highlightKeyword != null) {
            // The name goes through colorizeMatches with the blue text colour. The id is set the
            // same way in both branches.
            SpannableString matchedText = AppUtils.colorizeMatches(R.color.text_color_blue, name, this.highlightKeyword);
            holder.nameText.setText(matchedText);
            holder.idText.setText(id);
        } else {
            holder.nameText.setText(name);
            // The id carries its plus, e.g. "+86", the form the forms' code field shows.
            holder.idText.setText(id);
        }

        return view;
    }

    public static final class ContactHolder {
        public TextView nameText;
        public TextView sectionText;
        public TextView idText;
    }


}
