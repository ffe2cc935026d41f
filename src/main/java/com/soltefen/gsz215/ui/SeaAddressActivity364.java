/*
 * Searches for places by keyword within a chosen city using Baidu's PoiSearch and lists the
 * results; tapping a result opens AddressPoiActivity364. The city starts as 北京, is replaced by the
 * app's located city2 when that is not empty, and can be changed through a picker. The picker is
 * built from the province.json asset, which is parsed on a background thread. A search starts from
 * the keyboard action or the search view, and only after isPermiss() and the location permission
 * grant. isRequesting blocks overlapping searches until onGetPoiResult clears it, and a
 * PositionEvent from EventBus updates the city.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import support.app.base.util.AssetReader;
import support.app.base.util.PermissionConstants;
import support.app.base.util.PermissionUtils;
import support.app.base.util.ToastUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.ActivitySearch363Binding;
import com.soltefen.gsz215.entity.JsonBean;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.entity.PositionEvent;
import com.soltefen.gsz215.ui.adapter.SearchAddressAdapter364;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 地址选择
 */
public class SeaAddressActivity364 extends BaseActivity<ActivitySearch363Binding> implements View.OnClickListener {
	/**
	 * Built again each time the picker is opened.
	 */
	public OptionsPickerView pvOptions;
	/**
	 * The three lists are parallel and indexed by province, then city: options3Items.get(p).get(c)
	 * holds the areas of city c in province p. For example, a province at index 0 with 2 cities
	 * gives options2Items.get(0) and options3Items.get(0) a size of 2 each.
	 */
	private List<JsonBean> options1Items = new ArrayList<>();
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
	private SearchAddressAdapter364 searchAddressAdapter;
	public PoiSearch mPoiSearch;
	public String mCity = "北京";
	/**
	 * Set to true in search and cleared in onGetPoiResult; while it is true, further searches are
	 * dropped.
	 */
	private  boolean isRequesting;

	/**
	 * 重新加载城市数据
	 */
	private void reloadCityData() {
		// Called from a new thread when the picker finds no city data.
		this.initJsonData();
	}

	/**
	 * 初始化 json 格式的城市地址数据
	 */
	private synchronized void initJsonData() {
		// Runs on a worker thread, one at a time. It appends to options2Items and options3Items
		// without clearing them, so a reload that finds them filled does nothing.
		if (!options2Items.isEmpty()) {
			return;
		}
		try {
			// An exception here, or while walking the cities, is caught. The lists then keep any
			// provinces appended before the failure.
			String json = new AssetReader().readAsset(this, "province.json");
			ArrayList<JsonBean> jsonBean = parseData(json);//用Gson 转成实体
			// options1Items is replaced while the other two lists are appended to, so their
			// indexes line up only because the empty check above ensures they start empty.
			options1Items = jsonBean;
			for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
				ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
				ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
				for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
					String CityName = jsonBean.get(i).getCityList().get(c).getName();
					CityList.add(CityName);
					ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
					// The areas are copied into a new list rather than stored as the bean's own
					// list.
					City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
					Province_AreaList.add(City_AreaList);//添加该省所有地区数据
				}
				options2Items.add(CityList);
				options3Items.add(Province_AreaList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initRecyclerView() {
		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter callback passes the tapped PoiBean to openPoiDetail.
		searchAddressAdapter = new SearchAddressAdapter364(bean -> openPoiDetail(bean));
		viewBinding.recyclerView.setAdapter(searchAddressAdapter);
	}

	private void initSearchViews() {
		viewBinding.includeSearch.setOnClickListener(this);
		viewBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// This accepts the IME Done action or an Enter key event. It returns true to
				// consume them, and returns false for other actions so they keep their default
				// handling.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// When isPermiss() is false no search starts, but the action is still
					// consumed.
					if (isPermiss()){
						PermissionUtils.
								requestPermission(SeaAddressActivity364.this, "搜索", PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
							@Override
							public void onGranted() {
								KeyboardUtils.hideSoftInput(viewBinding.searchInput);
								search(false);
							}
							@Override
							public void onDenied() {
							}
						});
					}
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 搜索
	 * @param reSearch 重新搜索
	 */
	private void search(boolean reSearch) {
		String s = viewBinding.searchInput.getText().toString();
		// Input of only spaces is rejected, but the untrimmed text is what gets sent as the
		// keyword.
		if (TextUtils.isEmpty(s.trim())) {
			ToastUtils.show(this, "请输入内容");
			return;
		}
		// A search already in flight makes this call return silently, without a toast.
		if (isRequesting) {
			return;
		}
		isRequesting = true;
		this.showLoadDialog(true);
		// Only the first page (pageNum 0) of up to 20 results is fetched, and load-more is
		// disabled in init. With cityLimit(false), results are not limited strictly to mCity.
		mPoiSearch.searchInCity(
				new PoiCitySearchOption().city(mCity)
						.keyword(s) //关键字
						.pageCapacity(20) //每页条数
						.cityLimit(false)
						.pageNum(0));
	}

	/**
	 * 显示地址选择器
	 */
	private void showPickerView() {
		KeyboardUtils.hideSoftInput(viewBinding.searchInput);
		// If the city data is missing, because loading failed or is still running, this starts
		// another load on a new thread and returns. The user must tap again after it finishes.
		if (options2Items.size() == 0) {
			ToastUtils.show(this, "获取城市列表数据失败");
			new Thread(() -> reloadCityData()).start();
			return;
		}
		// Each level falls back to "" when its list is empty, so a missing city or area does not
		// index out of range.
		OptionsPickerBuilder pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
				String cityStr = "";
				if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
					cityStr = options2Items.get(options1).get(options2);
				}
				String districtStr = "";
				if (options2Items.size() > 0
						&& options3Items.get(options1).size() > 0
						&& options3Items.get(options1).get(options2).size() > 0) {
					districtStr = options3Items.get(options1).get(options2).get(options3);
				}
				tx = tx + cityStr + districtStr;
				// Only the city name becomes mCity and the label; the province and area do not
				// affect the search.
				mCity = cityStr;
				viewBinding.cityText.setText(cityStr);
			}
		});
		pickerView.setTitleText("城市选择");
		pickerView.setDividerColor(Color.BLACK);
		pickerView.setTextColorCenter(Color.BLACK);
		pickerView.setContentTextSize(20);
		pvOptions = pickerView.build();
		// Only the province and city lists are given, so the picker offers two levels.
		pvOptions.setPicker(options1Items, options2Items);
		pvOptions.show();
	}

	/**
	 * 打开页面
	 * @param context Context
	 * @param type 类型
	 */
	public static void startIntent(Context context, int type) {
		Intent intent = new Intent(context, SeaAddressActivity364.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * 退出点击
	 * @param view View
	 */
	private void onBackClick(View view) {
		finish();
	}

	/**
	 *  加载城市数据
	 */
	private void loadCityData() {
		initJsonData();
	}

	/**
	 * 获取poi详情
	 * @param poiBean PoiBean 数据模型
	 */
	private void openPoiDetail(PoiBean poiBean) {
		AddressPoiActivity364.startIntent(this, poiBean);
	}

	/**
	 * 初始化配置
	 */
	@Override
	public void init() {
		// A non-empty located city overrides the default 北京 before the label is set.
		if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity2())){
			mCity = MyApplication.getInstance().getLocationInfo().getCity2();
		}
		viewBinding.cityText.setText(mCity);
		// 退出
		viewBinding.backView.setOnClickListener(view -> onBackClick(view));
		// 初始化其他属性点击事件
		this.initSearchViews();
		// RecyclerView
		this.initRecyclerView();
		// 属性配置
		viewBinding.refreshLayout.setEnableRefresh(false);
		viewBinding.refreshLayout.setEnableLoadMore(false);
		// A one-off main-thread handler opens the keyboard on searchInput 200 ms after init; the
		// message code 1 is not checked.
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				super.handleMessage(msg);
				KeyboardUtils.showSoftInput(viewBinding.searchInput);
			}
		}.sendEmptyMessageDelayed(1, 200);

		// City parsing runs off the main thread. initJsonData is synchronized, so this load and a
		// picker-triggered reload cannot fill the lists at the same time.
		new Thread(() -> loadCityData()).start();
		viewBinding.cityText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPickerView();
			}
		});
		//注册一个监听器
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult result) {
				try {
					// The loading dialog and isRequesting are reset first, so even an empty or
					// failing result allows the next search.
					hideLoadDialog();
					isRequesting = false;
					// No results hides the result views and shows the empty view.
					if (result.getAllPoi() == null || result.getAllPoi().size() <= 0) {
						viewBinding.resultTitleView.setVisibility(View.GONE);
						viewBinding.emptyView.setVisibility(View.VISIBLE);
						viewBinding.resultLayout.setVisibility(View.GONE);
						viewBinding.refreshLayout.finishRefresh();
						viewBinding.refreshLayout.finishLoadMore();
						return;
					}
					/**
					 * 获取POI检索结果
					 * 参数-> result 搜索的结果
					 */
					List<PoiBean> dataList = new ArrayList<>();
					for (int i = 0; i < result.getAllPoi().size(); i++) {
						PoiBean poiBean = new PoiBean();
						PoiInfo poiInfo = result.getAllPoi().get(i);
						// Null entries are skipped. An entry without a location keeps the bean's
						// default latitude and longitude.
						if (poiInfo != null) {
							poiBean.setName(poiInfo.getName());
							poiBean.setAddress(poiInfo.getAddress());
							if (poiInfo.getLocation() != null) {
								poiBean.setLatitude(poiInfo.getLocation().latitude);
								poiBean.setLongitude(poiInfo.getLocation().longitude);
							}
							poiBean.setCity(poiInfo.getCity());
							poiBean.setWorld(false);
							dataList.add(poiBean);
						}
					}
					// Each search replaces the adapter's data rather than appending to it.
					searchAddressAdapter.setData(dataList);
					viewBinding.refreshLayout.finishRefresh();
					viewBinding.resultTitleView.setVisibility(View.VISIBLE);
					viewBinding.emptyView.setVisibility(View.GONE);
					viewBinding.resultLayout.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					// Any exception is swallowed; by then the dialog and flag have already been
					// reset.
					e.printStackTrace();
				}
			}

			// Required by the listener interface; detail and indoor results are ignored.
			@Override
			public void onGetPoiDetailResult(PoiDetailResult result) {
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {
			}
		});
	}

	/**
	 * 点击事件
	 * @param v View
	 */
	@Override
	public void onClick(View v) {
		// Only includeSearch is handled, and it uses the same permission-then-search flow as the
		// keyboard action.
		switch (v.getId()) {
			case R.id.includeSearch:
				if (isPermiss()){
					PermissionUtils.
							requestPermission(this, "搜索", PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
						@Override
						public void onGranted() {
							KeyboardUtils.hideSoftInput(viewBinding.searchInput);
							search(false);
						}
						@Override
						public void onDenied() {
						}
					});
				}
				break;
		}
	}

	/**
	 * 页面销毁时调用
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPoiSearch != null) {
			// The null check covers the case where init never created the search object.
			mPoiSearch.destroy();
		}
	}

	@Override
	public boolean useEventBus() {
		// Returns true, to match the @Subscribe handler refresh below.
		return true;
	}

	@Override
	public boolean useAdControl() {
		return true;
	}

	@Override
	public int getImmersionTag() {
		return 7;
	}

	@Override
	public int initContentView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_search363;
	}

	@Override
	public void onResume() {
		super.onResume();
		adControl.showAd(viewBinding.adLayout,this);
	}

	/**
	 * Parses a JSON array one element at a time with Gson: "[{…},{…}]" gives two beans. A parse
	 * error, or a null element, stops the loop and returns whatever was parsed so far, possibly an
	 * empty list, and never null.
	 */
	public ArrayList<JsonBean> parseData(String result) {//Gson 解析
		ArrayList<JsonBean> detail = new ArrayList<>();
		try {
			JSONArray data = new JSONArray(result);
			Gson gson = new Gson();
			for (int i = 0; i < data.length(); i++) {
				JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
				detail.add(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return detail;
	}
	/**
	 * EventBus 刷新页面
	 *
	 * @param positionEvent PositionEvent 事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refresh(PositionEvent positionEvent) {
		try {
			// When a position event arrives with a non-empty city2, it replaces the city the user
			// may have picked and updates the label.
			if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getCity2())){
				mCity = MyApplication.getInstance().getLocationInfo().getCity2();
				viewBinding.cityText.setText(mCity);
			}
		}catch (Exception exception){
			exception.printStackTrace();
		}
	}
}
