/*
 * Binds a list of company items to rows for a list view. Items whose type is 0 get a full row from
 * layout_common_unit_item, with its views cached in a CompanyViewHolder stored as the view's tag.
 * Items of any other type get a freshly inflated empty layout. A full row carries two parallel
 * column sets, main and alt, and App's isNonChineseLanguage picks which one is shown. keyword,
 * highlightEnabled and numberOffset are read only while binding, so a refresh must follow a change
 * to them. The action button sends clicks through FocusListener, using the position stored in its
 * tag, or opens LoginActivity when AppPrefs reports no login.
 */
package com.galbenia.company.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.view.CenteredImageSpan;

import java.util.List;

import app.util.AppPrefs;
import app.util.AppUtils;

public class CompanyListAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Only compared with 1000 in getView. Any other value, including the default 0, lets each
     * bound row restyle its focus background and message from the item's isMessage flag.
     */
    public int viewMode;
    /**
     * Held by reference, as given to the constructor or setItems, and never copied, so
     * clearItemFlag and updateItemFlag change the caller's elements in place. getCount and getItem
     * call it directly, so it must not be null.
     */
    public List<CompanyListBean.CompanyItem> items;
    /**
     * Subtracted from the position only for items whose getSerialNumber is 1. For example, offset
     * 2 at position 5 shows 3.
     */
    public int numberOffset;
    /**
     * Consulted only for isShangshi items when no keyword is set. It decides whether the name
     * shows with its icon span or as plain text.
     */
    public boolean highlightEnabled = false;
    /**
     * When non-empty, matches of it in the item name are colored with colorTextKeywordBlue.
     */
    public String keyword;
    /**
     * Called straight from the action button's click handler once the user is logged in. It
     * receives the button and the row position read from the button's tag.
     */
    public FocusListener focusListener;

    public CompanyListAdapter(Context context, List<CompanyListBean.CompanyItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Unlike the other setters, this one refreshes at once, and binding then runs against the new
     * list reference.
     */
    public void setItems(List<CompanyListBean.CompanyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow row order rather than item identity.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // The two types match the 0 and 1 values from getItemViewType, so a recycled full row is
        // never handed to an empty-type position, and an empty view is never handed to a full-row
        // position.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0, for example 2, collapses to view type 1 and gets the empty
        // layout.
        if (items.get(position).getType() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Caches findViewById results for one full row. Fields starting with main and alt are matching
     * widgets in two column sets, and getView shows only one set at a time.
     */
    public static class CompanyViewHolder {
        public TextView seqNumberText;
        public TextView contentText;
        public TextView actionButton;
        public TextView mainContactText;
        public TextView mainCodeText;
        public TextView mainLevelText;
        public ImageView mainStatusIcon;
        public TextView mainStatusText;
        public TextView mainRecordItemText;
        public TextView mainRecordDetailText;
        public LinearLayout mainRecordRow;
        public LinearLayout focusBackground;
        public TextView mainContactLabel;
        public TextView mainLevelLabel;
        public LinearLayout mainContactRow;
        public LinearLayout mainLevelRow;
        public TextView mainAddressLabel;
        public View divider;
        public LinearLayout mainInfoRow;
        public LinearLayout mainLayout;
        public LinearLayout altLayout;
        public TextView altContactLabel;
        public TextView altContactText;
        public LinearLayout altInfoRow;
        public ImageView altStatusIcon;
        public TextView altStatusText;
        public TextView altLevelLabel;
        public TextView altLevelText;
        public TextView altAddressLabel;
        public TextView altRecordItemText;
        public LinearLayout altContactRow;
        public TextView altCodeText;
        public LinearLayout altLevelRow;
        public TextView altRecordDetailText;
        public LinearLayout altRecordRow;
        public TextView focusText;
        public View focusPlaceholder;
    }

    /**
     * Builds or reuses the row, then binds it in order: focus styling, sequence number, name and
     * the type-specific columns, then fields shared by both column sets, then the action button
     * and the divider. Every visibility is set explicitly because recycled views keep whatever the
     * previous item left.
     */
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        int viewType = getItemViewType(position);
        // Empty rows ignore convertView and inflate a new view on every call, with no holder
        // attached.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_common_list_empty, null);
        } else {
            CompanyViewHolder holder;
            // Only full-row views reach here, so a non-null convertView always carries a
            // CompanyViewHolder in its tag.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_common_unit_item, null);
                holder = new CompanyViewHolder();
                holder.seqNumberText = view.findViewById(R.id.tv_seq_num);
                holder.contentText = view.findViewById(R.id.tv_content);
                holder.actionButton = view.findViewById(R.id.tv_action_btn);
                holder.mainContactText = view.findViewById(R.id.tv_concat_person);
                holder.mainCodeText = view.findViewById(R.id.tv_code_top);
                holder.mainLevelText = view.findViewById(R.id.tv_level);
                holder.mainStatusIcon = view.findViewById(R.id.iv_record_status);
                holder.mainStatusText = view.findViewById(R.id.tv_record_status);
                holder.mainRecordItemText = view.findViewById(R.id.tv_record_item);
                holder.mainRecordDetailText = view.findViewById(R.id.tv_record_detail);
                holder.mainRecordRow = view.findViewById(R.id.ll_record_row_a);
                holder.focusBackground = view.findViewById(R.id.ll_focus_bg);
                holder.mainContactLabel = view.findViewById(R.id.tv_item_text_a);
                holder.mainLevelLabel = view.findViewById(R.id.tv_item_text_b);
                holder.mainContactRow = view.findViewById(R.id.ll_item_text_a);
                holder.mainLevelRow = view.findViewById(R.id.ll_item_text_b);
                holder.mainAddressLabel = view.findViewById(R.id.tv_header_column);
                holder.divider = view.findViewById(R.id.v_divider);
                holder.mainInfoRow = view.findViewById(R.id.ll_column_c);
                holder.mainLayout = view.findViewById(R.id.ll_column_d);
                holder.altLayout = view.findViewById(R.id.ll_column_e);
                holder.altContactLabel = view.findViewById(R.id.tv_item_text_c);
                holder.altContactText = view.findViewById(R.id.tv_record_detail_a);
                holder.altInfoRow = view.findViewById(R.id.ll_item_text_f);
                holder.altStatusIcon = view.findViewById(R.id.iv_list_status);
                holder.altStatusText = view.findViewById(R.id.tv_list_status);
                holder.altLevelLabel = view.findViewById(R.id.tv_item_text_d);
                holder.altLevelText = view.findViewById(R.id.tv_record_detail_b);
                holder.altRecordRow = view.findViewById(R.id.id_company_scare_linear_en);
                holder.altAddressLabel = view.findViewById(R.id.tv_item_text_e);
                holder.altRecordItemText = view.findViewById(R.id.tv_item_text_g);
                holder.altContactRow = view.findViewById(R.id.ll_item_text_g);
                holder.altCodeText = view.findViewById(R.id.tv_code_bottom);
                holder.altLevelRow = view.findViewById(R.id.ll_item_text_h);
                holder.altRecordDetailText = view.findViewById(R.id.tv_record_content);
                holder
                        .focusText = view.findViewById(R.id.tv_focus_text);
                holder
                        .focusPlaceholder = view.findViewById(R.id.v_bg);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (CompanyViewHolder) convertView.getTag();
            }
            // A null item skips all binding, so the row keeps whatever the inflated or recycled
            // view already showed.
            CompanyListBean.CompanyItem item = items.get(position);
            if (item != null) {
                // In mode 1000 the focus background and message views are left exactly as the
                // recycled view had them.
                if (viewMode != 1000) {
                    if (item.isMessage()) {
                        int color = context.getResources().getColor(R.color.colorFocusBg);
                        holder.focusBackground.setBackgroundColor(color);
                        // focusText and focusPlaceholder are always toggled in opposite
                        // directions, so exactly one of them is visible.
                        if (!TextUtils.isEmpty(item.getMessage())) {
                            holder.focusText.setText(item.getMessage());
                            holder.focusText.setVisibility(View.VISIBLE);
                            holder.focusPlaceholder.setVisibility(View.GONE);
                        } else {
                            holder.focusText.setVisibility(View.GONE);
                            holder.focusPlaceholder.setVisibility(View.VISIBLE);
                        }
                    } else {
                        int color = context.getResources().getColor(R.color.colorFocusBgNone);
                        holder.focusBackground.setBackgroundColor(color);
                        holder.focusText.setVisibility(View.GONE);
                        holder.focusPlaceholder.setVisibility(View.VISIBLE);
                    }
                }
                int seqNumber;
                // For example, with numberOffset 1, position 4 shows 3 when getSerialNumber is 1.
                // Otherwise position 0 shows 1.
                if (item.getSerialNumber() == 1) {
                    seqNumber = position - numberOffset;
                } else {
                    seqNumber = position + 1;
                }
                holder.seqNumberText.setText(String.valueOf(seqNumber));
                if (item.isShangshi()) {
                    // the trailing space is replaced by the change icon
                    String content = item.getName() + " ";
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.date_change_icon);
                    // An ImageSpan draws within the drawable's bounds, and a drawable's bounds
                    // start empty. Without this call the icon would draw with no size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenteredImageSpan span = new CenteredImageSpan(drawable);
                    // The span covers only the final character. For example, the name "Acme" gives
                    // "Acme " of length 5, so the span covers 4 to 5 and sits on the added space.
                    builder.setSpan(span, content.length() - 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // content always holds at least the trailing space, so only the keyword test
                    // decides this branch. The builder carrying the icon span goes to the
                    // colorizing call together with the plain text.
                    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword)) {
                        int color = context.getResources().getColor(R.color.colorTextKeywordBlue);
                        SpannableStringBuilder spannableString = AppUtils.colorizeMatchesInBuilder(builder, color, content, keyword);
                        holder.contentText.setText(spannableString);
                    } else if (highlightEnabled) {
                        holder.contentText.setText(builder);
                    } else {
                        // With neither a keyword nor highlighting, the plain string is set. The
                        // icon does not show, and the trailing space stays in the text.
                        holder.contentText.setText(content);
                    }
                    // isNonChineseLanguage false shows the main set and true shows the alt set.
                    // Both branches hide the action button for this kind of item.
                    if (!App.getInstance().isNonChineseLanguage()) {
                        holder.mainLayout.setVisibility(View.VISIBLE);
                        holder.altLayout.setVisibility(View.GONE);
                        holder.mainInfoRow.setVisibility(View.GONE);

                        holder.mainContactRow.setVisibility(View.VISIBLE);
                        holder.mainContactRow.setVisibility(View.GONE);
                        holder.mainLevelRow.setVisibility(View.GONE);

                        holder.mainRecordRow.setVisibility(View.VISIBLE);
                        holder.mainContactLabel.setText(context.getString(R.string.header_modify_point));
                        holder.mainAddressLabel.setText(context.getString(R.string.modify_point_text)
                                + item.getAddTime());
                        holder.mainLevelLabel.setText(context.getString(R.string.text_apply_time));
                        holder.mainContactText.setText(item.getNewTime());
                        holder.mainLevelText.setText(item.getRecordYear());
                        holder.mainStatusText.setVisibility(View.VISIBLE);
                        holder.mainStatusIcon.setVisibility(View.GONE);
                        // Further down, the shared binding overwrites this with getScore, because
                        // that step runs for every non-null item.
                        holder.mainRecordItemText.setText(item.getAddTime());
                        holder.actionButton.setVisibility(View.GONE);
                    } else {
                        holder.mainLayout.setVisibility(View.GONE);
                        holder.altLayout.setVisibility(View.VISIBLE);
                        holder.altInfoRow.setVisibility(View.GONE);

                        holder.altContactRow.setVisibility(View.VISIBLE);
                        holder.altContactRow.setVisibility(View.GONE);
                        holder.altLevelRow.setVisibility(View.GONE);
                        holder.altRecordRow.setVisibility(View.VISIBLE);

                        holder.altContactLabel.setText(context.getString(R.string.header_modify_point));
                        // Unlike the main set, the alt label puts a space between the label text
                        // and the add time.
                        holder.altAddressLabel.setText(context.getString(R.string.modify_point_text)
                                + " " + item.getAddTime());
                        holder.altLevelLabel.setText(context.getString(R.string.text_apply_time));
                        holder.altContactText.setText(item.getNewTime());
                        holder.altLevelText.setText(item.getRecordYear());
                        holder.altStatusText.setVisibility(View.VISIBLE);
                        holder.altStatusIcon.setVisibility(View.GONE);
                        // This is overwritten by getScore further down, just as in the main set.
                        holder.altRecordItemText.setText(item.getAddTime());
                        holder.actionButton.setVisibility(View.GONE);
                    }
                } else {
                    // Without the icon span, matching uses colorizeMatches on the bare name. It
                    // runs only when both the name and the keyword are non-empty.
                    String content = item.getName();
                    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword)) {
                        int color = context.getResources().getColor(R.color.colorTextKeywordBlue);
                        SpannableString spannableString = AppUtils.colorizeMatches(color, content, keyword);
                        holder.contentText.setText(spannableString);
                    } else {
                        holder.contentText.setText(content);
                    }
                    // login is true when isNonChineseLanguage is false, and true selects the main
                    // column set.
                    boolean login = !App.getInstance().isNonChineseLanguage();
                    if (login) {
                        holder.mainLayout.setVisibility(View.VISIBLE);
                        holder.altLayout.setVisibility(View.GONE);
                        holder.mainInfoRow.setVisibility(View.VISIBLE);
                        holder.mainContactRow.setVisibility(View.VISIBLE);
                        holder.mainLevelRow.setVisibility(View.VISIBLE);
                        holder.mainRecordRow.setVisibility(View.VISIBLE);
                        holder.mainContactLabel.setText(context.getString(R.string.concat_person));
                        holder.mainLevelLabel.setText(context.getString(R.string.text_level));
                        holder.mainAddressLabel.setText(context.getString(R.string.company_address));
                        String contactPerson = item.getProvince();
                        String evaluateData = item.getCity();
                        String concatPerson;
                        // Province and city combine as follows: both empty gives "-", one empty
                        // gives the other, and both present are joined by a full-width slash. For
                        // example, "A" and "B" give "A／B".
                        if (TextUtils.isEmpty(contactPerson) && TextUtils.isEmpty(evaluateData)) {
                            concatPerson = "-";
                            holder.mainContactText.setText(concatPerson);
                        } else if (TextUtils.isEmpty(contactPerson)) {
                            holder.mainContactText.setText(evaluateData);
                        } else if (TextUtils.isEmpty(evaluateData)) {
                            holder.mainContactText.setText(contactPerson);
                        } else {
                            concatPerson = contactPerson + "／" + evaluateData;
                            holder.mainContactText.setText(concatPerson);
                        }
                        // A non-empty level gets a badge chosen by getLevelId. An empty level
                        // shows "-" and clears the background with resource 0, so a recycled row
                        // does not keep an earlier badge.
                        String levelText = item.getRishLevel();
                        if (!TextUtils.isEmpty(levelText)) {
                            holder.mainLevelText.setText(levelText);
                            String level = item.getLevelId();
                            applyLevelBackground(level, holder.mainLevelText);
                        } else {
                            holder.mainLevelText.setText("-");
                            holder.mainLevelText.setBackgroundResource(0);
                        }
                        String status = item.getColorLevel();
                        // An empty or "-" status is shown as text. Any other value is compared
                        // with the localized red, blue and green strings to pick an icon, and an
                        // unmatched value falls back to the gray icon.
                        if (TextUtils.isEmpty(status) || TextUtils.equals(status, "-")) {
                            holder.mainStatusText.setText(status);
                            holder.mainStatusText.setVisibility(View.VISIBLE);
                            holder.mainStatusIcon.setVisibility(View.GONE);
                        } else {
                            holder.mainStatusText.setVisibility(View.GONE);
                            holder.mainStatusIcon.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(status, context.getString(R.string.record_status_red))) {
                                holder.mainStatusIcon.setImageResource(R.drawable.list_status_red_icon);
                            } else if (TextUtils.equals(status, context.getString(R.string.record_status_blue))) {
                                holder.mainStatusIcon.setImageResource(R.drawable.list_status_blue_icon);
                            } else if (TextUtils.equals(status, context.getString(R.string.record_status_green))) {
                                holder.mainStatusIcon.setImageResource(R.drawable.list_status_green_icon);
                            } else {
                                holder.mainStatusIcon.setImageResource(R.drawable.list_status_gray_icon);
                            }
                        }
                    } else {
                        holder.mainLayout.setVisibility(View.GONE);
                        holder.altLayout.setVisibility(View.VISIBLE);
                        holder.altInfoRow.setVisibility(View.VISIBLE);
                        holder.altContactRow.setVisibility(View.VISIBLE);
                        holder.altLevelRow.setVisibility(View.VISIBLE);
                        holder.altRecordRow.setVisibility(View.VISIBLE);
                        holder.altContactLabel.setText(context.getString(R.string.concat_person));
                        holder.altLevelLabel.setText(context.getString(R.string.text_level));
                        holder.altAddressLabel.setText(context.getString(R.string.company_address));
                        // This repeats the main-set binding above, field for field, on the alt
                        // widgets.
                        String contactPerson = item.getProvince();
                        String evaluateData = item.getCity();
                        String concatPerson;
                        if (TextUtils.isEmpty(contactPerson) && TextUtils.isEmpty(evaluateData)) {
                            concatPerson = "-";
                            holder.altContactText.setText(concatPerson);
                        } else if (TextUtils.isEmpty(contactPerson)) {
                            holder.altContactText.setText(evaluateData);
                        } else if (TextUtils.isEmpty(evaluateData)) {
                            holder.altContactText.setText(contactPerson);
                        } else {
                            concatPerson = contactPerson + "／" + evaluateData;
                            holder.altContactText.setText(concatPerson);
                        }
                        String levelText = item.getRishLevel();
                        if (!TextUtils.isEmpty(levelText)) {
                            holder.altLevelText.setText(levelText);
                            String levelBg = item.getLevelId();
                            applyLevelBackground(levelBg, holder.altLevelText);
                        } else {
                            holder.altLevelText.setText("-");
                            holder.altLevelText.setBackgroundResource(0);
                        }
                        String status = item.getColorLevel();
                        if (TextUtils.isEmpty(status) || TextUtils.equals(status, "-")) {
                            holder.altStatusText.setText(status);
                            holder.altStatusText.setVisibility(View.VISIBLE);
                            holder.altStatusIcon.setVisibility(View.GONE);
                        } else {
                            holder.altStatusText.setVisibility(View.GONE);
                            holder.altStatusIcon.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(status, context.getString(R.string.record_status_red))) {
                                holder.altStatusIcon.setImageResource(R.drawable.list_status_red_icon);
                            } else if (TextUtils.equals(status, context.getString(R.string.record_status_blue))) {
                                holder.altStatusIcon.setImageResource(R.drawable.list_status_blue_icon);
                            } else if (TextUtils.equals(status, context.getString(R.string.record_status_green))) {
                                holder.altStatusIcon.setImageResource(R.drawable.list_status_green_icon);
                            } else {
                                holder.altStatusIcon.setImageResource(R.drawable.list_status_gray_icon);
                            }
                        }
                    }
                    // The button is hidden when the item id equals the stored user id.
                    // TextUtils.equals also treats two nulls as equal, so a null id with no stored
                    // user id hides it too.
                    String currentUserId = item.getId();
                    String userId = AppPrefs.getUserId(context);
                    if (TextUtils.equals(currentUserId, userId)) {
                        holder.actionButton.setVisibility(View.GONE);
                    } else {
                        holder.actionButton.setVisibility(View.VISIBLE);
                    }
                }
                // Only an exact empty string becomes "-". A null industry does not match and goes
                // to setText unchanged.
                if (TextUtils.equals(item.getIndustry(), "")) {
                    holder.mainCodeText.setText("-");
                    holder.altCodeText.setText("-");
                } else {
                    holder.mainCodeText.setText(item.getIndustry());
                    holder.altCodeText.setText(item.getIndustry());
                }
                // These values are written to both column sets, so they are correct whichever set
                // the language check made visible.
                String evaluateDetail = item.getYear();
                holder.mainRecordDetailText.setText(evaluateDetail);
                holder.altRecordDetailText.setText(evaluateDetail);
                String evaluateItemTitle = item.getScore();
                holder.mainRecordItemText.setText(evaluateItemTitle);
                holder.altRecordItemText.setText(evaluateItemTitle);
                // The focus flag drives the button's label, text color and selected state
                // together. updateItemFlag changes it and triggers a rebind.
                if (item.isFocus()) {
                    holder.actionButton.setText(context.getString(R.string.btn_cancel_focus));
                    holder.actionButton.setTextColor(context.getResources().getColor(R.color.colorFocusBgNone));
                    holder.actionButton.setSelected(true);
                } else {
                    holder.actionButton.setText(context.getString(R.string.btn_add_focus));
                    holder.actionButton.setTextColor(context.getResources().getColor(R.color.colorTextDark));
                    holder.actionButton.setSelected(false);
                }
                // The click handler reads the position back from this tag with parseInt, so the
                // button always reports the row it was last bound to.
                holder.actionButton.setTag(position);
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a login, LoginActivity starts with request code 0. The cast
                        // requires the adapter's context to be an Activity.
                        if (!AppPrefs.isLoggedIn(context)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            ((Activity) context).startActivityForResult(intent, 0);
                        } else {
                            int position = Integer.parseInt(view.getTag().toString());
                            focusListener.removeOrAddFocus(
                                    view, position);
                        }
                    }
                });
                // The last row hides its divider. Every other row shows it again, because a
                // recycled view may come from a former last row.
                if (position == items.size() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
        }
        return view;
    }

    /**
     * Maps level ids "1" through "6" to badge shapes. Any other id leaves the current background
     * unchanged. level must not be null, because a switch on a null String throws a
     * NullPointerException.
     */
    public final void applyLevelBackground(String level, TextView levelText) {
        switch (level) {
            case "1":
                levelText.setBackgroundResource(R.drawable.level_a_shape);
                break;
            case "2":
                levelText.setBackgroundResource(R.drawable.level_b_shape);
                break;
            case "3":
                levelText.setBackgroundResource(R.drawable.level_c_shape);
                break;
            case "4":
                levelText.setBackgroundResource(R.drawable.level_d_shape);
                break;
            case "5":
                levelText.setBackgroundResource(R.drawable.level_e_shape);
                break;
            case "6":
                levelText.setBackgroundResource(R.drawable.level_f_shape);
                break;
            default:
                break;
        }
    }

    /**
     * None of these setters refreshes the list. Changes take effect on the next getView, such as
     * after setItems or notifyDataSetChanged.
     */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;

    }

    public void setNumberOffset(int numberOffset) {
        this.numberOffset = numberOffset;
    }

    /**
     * Clears isMessage on every item whose id equals changeId, so duplicates are all affected, and
     * it skips null items. A null changeId matches items whose id is null.
     */
    public void clearItemFlag(String changeId) {
        for (CompanyListBean.CompanyItem item :
                items) {
            if (item != null && TextUtils.equals(changeId, item.getId())) {
                item.setIsMessage(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets isFocus on every item with a matching id, then refreshes so the action button's label
     * and color follow.
     */
    public void updateItemFlag(String changeID, boolean isFollow) {
        for (CompanyListBean.CompanyItem item :
                items) {
            if (item != null && TextUtils.equals(changeID, item.getId())) {
                item.setIsFocus(isFollow);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Implementers receive the tapped button and its row position. The adapter never changes
     * isFocus on its own, so callers apply the result through updateItemFlag.
     */
    public interface FocusListener {
        void removeOrAddFocus(View actionBtn, int itemPosition);
    }


}
