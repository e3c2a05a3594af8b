/*
 * Lets the user pick a district or region and returns the choice to the caller. A two-tab radio
 * group chooses list "2" or "3", and both tabs load the same CityListByVersionApi(7) response,
 * split by parentId: entries with parentId "0" feed tab "2" and the rest feed tab "3". Each list
 * gets first-letter sort letters from pinyin, is sorted with SpaceComparator, is cached in
 * listData by tab and is shown behind a fixed all-region entry. The side bar jumps to the first
 * row for a letter, and tapping a row returns that CityBean as the "space" extra with RESULT_OK.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.SideBar;
import com.galbenia.company.view.SpaceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CityListByVersionApi;
import app.util.AirUtils;
import app.util.AppUtils;
import app.util.CharacterParser;
import app.util.PinyinUtils;
import app.util.StatusBarUtils;

/**
 * 地区列表
 */
public class SelectSpaceActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

	public ListView mListView;
	public RadioGroup mSpaceTabGroup;
	public RadioButton mBtnQu;
	/**
	 * This is the list the adapter displays. It is cleared and rebuilt in place, always starting
	 * with the all-region entry, and onItemClick reads from it through the adapter.
	 */
	public List<CityBean> mSortList = new ArrayList<CityBean>();
	
	private SideBar sideBar;
	private TextView dialog;
	public SpaceAdapter mSpaceAdapter;

	public boolean isWater;

	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	private SpaceComparator pinyinComparator;
	/**
	 * This pinned first row has id "0" and sort letter "*", and getView shows it under a "HOT"
	 * header.
	 */
	private CityBean space;
	/**
	 * Per-tab cache keyed "2" or "3". It holds only the sorted entries, without the pinned
	 * all-region row.
	 */
	public Map<String, List<CityBean>> listData = new HashMap<>();

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		StatusBarUtils.setStatusBarDarkMode(true,this);
		// The "city" extra must be present, because endsWith is called on it.
		String city = getIntent().getStringExtra("city");
		space = new CityBean();
		space.setId("0");
		space.setCityName(getString(R.string.all_region));
		space.setSortLetters("*");
		space.setLatitude(112.557417);
		space.setLongitude(30.580749);
		setContentView(R.layout.activity_select_space);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new SpaceComparator();
		TextView textView = (TextView) findViewById(R.id.cityName);
		if (city.endsWith("市")){
			// replace removes every "市" in the name, not just the trailing one; for example, "重庆市"
			// becomes "重庆".
			city = city.replace("市", "");
		}
		textView.setText(App.getInstance().isNonChineseLanguage()?AirUtils.toCapitalizedPinyin(city):city);

		mSpaceTabGroup = (RadioGroup) findViewById(R.id.space_tab_rg);
		mSpaceTabGroup.setOnCheckedChangeListener(this);
		// Checking tab 2 here fires onCheckedChanged before mSpaceAdapter exists. listData is
		// still empty at this point, so getSpace skips the cached branch that touches the adapter
		// and starts the request instead.
		mSpaceTabGroup.check(R.id.space_tab_2);

		mListView = (ListView) findViewById(R.id.list_view);
		mSpaceAdapter = new SpaceAdapter(SelectSpaceActivity.this);
		mListView.setAdapter(mSpaceAdapter);
		mListView.setOnItemClickListener(this);
		isWater = getIntent().getBooleanExtra("iswater",false);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				int position = mSpaceAdapter.getPositionForSection(s.charAt(0));
				// A position of -1 means no row has that letter, so the list does not scroll.
				if(position != -1){
					mListView.setSelection(position);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {

		switch (arg1) {
		case R.id.space_tab_2:
			getSpace("2");
			break;
		case R.id.space_tab_3:
			getSpace("3");
			break;
		}
	}

	@SuppressWarnings("unchecked")
	private void getSpace(final String type) {
		// A cached, non-empty list for this tab is shown straight away without a request.
		// Otherwise the full list is fetched and split.
		List<CityBean> list = listData.get(type);
		if(!AppUtils.isEmptyList(list)){
			mSortList.clear();
			mSortList.add(space);
			mSortList.addAll(list);
			mSpaceAdapter.updateList(mSortList);
			return;
		}

			final BaseApi<List<CityBean>> api = new CityListByVersionApi(7);
			api.setCallback(new BaseApi.Callback<List<CityBean>>() {
				@Override
				public void onError(String code, String errorMsg) {
					// A null list makes getCount return 0, so the list shows empty.
					mSpaceAdapter.updateList(null);
				}

				@Override
				public void onSuccess(String code, List<CityBean> result) {
					// An empty or null result leaves the rows already shown untouched.
					if (result != null && result.size() > 0) {
						mSortList.clear();
						mSortList.add(space);
						List<CityBean> listSuper = new ArrayList<>();
						List<CityBean> listNotSuper = new ArrayList<>();
						for (CityBean bean:result) {
							// Beans with parentId "0" make up tab 2's list, and every other entry
							// goes to tab 3's.
							if(bean!=null&&TextUtils.equals(bean.getParentId(),"0")){
								listSuper.add(bean);
							}else{
								listNotSuper.add(bean);
							}
						}
						if (TextUtils.equals("2",type)) {
							for (CityBean cityBean : listSuper) {
								// The first character of 重庆 has two readings, so its pinyin is
								// fixed to "chongqing" and the name sorts under C. Other names
								// take the first letter of their pinyin, so "北京" gives "beijing"
								// and then "B", and a first letter outside A-Z becomes "#". The
								// pinyin must not be empty for substring to work.
								String pinyin = "重庆".equals(cityBean.getCityName())?"chongqing":characterParser.getPinyin(cityBean.getCityName());
								String sortString = pinyin.substring(0, 1).toUpperCase();

								// 正则表达式，判断首字母是否是英文字母
								if (sortString.matches("[A-Z]")) {
									cityBean.setSortLetters(sortString.toUpperCase());
								} else {
									cityBean.setSortLetters("#");
								}
							}
							Collections.sort(listSuper, pinyinComparator);
							mSortList.addAll(listSuper);
							mSpaceAdapter.updateList(mSortList);
							// Only the sorted tab list is cached, so the next visit to this tab
							// adds the pinned row in front of it again.
							listData.put(type, listSuper);
						} else {
							for (CityBean cityBean : listNotSuper) {
								String pinyin = "重庆".equals(cityBean.getCityName())?"chongqing":characterParser.getPinyin(cityBean.getCityName());
								String sortString = pinyin.substring(0, 1).toUpperCase();
								// 正则表达式，判断首字母是否是英文字母
								if (sortString.matches("[A-Z]")) {
									cityBean.setSortLetters(sortString.toUpperCase());
								} else {
									cityBean.setSortLetters("#");
								}
							}
							Collections.sort(listNotSuper, pinyinComparator);
							mSortList.addAll(listNotSuper);
							mSpaceAdapter.updateList(mSortList);
							listData.put(type, listNotSuper);
						}
					}

				}
			});
			api.execute();

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			// Rows map one-to-one onto the adapter's list, so arg2 picks the tapped bean, and
			// position 0 returns the all-region entry.
			List<CityBean> list = SpaceAdapter.getList(mSpaceAdapter);
			Intent intent = new Intent();
			intent.putExtra("space", list.get(arg2));
			setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Shows cityList with a letter header above the first row of each sort-letter group. A group
	 * gets a single header only when its rows are contiguous, which the sort in getSpace provides.
	 */
	public class SpaceAdapter extends BaseAdapter {
		public final Context context;

		public List<CityBean> cityList;

		public SpaceAdapter(Context context) {
			super();
			this.context = context;
		}

		/**
		 * Returns the adapter's own list reference, not a copy.
		 */
		public static List getList(SpaceAdapter adapter) {
			return adapter.cityList;
		}

		/**
		 * Stores the reference as given, so later changes to mSortList appear after
		 * notifyDataSetChanged.
		 */
		public void updateList(List<CityBean> list) {
			cityList = list;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return (AppUtils.isEmptyList(cityList)?0:cityList.size());
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(this.context).inflate(R.layout.list_space, null);
			}

			TextView text = (TextView) convertView.findViewById(R.id.text);
			// In non-Chinese mode the bean's cityName is overwritten with capitalized pinyin, so a
			// bean returned by onItemClick carries that text. "zhongqing" is corrected to
			// "chongqing" as in getSpace. A first char in 97-122 (a-z) drops by 32 to its upper
			// case, so 'b' (98) becomes 'B' (66).
			if (App.getInstance().isNonChineseLanguage()){
				String pinyin = PinyinUtils.toPinyin(cityList.get(position).getCityName());
				if (TextUtils.equals(pinyin, "zhongqing")){
					pinyin = "chongqing";
				}
				char[] c = pinyin.toCharArray();
				if (c[0] >= 97 && c[0] <= 122){
					c[0] = (char) (c[0] - 32);
				}
				pinyin = new String(c);
				cityList.get(position).setCityName( pinyin);
				text.setText(pinyin);
			}else{
				text.setText(cityList.get(position).getCityName());
			}

			TextView catalog = (TextView) convertView.findViewById(R.id.catalog);
			catalog.setText(cityList.get(position).getCityName());
			//根据position获取分类的首字母的char ascii值
			int section = getSectionForPosition(position);
			//如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
			if(position == getPositionForSection(section)){
				catalog.setVisibility(View.VISIBLE);
				// The header for the pinned all-region row's "*" is shown as "HOT".
				if(cityList.get(position).getSortLetters().equals("*")){
					catalog.setText("HOT");
				}else {
					catalog.setText(cityList.get(position).getSortLetters());
				}
			}else{
				catalog.setVisibility(View.GONE);
			}
			return convertView;
		}

		//提取字母首次出现的位置
		public int getPositionForSection(int sectionIndex) {
			// This linear scan runs for every row drawn. It compares the upper-cased first char of
			// each sort letter with the given code and returns -1 when none matches.
			for (int i = 0; i < getCount(); i++) {
				String sortStr = cityList.get(i).getSortLetters();
				char firstChar = sortStr.toUpperCase().charAt(0);
				if (firstChar == sectionIndex) {
					return i;
				}
			}
			return -1;
		}

		//根据ListView的当前位置获取分类的首字母的Char ascii值
		public int getSectionForPosition(int position) {
			// Sort letters must not be empty, because charAt(0) is read.
			return cityList.get(position).getSortLetters().charAt(0);
		}
	}
}
