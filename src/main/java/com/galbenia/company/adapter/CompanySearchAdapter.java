/*
 * Backs a list of company search results with two row kinds: separator rows, which come from a
 * fixed layout with no data, and company rows, whose views are looked up once and cached in a
 * ViewHolder kept as the row's tag. When binding a company row, the code fills the Chinese or the
 * English block according to App's language flag, and the fields it shows depend on whether the
 * item's isShangshi flag is set. Matches of the keyword in the company name are coloured through
 * AppUtils. Clicking the focus button first checks the login state, then passes the row position
 * to the registered RemoveOrAddZanListener. The setters for keyWord, ppp, pos and isShangShi only
 * take effect on the next getView, so set them before setData or notifyDataSetChanged.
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
import com.galbenia.company.util.PreferenceUtil;
import app.util.AppUtils;
import com.galbenia.company.view.CenteredImageSpan;

import java.util.List;

public class CompanySearchAdapter extends BaseAdapter{

	/**
	 * Item type 0 maps to TYPE_ITEM and any other type maps to TYPE_SEPARATOR; both values must
	 * stay below getViewTypeCount().
	 */
	private static final int TYPE_ITEM = 0;  
    /**
     * Read only in the shangshi branch when there is no keyword: true shows the name with its icon
     * span, false shows the plain name with its trailing space.
     */
    private boolean isShangShi=false;
    private static final int TYPE_SEPARATOR = 1;  
    private final Context context;
  	private String keyWord;
  	/**
  	 * When ppp equals 1000, getView skips the message-highlight block, so the row background and
  	 * the bell/line visibility keep whatever the recycled view last had.
  	 */
  	private int ppp;
  	/**
  	 * Subtracted from the row position to get the number shown for items whose serial number is 1.
  	 */
  	private int pos;
  	/**
  	 * Held by reference, not copied; updateFocus and updateBackgroundColor change its items in
  	 * place.
  	 */
  	private List<CompanyListBean.CompanyItem> list;
    public void setPPP(int p){
      	ppp=p;
      }
  	public void setKeyWord(String keyWord){
  		this.keyWord=keyWord;
  	}
  	public void setIsShangShi(boolean is){
  		this.isShangShi=is;
  	}
  	public	 void setPos(int position){
  	    	pos=position;
  	 }
    public CompanySearchAdapter(Context context, List<CompanyListBean.CompanyItem> data) {
        this.context = context;
        list = data;
    }
	public void setData(List<CompanyListBean.CompanyItem> companyList) {
	  	list = companyList;
	   this.notifyDataSetChanged();
		}
	    /**
	     * Sets the focus flag on every non-null item with a matching id, so duplicates are all
	     * updated, then redraws once.
	     */
	    public void updateFocus(String  companyId, boolean focus) {
	    	
	    	for (CompanyListBean.CompanyItem item:list) {
				if (item!=null&&TextUtils.equals(companyId, item.getId())) {
					item.setIsFocus(focus);
				}
			}

	    	notifyDataSetChanged();
	    }
	    /**
	     * Clears the message flag on matching items, so the next bind (when ppp is not 1000)
	     * paints the row white and hides the bell.
	     */
	    public void updateBackgroundColor(String  companyId) {
	    	for (CompanyListBean.CompanyItem item:list) {
	    		if (item!=null&&TextUtils.equals(companyId, item.getId())) {
	    			item.setIsMessage(false);
	    		}
	    	}
	    	
	    	notifyDataSetChanged();
	    }
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	//返回条目的类型  
    @Override 
    public int getItemViewType(int position) {  
    	
    	// Any getType() other than 0, whether negative or larger, is treated as a separator.
    	return (list.get(position).getType()==0) ? TYPE_ITEM : TYPE_SEPARATOR;
    }  
  
  
    //返回列表的种类总数  
    @Override  
    public int getViewTypeCount() {  
        // Must cover both values returned by getItemViewType so that ListView recycles each row
        // kind separately.
        return 2;  
    } 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		  int type = getItemViewType(position);  
		  // Separator rows ignore convertView and inflate a new view every time; no item data is
		  // bound to them.
		  if(type == TYPE_SEPARATOR){
			  View view = LayoutInflater.from(context).inflate(R.layout.layout_monitor_item_1,
						null);
			  return view;
		  }
		   else{
			   ViewHolder viewHolder = null;
				// The views are looked up only when a row is first inflated; recycled rows get
				// them back from the tag.
				if (convertView == null) {
						convertView = LayoutInflater.from(context).inflate(
								R.layout.layout_company_search_item,
								null);
						viewHolder = new ViewHolder();
						viewHolder.company_sort = (TextView) convertView.findViewById(R.id.id_company_sort);
						viewHolder.company_title = (TextView) convertView.findViewById(R.id.id_company_title);
						viewHolder.company_focus=(TextView)convertView.findViewById(R.id.id_company_focus);
						viewHolder.company_adress = (TextView) convertView.findViewById(R.id.id_company_adress);
						viewHolder.company_feedback = (TextView) convertView.findViewById(R.id.id_company_feedback);
						viewHolder.company_record_year=(TextView) convertView.findViewById(R.id.id_company_record_year);
						viewHolder.company_level = (ImageView) convertView.findViewById(R.id.id_company_level_img);
						viewHolder.company_level_tv=(TextView)convertView.findViewById(R.id.id_company_level_tv);
						viewHolder.company_scare = (TextView) convertView.findViewById(R.id.id_company_scare);
						viewHolder.company_record_zong_num = (TextView) convertView.findViewById(R.id.id_company_record_zong_num);
						viewHolder.company_scare_linear=(LinearLayout) convertView.findViewById(R.id.id_company_scare_linear);
						viewHolder.all_linear=(LinearLayout) convertView.findViewById(R.id.id_all_linear);
						viewHolder.company_adress_title=(TextView) convertView.findViewById(R.id.id_company_adress_title);
						viewHolder.company_record_year_title=(TextView) convertView.findViewById(R.id.id_company_record_year_title);
						viewHolder.company_feedback_linear=(LinearLayout) convertView.findViewById(R.id.id_company_feedback_linear);
						viewHolder.company_record_zong_num_linear=(LinearLayout) convertView.findViewById(R.id.id_company_record_zong_num_linear);
						viewHolder.company_score_title=(TextView) convertView.findViewById(R.id.id_company_score_title);
						viewHolder.line=(View) convertView.findViewById(R.id.id_line);

						/*英文部分*/
						viewHolder.company_en_level_linear=(LinearLayout) convertView.findViewById(R.id.company_en_level_linear);
						viewHolder.zh_layout=(LinearLayout) convertView.findViewById(R.id.id_zh_layout);
						viewHolder.en_layout=(LinearLayout) convertView.findViewById(R.id.id_en_layout);
						viewHolder.company_adress_title_en = (TextView) convertView.findViewById(R.id.id_company_adress_title_en);
						viewHolder.company_adress_en = (TextView) convertView.findViewById(R.id.id_company_adress_en);;
						viewHolder.company_en_level_linear_en = (LinearLayout) convertView.findViewById(R.id.company_en_level_linear_en);
						viewHolder.company_level_en = (ImageView) convertView.findViewById(R.id.id_company_level_img_en);
						viewHolder.company_level_tv_en = (TextView)convertView.findViewById(R.id.id_company_level_tv_en);
						viewHolder.company_record_year_title_en = (TextView) convertView.findViewById(R.id.id_company_record_year_title_en);
						viewHolder.company_record_year_en = (TextView) convertView.findViewById(R.id.id_company_record_year_en);
						viewHolder.company_scare_linear_en=(LinearLayout) convertView.findViewById(R.id.id_company_scare_linear_en);
						viewHolder.company_score_title_en = (TextView) convertView.findViewById(R.id.id_company_score_title_en);
						viewHolder.company_scare_en =  (TextView) convertView.findViewById(R.id.id_company_scare_en);
						viewHolder.company_feedback_linear_en = (LinearLayout) convertView.findViewById(R.id.id_company_feedback_linear_en);
						viewHolder.company_feedback_en = (TextView) convertView.findViewById(R.id.id_company_feedback_en);;
						viewHolder.company_record_zong_num_linear_en = (LinearLayout) convertView.findViewById(R.id.id_company_record_zong_num_linear_en);
						viewHolder.company_record_zong_num_en = (TextView) convertView.findViewById(R.id.id_company_record_zong_num_en);
						viewHolder.message_bell= (TextView) convertView.findViewById(R.id.id_message_bell);
						viewHolder.message_line=(View) convertView.findViewById(R.id.id_message_line);
						// The original backgrounds are kept so that each bind can restore them
						// first, because setColorLevel replaces them; without this, a recycled row
						// would keep the previous item's risk colour.
						viewHolder.company_record_year_bg = viewHolder.company_record_year.getBackground();
						viewHolder.company_record_year_en_bg = viewHolder.company_record_year_en.getBackground();
						convertView.setTag(viewHolder);
				} else {
						viewHolder = (ViewHolder) convertView.getTag();
				}
				final CompanyListBean.CompanyItem companyItem = list.get(position);
				// A null item gets no binding, so the returned view still shows the recycled row's
				// old contents.
				if (companyItem != null) {
					viewHolder.company_record_year.setBackgroundDrawable(viewHolder.company_record_year_bg);
					viewHolder.company_record_year_en.setBackgroundDrawable(viewHolder.company_record_year_en_bg);
					if (ppp != 1000) {
						if (companyItem.isMessage()) {
								viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.mi_yellow));
							if (!TextUtils.isEmpty(companyItem.getMessage())) {
								viewHolder.message_bell.setText(companyItem.getMessage());
									viewHolder.message_bell.setVisibility(View.VISIBLE);
									viewHolder.message_line.setVisibility(View.GONE);
								}else{
									viewHolder.message_bell.setVisibility(View.GONE);
									viewHolder.message_line.setVisibility(View.VISIBLE);
								}
						}else{
							viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.color_white));
							viewHolder.message_bell.setVisibility(View.GONE);
							viewHolder.message_line.setVisibility(View.VISIBLE);
						}
					}
					// Serial number 1 shows position - pos; anything else shows a 1-based
					// position. For example, pos=3 at position 5 shows 2, while position 0
					// otherwise shows 1.
					int poss;
					if (companyItem.getSerialNumber()==1) {
						poss=position-pos;
					}else{
						poss=(position + 1);
					}
						viewHolder.company_sort.setText(String.valueOf(poss));						
					
					// A space is appended and an image span covers that last character, so the
					// shangshi icon appears after the name. For example, "ABC" becomes "ABC " with
					// the span over [3,4).
					if (companyItem.isShangshi()) {
						String name = companyItem.getName();
						name = name + " ";
						SpannableStringBuilder smp = new SpannableStringBuilder(
								name);
						Drawable drawable2 = context.getResources().getDrawable(
								R.drawable.shangshi);
						drawable2.setBounds(0, 0,
								drawable2.getIntrinsicWidth(),
								drawable2.getIntrinsicHeight());
						CenteredImageSpan imageSpan = new CenteredImageSpan(
								drawable2);
						smp.setSpan(imageSpan, name.length() - 1, name.length(),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

						// Because a space was appended, name is never empty here, so only an empty
						// keyWord leads to this branch.
						if (TextUtils.isEmpty(name)||TextUtils.isEmpty(keyWord)) {
							if (isShangShi) {
								viewHolder.company_title.setText(smp);
							} else {
								viewHolder.company_title.setText(name);
							}
						} else {
							// Colouring is applied onto smp, so the keyword highlight and the icon
							// span end up in the same title.
							SpannableStringBuilder spannableString = AppUtils
									.colorizeMatchesInBuilder(
											smp,
											context.getResources()
													.getColor(R.color.tab_color_blue),
											name, keyWord);
							viewHolder.company_title.setText(spannableString);
						}

						// In this branch the Chinese slots are reused for other data: the address
						// slot gets getNewTime, the risk slot gets getRecordYear and the score
						// title gets getAddTime. The level is shown as text rather than an image,
						// and the focus button is hidden.
						if(!App.getInstance().isNonChineseLanguage()){
							viewHolder.zh_layout.setVisibility(View.VISIBLE);
							viewHolder.en_layout.setVisibility(View.GONE);
							viewHolder.company_en_level_linear.setVisibility(View.GONE);
							viewHolder.company_feedback_linear.setVisibility(View.VISIBLE);
							viewHolder.company_feedback_linear.setVisibility(View.GONE);
							viewHolder.company_record_zong_num_linear.setVisibility(View.GONE);
							viewHolder.company_scare_linear.setVisibility(View.VISIBLE);
							viewHolder.company_adress_title.setText(context.getString(R.string.stock_abbreviation));
							viewHolder.company_score_title.setText(context.getString(R.string.exchange) + companyItem.getAddTime());
							viewHolder.company_record_year_title.setText(context.getString(R.string.stock_code));

							viewHolder.company_adress.setText(companyItem.getNewTime());
							viewHolder.company_record_year.setText(companyItem.getRecordYear());
							viewHolder.company_level_tv.setVisibility(View.VISIBLE);
							viewHolder.company_level.setVisibility(View.GONE);
							viewHolder.company_scare.setText(companyItem.getAddTime());
							viewHolder.company_focus.setVisibility(View.GONE);
						}else{//英文部分
							viewHolder.zh_layout.setVisibility(View.GONE);
							viewHolder.en_layout.setVisibility(View.VISIBLE);
							viewHolder.company_en_level_linear_en.setVisibility(View.GONE);
							viewHolder.company_feedback_linear_en.setVisibility(View.VISIBLE);
							viewHolder.company_feedback_linear_en.setVisibility(View.GONE);
							viewHolder.company_record_zong_num_linear_en.setVisibility(View.GONE);
							viewHolder.company_scare_linear_en.setVisibility(View.VISIBLE);
							viewHolder.company_adress_title_en.setText(context.getString(R.string.stock_abbreviation));
							viewHolder.company_score_title_en.setText(context.getString(R.string.exchange) + " " + companyItem.getAddTime());
							viewHolder.company_record_year_title_en.setText(context.getString(R.string.stock_code));

							viewHolder.company_adress_en.setText(companyItem.getNewTime());
							viewHolder.company_record_year_en.setText(companyItem.getRecordYear());
							viewHolder.company_level_tv_en.setVisibility(View.VISIBLE);
							viewHolder.company_level_en.setVisibility(View.GONE);
							viewHolder.company_scare_en.setText(companyItem.getAddTime());
							viewHolder.company_focus.setVisibility(View.GONE);
						}
					}else{
						// Items that are not shangshi get a plain name with no icon; the keyword
						// is coloured only when both name and keyword are non-empty.
						String name = companyItem.getName();
						if (TextUtils.isEmpty(name)||TextUtils.isEmpty(keyWord)) {
							viewHolder.company_title.setText(name);
						} else {
							SpannableString spannableString = AppUtils
									.colorizeMatches(
											context.getResources().getColor(R.color.tab_color_blue),
											name,
											keyWord);
							viewHolder.company_title.setText(spannableString);
						}
							if(!App.getInstance().isNonChineseLanguage()){
								viewHolder.zh_layout.setVisibility(View.VISIBLE);
								viewHolder.en_layout.setVisibility(View.GONE);
								viewHolder.company_en_level_linear.setVisibility(View.VISIBLE);
								viewHolder.company_feedback_linear.setVisibility(View.VISIBLE);
								viewHolder.company_record_zong_num_linear.setVisibility(View.VISIBLE);
								viewHolder.company_scare_linear.setVisibility(View.VISIBLE);
								viewHolder.company_adress_title.setText(context.getString(R.string.company_adress_label));
								viewHolder.company_record_year_title.setText(context.getString(R.string.environment_rish));
								viewHolder.company_score_title.setText(context.getString(R.string.company_en_scare_label));

								// With both province and city empty the address shows "-", with
								// only one present it shows that one, and with both it joins them
								// with a full-width slash. For example, province "A" and city "B"
								// give "A／B".
								if (TextUtils.isEmpty(companyItem.getProvince()) && TextUtils.isEmpty(companyItem.getCity())) {
									viewHolder.company_adress.setText("-");
								} else {
									if (TextUtils.isEmpty(companyItem.getProvince())) {
										viewHolder.company_adress.setText(companyItem.getCity());
									} else {
										if (TextUtils.isEmpty(companyItem.getCity())) {
											viewHolder.company_adress.setText(companyItem.getProvince());
										} else {
											String adress = companyItem.getProvince() + "／" + companyItem.getCity();
											viewHolder.company_adress.setText(adress);
										}

									}
								}

								// A non-empty risk level shows the text and a background chosen by
								// level id; an empty one shows "-" and keeps the background
								// restored at the top of the bind.
								if (!TextUtils.isEmpty(companyItem.getRishLevel())) {
									viewHolder.company_record_year.setText(companyItem.getRishLevel());
									setColorLevel(companyItem.getLevelId(), viewHolder.company_record_year);
								} else {
									viewHolder.company_record_year.setText("-");
								}
								// A level that is non-empty and not "-" shows an image: d, c or b
								// when it equals the red, yellow or blue sign string, and a for
								// any other value. Otherwise the text view shows the level as it
								// is, which may be empty.
								String level = companyItem.getColorLevel();
								if (!TextUtils.isEmpty(level) && !TextUtils.equals(level, "-")) {
									viewHolder.company_level_tv.setVisibility(View.GONE);
									viewHolder.company_level.setVisibility(View.VISIBLE);
									if (TextUtils.equals(level, context.getString(R.string.red_sign))) {
										viewHolder.company_level.setImageResource(R.drawable.d);
									} else if (TextUtils.equals(level, context.getString(R.string.yellow_sign))) {
										viewHolder.company_level.setImageResource(R.drawable.c);
									} else if (TextUtils.equals(level, context.getString(R.string.blue_sign))) {
										viewHolder.company_level.setImageResource(R.drawable.b);
									} else {
										viewHolder.company_level.setImageResource(R.drawable.a);
									}
								} else {
									viewHolder.company_level_tv.setText(level);
									viewHolder.company_level_tv.setVisibility(View.VISIBLE);
									viewHolder.company_level.setVisibility(View.GONE);
								}
							}else{//英文部分
								viewHolder.zh_layout.setVisibility(View.GONE);
								viewHolder.en_layout.setVisibility(View.VISIBLE);
								viewHolder.company_en_level_linear_en.setVisibility(View.VISIBLE);
								viewHolder.company_feedback_linear_en.setVisibility(View.VISIBLE);
								viewHolder.company_record_zong_num_linear_en.setVisibility(View.VISIBLE);
								viewHolder.company_scare_linear_en.setVisibility(View.VISIBLE);
								viewHolder.company_adress_title_en.setText(context.getString(R.string.company_adress_label));
								viewHolder.company_record_year_title_en.setText(context.getString(R.string.environment_rish));
								viewHolder.company_score_title_en.setText(context.getString(R.string.company_en_scare_label));

								// Same address rule as the Chinese block, written into the English
								// address view.
								if (TextUtils.isEmpty(companyItem.getProvince()) && TextUtils.isEmpty(companyItem.getCity())) {
									viewHolder.company_adress_en.setText("-");
								} else {
									if (TextUtils.isEmpty(companyItem.getProvince())) {
										viewHolder.company_adress_en.setText(companyItem.getCity());
									} else {
										if (TextUtils.isEmpty(companyItem.getCity())) {
											viewHolder.company_adress_en.setText(companyItem.getProvince());
										} else {
											String adress = companyItem.getProvince() + "／" + companyItem.getCity();
											viewHolder.company_adress_en.setText(adress);
										}

									}
								}

								// Same risk-level and colour-level rules as the Chinese block,
								// applied to the _en views.
								if (!TextUtils.isEmpty(companyItem.getRishLevel())) {
									viewHolder.company_record_year_en.setText(companyItem.getRishLevel());
									setColorLevel(companyItem.getLevelId(), viewHolder.company_record_year_en);
								} else {
									viewHolder.company_record_year_en.setText("-");
								}
								String level = companyItem.getColorLevel();
								if (!TextUtils.isEmpty(level) && !TextUtils.equals(level, "-")) {
									viewHolder.company_level_tv_en.setVisibility(View.GONE);
									viewHolder.company_level_en.setVisibility(View.VISIBLE);
									if (TextUtils.equals(level, context.getString(R.string.red_sign))) {
										viewHolder.company_level_en.setImageResource(R.drawable.d);
									} else if (TextUtils.equals(level, context.getString(R.string.yellow_sign))) {
										viewHolder.company_level_en.setImageResource(R.drawable.c);
									} else if (TextUtils.equals(level, context.getString(R.string.blue_sign))) {
										viewHolder.company_level_en.setImageResource(R.drawable.b);
									} else {
										viewHolder.company_level_en.setImageResource(R.drawable.a);
									}
								} else {
									viewHolder.company_level_tv_en.setText(level);
									viewHolder.company_level_tv_en.setVisibility(View.VISIBLE);
									viewHolder.company_level_en.setVisibility(View.GONE);
								}
							}
						//处理关注（当前企业自身不显示关注）
						if(TextUtils.equals(companyItem.getId(), PreferenceUtil.getCompanyId(context))){
							viewHolder.company_focus.setVisibility(View.GONE);
						}else{
							viewHolder.company_focus.setVisibility(View.VISIBLE);
						}
							}
						
						// Only the exact empty string becomes "-"; a null industry does not equal
						// "" and is passed on as it is. Both language views are filled whichever
						// one is visible.
						if(TextUtils.equals(companyItem.getIndustry(), "")){
							viewHolder.company_feedback.setText("-");
							viewHolder.company_feedback_en.setText("-");
						}else{
							viewHolder.company_feedback.setText(companyItem.getIndustry());
							viewHolder.company_feedback_en.setText(companyItem.getIndustry());
						}

					// These run for both branches, so for shangshi items the score text replaces
					// the add time that was set earlier into company_scare and company_scare_en.
					viewHolder.company_record_zong_num.setText(companyItem.getYear());
					viewHolder.company_record_zong_num_en.setText(companyItem.getYear());
					viewHolder.company_scare.setText(companyItem.getScore());
					viewHolder.company_scare_en.setText(companyItem.getScore());
					// The selected state and the text colour follow the item's focus flag;
					// updateFocus changes that flag and redraws to switch them.
					if (companyItem.isFocus()) {
						viewHolder.company_focus.setText(context.getString(R.string.focus_c));
						viewHolder.company_focus.setTextColor(context.getResources().getColor(R.color.color_white));
						viewHolder.company_focus.setSelected(true);
						
					} else {
						viewHolder.company_focus.setText(context.getString(R.string.focus));
						viewHolder.company_focus.setTextColor(context.getResources().getColor(R.color.color_black));
						viewHolder.company_focus.setSelected(false);
					}
					// The row position is stored on the button, and the click handler reads it
					// back from the tag.
					viewHolder.company_focus.setTag(position);
					viewHolder.company_focus.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// When not logged in, the login screen is started for a result with
							// request code 0 and the listener is not called; the context must be
							// an Activity for this cast.
							if (!PreferenceUtil.getLoginStatus(context)) {
								((Activity)context).startActivityForResult(
									new Intent(context,LoginActivity.class), 0);
								return;
							}
							int position = Integer.parseInt(v.getTag().toString());
							// The listener registered through setFocusClickListener gets the
							// clicked view and the row position.
							listener.removeOrAddFocus(v, position);
						}
					});
					
					// The divider is hidden only on the last row of the list.
					if (position == list.size() - 1) {
						viewHolder.line.setVisibility(View.GONE);
					} else {
						viewHolder.line.setVisibility(View.VISIBLE);
					}
					
				}
				return convertView;
		   }
	}
	
	/**
	 * Maps level ids "1" to "6" onto risk_color_6 down to risk_color_1, in reverse order; for
	 * example, "2" gives risk_color_5. Any other id leaves the background as it was restored at
	 * the start of the bind.
	 */
	private void setColorLevel(String levelId,TextView tv){
		switch (levelId){
			case "1":
				tv.setBackgroundResource(R.drawable.risk_color_6);
				break;
			case "2":
				tv.setBackgroundResource(R.drawable.risk_color_5);
				break;
			case "3":
				tv.setBackgroundResource(R.drawable.risk_color_4);
				break;
			case "4":
				tv.setBackgroundResource(R.drawable.risk_color_3);
				break;
			case "5":
				tv.setBackgroundResource(R.drawable.risk_color_2);
				break;
			case "6":
				tv.setBackgroundResource(R.drawable.risk_color_1);
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * Caches the row's views for reuse; fields ending in _en belong to the English block and the
	 * rest to the Chinese block.
	 */
	static class ViewHolder {
		private TextView company_sort;
		private TextView company_title;
		private TextView company_focus;
		private TextView company_adress;
		private TextView company_record_year;
		private TextView company_feedback;
		private TextView company_record_zong_num;
		private LinearLayout company_feedback_linear;
		private LinearLayout company_record_zong_num_linear;
		private LinearLayout all_linear;
		private TextView message_bell;
		private LinearLayout company_scare_linear;
		private LinearLayout company_en_level_linear;
		private ImageView company_level;
		private TextView company_level_tv;
		private TextView company_scare;
		private TextView company_adress_title;
		private TextView company_record_year_title;
		private TextView company_score_title;
		private View line;
		private LinearLayout company_en_level_linear_en;
		private LinearLayout zh_layout;
		private LinearLayout en_layout;
		private TextView company_adress_title_en;
		private TextView company_adress_en;
		private ImageView company_level_en;
		private TextView company_level_tv_en;
		private TextView company_record_year_title_en;
		private TextView company_record_year_en;
		private LinearLayout company_scare_linear_en;
		private TextView company_score_title_en;
		private TextView company_scare_en;
		private LinearLayout company_feedback_linear_en;
		private TextView company_feedback_en;
		private LinearLayout company_record_zong_num_linear_en;
		private TextView company_record_zong_num_en;
		private View message_line;
		/**
		 * The background drawables as inflated, restored on every bind before any risk colour is
		 * applied.
		 */
		private Drawable company_record_year_bg;
		private Drawable company_record_year_en_bg;
	}
	
	
	
	/**
	 * Called from the focus button's click handler once the user is logged in.
	 */
	private RemoveOrAddZanListener listener;
	
	public void setFocusClickListener(RemoveOrAddZanListener l) {
		this.listener = l;
	}
	
	public interface RemoveOrAddZanListener {
		public void removeOrAddFocus(View v, int paa);
	}

}
