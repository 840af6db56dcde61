/*
 * Shows the location's orders in a pull-to-refresh expandable list grouped under date headers,
 * fetched page by page on a background thread for the selected period, status filter and search
 * text. loadData starts a request, the worker posts a success or error message to _handler, and
 * handleMessage ends the load and hands the page to displayOrders, which merges it into
 * groupHeader and listHashMap and rebuilds the adapter. Filter changes, pulls, searches and paid
 * orders all go through refreshData, which resets paging and, while a load is in flight, queues
 * one reload instead of starting a second thread.
 */
package ez.andm.pos.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.contracts.SummaryOrder;
import ez.andm.models.OrderStatusModel;
import ez.andm.models.PeriodModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.SelectOrderStatusCallback;
import ez.andm.pos.adapter.Callback.SelectPeriodCallback;
import ez.andm.pos.adapter.ExpandableOrderAdapter;
import ez.andm.pos.adapter.OrderStatusAdapter;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.dialog.DialogOrderView;
import ez.andm.pos.dialog.DialogPeriods;
import ez.andm.pos.track.EzTracker;
import ez.andm.pos.ui.RefreshLayout;
import ez.andm.utils.DateUtil;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderManagerActivity extends BaseMainActivity implements SelectPeriodCallback, SelectOrderStatusCallback, DialogCallback.OrderViewCallback {
	private ImageView imMenu;
	private ImageView imFilter;
	private ImageView imFilterStatus;
	private TextView tvHeader;
	private TextView tvPeriod;
	private ExpandableListView lvOrders;
	private RefreshLayout swipeContainer;
	private ListView lvOrderStatus;
	private EditText edSearchOrder;
	private LinearLayout layoutOrderStatus;
	
	private DialogOrderView dialogOrderView;
	private ExpandableOrderAdapter expandableOrderAdapter;
	/**
	 * Date headers in the order they were first seen; listHashMap maps each header to its orders.
	 * Both grow across pages and are only replaced in clearOrderAdapter.
	 */
	private List<String> groupHeader = new ArrayList<String>();
	private HashMap<String, List<SummaryOrder>> listHashMap = new HashMap<String, List<SummaryOrder>>();
	/**
	 * Latest page from the server, written by the worker thread and read by displayOrders after
	 * the success message arrives.
	 */
	private List<SummaryOrder> summaryOrders;
	private String currentOrderStatus = "";
	/**
	 * Period key handed to DialogPeriods and DateUtil; setCustomPeriod switches it to "9" for a
	 * hand-picked range.
	 */
	private String currentPeriod = "1";
	private String strSearch;
	/**
	 * Index of the next page to request; displayOrders advances it only after a non-empty page, so
	 * an empty last page is requested again on the next scroll.
	 */
	private int currentPage = 0;
	private int pageSize = 30;
	private Date periodStart = null;
	private Date periodEnd = null;
	/**
	 * Set when a refresh arrives during a load, so the load's result is dropped and one fresh load
	 * runs instead.
	 */
	private boolean reloadPending = false;
	
	private MyHandler _handler = new MyHandler(this);
	private final int MESSAGE_LOAD_ORDER = 1;
	private final int MESSAGE_LOAD_ORDER_ERROR = 2;
	
	@Override
	protected void handleMessage(Message msg){
		swipeContainer.setRefreshing(false);
		hideBareProgressDialog();
		isLoading = false;
		// The finished load used the old filters and page, while refreshData has already cleared
		// the list, so its result is discarded rather than shown.
		if(reloadPending){
			reloadPending = false;
			loadData();
			return;
		}
		switch (msg.what) {
			case MESSAGE_LOAD_ORDER:
				displayOrders();
				break;
			case MESSAGE_LOAD_ORDER_ERROR:
				showToast(R.string.error_internet_connection);
				break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_manager);
		
		initControls();
		registerEvents();
		initData();
		loadData();
	}
	
	private void initControls(){
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		imMenu = (ImageView) findViewById(R.id.imMenu);
		imFilter = (ImageView) findViewById(R.id.imFilter);
		imFilterStatus = (ImageView) findViewById(R.id.imFilterStatus);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvPeriod = (TextView) findViewById(R.id.tvPeriod);
		lvOrderStatus = (ListView) findViewById(R.id.lvOrderStatus);
		lvOrders = (ExpandableListView) findViewById(R.id.lvOrders);
		edSearchOrder = (EditText) findViewById(R.id.edSearchOrder);
		layoutOrderStatus = (LinearLayout) findViewById(R.id.layoutOrderStatus);
		
		tvHeader.setText(R.string.MENU_ORDER_MANAGER);
		
		swipeContainer = (RefreshLayout) findViewById(R.id.swipeContainer);
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, 
				android.R.color.holo_green_light, 
				android.R.color.holo_orange_light, 
				android.R.color.holo_red_light);
	}
	
	private void registerEvents(){
		imMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.openDrawer(GravityCompat.START);
			}
		});
		
		imFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the current period and range so the dialog can show them; the choice
				// returns through selectPeriod or selectCustomPeriod.
				new DialogPeriods(OrderManagerActivity.this, currentPeriod, periodStart, periodEnd, OrderManagerActivity.this).show();
			}
		});
		
		swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});
		
		imFilterStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(layoutOrderStatus.getVisibility() == View.VISIBLE){
					hideFilterOrderStatus();
				} else {
					showFilterOrderStatus();
				}
			}
		});
		
		edSearchOrder.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					refreshData();
				}
				return false;
			}
			
		});
		
		lvOrders.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Set by onScroll while the last row is on screen; the next page is requested only
			// once scrolling stops there, so a fling past the end triggers one load.
			boolean isBottom = false;
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (isBottom && scrollState == SCROLL_STATE_IDLE) {
                    isBottom = false;
                    loadData();  
                }
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: 30 rows, first visible 25, 5 visible gives 30 <= 30, so the list is at
				// its end; an empty list never counts as the bottom.
				if (totalItemCount > 0 && totalItemCount <= firstVisibleItem + visibleItemCount) {
                    if (!isBottom)
                        isBottom = true;
                    
                } else
                    isBottom = false;
			}
		});
		
		lvOrders.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Child positions index into listHashMap under the group's header, so the adapter
				// returns the SummaryOrder for that row.
				SummaryOrder summaryOrder = (SummaryOrder) expandableOrderAdapter.getChild(groupPosition, childPosition);
				displayOrder(summaryOrder);
				return false;
			}
		});
	}
	
	private void initData(){
		setActivePeriod(currentPeriod);
		setOrderStatus();
	}
	
	private void loadData(){
		// One request at a time; a scroll during a load is ignored, a refresh waits for it.
		if(isLoading){
			return;
		}
		isLoading = true;
		showBareProgressDialog();
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The page number is copied when the request starts; currentPage is only
					// advanced later in displayOrders on the UI thread.
					int page = currentPage;
					String startDate = FormatUtil.formatDate_YYYYMMDD(periodStart);
					String endDate = FormatUtil.formatDate_YYYYMMDD(periodEnd);
					strSearch = edSearchOrder.getText().toString().trim();
					summaryOrders = RemoteCallerFactory.getOrderRemoteCaller().getOrders(Session.getAccountId(), 
							Session.getLocationId(), "", currentOrderStatus, 
							strSearch, startDate, endDate, page, pageSize);
					_handler.sendEmptyMessage(MESSAGE_LOAD_ORDER);
				} catch (Exception e) {
					LogUtil.createLog(e);
					_handler.sendEmptyMessage(MESSAGE_LOAD_ORDER_ERROR);
				}
			};
		}).start();
	}
	
	private void refreshData(){
		// The list is emptied and paging reset at once even when a load is running, so stale rows
		// disappear immediately.
		clearOrderAdapter();
		if(isLoading){
			reloadPending = true;
			return;
		}
		loadData();
	}
	
	private void displayOrders(){
		// An empty first page means no orders match the filters; an empty later page just means no
		// more pages, so it returns silently.
		if((summaryOrders == null || summaryOrders.size() == 0) && currentPage == 0){
			showToast(R.string.order_empty);
			return;
		}
		
		if(summaryOrders == null || summaryOrders.size() == 0){
			return;
		}
		// newest orders first
		Collections.sort(summaryOrders, new Comparator<SummaryOrder>() {
			@Override
		    public int compare(SummaryOrder order1, SummaryOrder order2) {
		        return order2.getOrderDate().compareTo(order1.getOrderDate());
		    }
		});
		
		// Remembers the last row of the old adapter before it is replaced. Example: 3 groups with
		// 5 children in the last gives group 2, child 4, which is reselected so appending a page
		// does not jump to the top.
		int groupPosition = 0;
		int childPosition = 0;
		if(currentPage > 0 && expandableOrderAdapter != null){
			groupPosition = expandableOrderAdapter.getGroupCount() - 1;
			if(groupPosition >= 0){
				childPosition = expandableOrderAdapter.getChildrenCount(groupPosition) - 1;
			}
		}
		
		// Merges this page into the existing headers and lists, so a date that spans two pages
		// stays one group.
		createOrderHashMap(summaryOrders);
		expandableOrderAdapter = new ExpandableOrderAdapter(this, groupHeader, listHashMap);
		lvOrders.setAdapter(expandableOrderAdapter);
		
		if(currentPage > 0){
			lvOrders.expandGroup(groupPosition);
	        lvOrders.setSelectedChild(groupPosition, childPosition, true);
		}
		
		// Advanced only after a successful, non-empty page, so the next scroll asks for the
		// following page.
		currentPage++;
	}
	
	public void clearOrderAdapter(){
		currentPage = 0;
		// With no adapter yet nothing has been mapped, so the header list and map are still empty
		// and need no reset.
		if(expandableOrderAdapter != null){
			groupHeader = new ArrayList<String>();
			listHashMap = new HashMap<String, List<SummaryOrder>>();
			expandableOrderAdapter = new ExpandableOrderAdapter(this, groupHeader, listHashMap);
			lvOrders.setAdapter(expandableOrderAdapter);
		}
	}
	
	private void displayOrder(SummaryOrder summaryOrder){
		// Stops a second tap from opening another order dialog over the one already shown.
		if(dialogOrderView != null && dialogOrderView.isShowing()){
			return;
		}
		
		dialogOrderView = new DialogOrderView(OrderManagerActivity.this, summaryOrder, null, this);
		dialogOrderView.show();
	}
	
	private void createOrderHashMap(List<SummaryOrder> listOrder){
		try {
			if(listOrder == null || listOrder.size() == 0){
				return;
			}
			
			for (SummaryOrder summaryOrder : listOrder) {
				// Groups by the formatted order date, so every order with the same header text
				// lands in one group.
				String header = FormatUtil.formatDateHeader(new Date(summaryOrder.getOrderDate()));
				List<SummaryOrder> orders;
				if(!groupHeader.contains(header)){
					groupHeader.add(header);
					orders = new ArrayList<SummaryOrder>();
				} else {
					orders = listHashMap.get(header);
					// A header without a list in the map still gets a fresh list, so the put below
					// never stores a null.
					if(orders == null){
						orders = new ArrayList<SummaryOrder>();
					}
				}
				orders.add(summaryOrder);
				listHashMap.put(header, orders);
			}
		} catch (Exception e) {
			EzTracker.getInstance().trackException(e);
		}
	}
	
	private void setOrderStatus(){
		List<OrderStatusModel> listStatus = new ArrayList<OrderStatusModel>();
		// The "all" entry uses an empty key, which loadData sends as the status filter; the other
		// keys are the status values passed to getOrders.
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_all), ""));
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_new), "2"));
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_start_delivery), "4"));
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_delivery_success), "5"));
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_delivery_fail), "7"));
		listStatus.add(new OrderStatusModel(getString(R.string.order_status_complete), "6"));
		
		// The adapter receives currentOrderStatus to mark the active entry and reports taps
		// through callbackSelectStatus.
		OrderStatusAdapter adapter = new OrderStatusAdapter(this, this, listStatus, currentOrderStatus);
		lvOrderStatus.setAdapter(adapter);
	}
	
	private void setActivePeriod(String period){
		periodStart = DateUtil.getFromDateOfPeriod(period);
		periodEnd = DateUtil.getToDateOfPeriod(period);
		currentPeriod = period;
		setHeaderPeriod();
	}
	
	private void setCustomPeriod(Date startDate, Date endDate){
		periodStart = startDate;
		// The end date goes through DateUtil.getTimeLastDate before being used as the request's
		// upper bound.
		periodEnd = DateUtil.getTimeLastDate(endDate);
		currentPeriod = "9";
		setHeaderPeriod();
	}
	
	private void setHeaderPeriod(){
		String period;
		// A period without an end date shows only its start date in the header.
		if (periodEnd != null) {
			period = String.format("%s - %s", FormatUtil.formatDateToDisplay(periodStart),
					FormatUtil.formatDateToDisplay(periodEnd));
		} else {
			period = FormatUtil.formatDateToDisplay(periodStart);
		}
		tvPeriod.setText(period);
	}
	
	private void showFilterOrderStatus(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int x = layoutOrderStatus.getWidth();
	        int y = 0;
	        // The reveal is centred on the top-right corner; with y at 0 the radius equals the
	        // layout width, e.g. 300 px wide gives radius 300.
	        float finalRadius = (float) Math.hypot(x, y);
	        Animator anim = ViewAnimationUtils.createCircularReveal(layoutOrderStatus, x, y, 0, finalRadius);
	        anim.setDuration(200);
	        anim.start();
	        layoutOrderStatus.setVisibility(View.VISIBLE);
		} else {
			layoutOrderStatus.setVisibility(View.VISIBLE);
		}
	}
	
	private void hideFilterOrderStatus(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int x = layoutOrderStatus.getWidth();
	        int y = 0;
	        float finalRadius = (float) Math.hypot(x, y);
	        Animator anim = ViewAnimationUtils.createCircularReveal(layoutOrderStatus, x, y, finalRadius, 0);
	        anim.setDuration(200);
			// Visibility changes only when the shrink finishes; hiding earlier would cut the
			// animation off.
			anim.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					layoutOrderStatus.setVisibility(View.INVISIBLE);
				}
			});
	        anim.start();
		} else {
			layoutOrderStatus.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void selectPeriod(PeriodModel period) {
		setActivePeriod(period.getKey());
		refreshData();
	}

	@Override
	public void selectCustomPeriod(Date startDate, Date endDate) {
		setCustomPeriod(startDate, endDate);
		refreshData();
	}
	
	@Override
	public void callbackSelectStatus(OrderStatusModel status) {
		// The new status is stored before refreshData so the next request uses it.
		currentOrderStatus = status.getKey();
		hideFilterOrderStatus();
		refreshData();
	}

	@Override
	public void payOrderSuccess() {
		Session.setIsOrder(true);
		refreshData();
	}

	@Override
	public void reloadOrderCallback() {
		
	}
	
}
