/*
 * Shows the account's notifications for the current location as a paged list, fetching pages of 20
 * from the remote service on worker threads. The threads store the fetched page in a field and
 * send a result code to handler, and handleMessage switches on the same codes to update the list
 * on the UI thread. loadNotifications fetches the first page, and scrolling to the bottom fetches
 * the page at currentPage. The shared isLoading flag lets only one fetch run at a time. Tapping an
 * item opens its bill report, marks it seen and lowers the menu's unread badge.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.NotificationInvoice;
import ez.andm.pos.R;
import ez.andm.pos.adapter.NotificationAdapter;
import ez.andm.pos.adapter.PullToRefreshHolder;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogDisplayBillReport;
import ez.andm.pos.dialog.DialogSettingNotification;

import java.util.List;

public class NotificationActivity extends BaseMainActivity implements PullToRefreshHolder.PullToRefreshCallback {
	private ListView lvNotification;
	private ImageView imMenu;
	private ImageView imSetting;
	private SwipeRefreshLayout swipeContainer;
	private NotificationAdapter notificationAdapter;
	/**
	 * First-page result, written by the loadNotifications thread and read when
	 * MESSAGE_NOTIFICATION_SUCCESS arrives.
	 */
	private List<NotificationInvoice> notificationLists;
	private List<NotificationInvoice> notificationListsPaging;
	/**
	 * Count of non-empty pages shown so far, used as the page index of the next request; for
	 * example, after one page of 20 it is 1, so paging asks for page 1.
	 */
	private int currentPage = 0;
	private DialogDisplayBillReport dialogDisplayBillReport;
	private BaseActivity.MyHandler handler = new BaseActivity.MyHandler(this);
	private final int MESSAGE_NOTIFICATION_SUCCESS = 1;
	private final int MESSAGE_NOTIFICATION_ERROR = 2;
	private final int MESSAGE_NOTIFICATION_LOAD_PAGING = 3;

	@Override
	protected void handleMessage(Message msg) {
		// Every result code ends the fetch, so the progress dialog, the refresh spinner and
		// isLoading are reset before the switch.
		this.hideBareProgressDialog();
		swipeContainer.setRefreshing(false);
		isLoading = false;
		switch (msg.what) {
			case MESSAGE_NOTIFICATION_SUCCESS:
				// A full reload replaces the rows: the adapter is emptied, then the first page is
				// appended to it.
				clearNotificationAdapter();
				displayNotifications(notificationLists);
				break;
			case MESSAGE_NOTIFICATION_ERROR:
				showAlertDialog(R.string.error_internet_connection);
				break;
			case MESSAGE_NOTIFICATION_LOAD_PAGING:
				displayNotifications(notificationListsPaging);
				// Dropping the reference keeps a later message from appending the same page twice.
				notificationListsPaging = null;
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);
		this.initControls();
		this.registerEvents();
		this.loadNotifications();
	}

	private void initControls() {
		imMenu = (ImageView) findViewById(R.id.imMenu);
		imSetting = (ImageView) findViewById(R.id.imSetting);
		lvNotification = (ListView) findViewById(R.id.lvNotification);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
		fragmentMenu = (FragmentMenu) getFragmentManager().findFragmentById(R.id.fragment_menu);

		new PullToRefreshHolder(this).initializeView(getWindow().getDecorView(), swipeContainer);
	}

	private void registerEvents() {
		imSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DialogSettingNotification(NotificationActivity.this).show();
			}
		});
		imMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideSoftKeyboard();
				mDrawerLayout.openDrawer(Gravity.START);
			}
		});
		lvNotification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					NotificationInvoice selectedItem = (NotificationInvoice) parent.getItemAtPosition(position);
					// The unread check happens before the item is marked seen, so the badge drops
					// by one only on the first tap of an unread item.
					if (!MiddleConsts.NOTIFICATION_DISP_STATUS_SEEN.equals(selectedItem.getDispStatus())) {
						int number = fragmentMenu.getNumberNotification() - 1;
						fragmentMenu.setNumberNotification(number);
						fragmentMenu.showNumberNotification(number);
					}
					displayBillReport(selectedItem);
					selectedItem.setDispStatus(MiddleConsts.NOTIFICATION_DISP_STATUS_SEEN);
					notificationAdapter.notifyDataSetChanged();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		lvNotification.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Set while the last row is visible; paging starts only once scrolling has stopped
			// there, not on every scroll event.
			boolean isBottom = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (isBottom && scrollState == SCROLL_STATE_IDLE) {
					isBottom = false;
					updateListPaging();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: 20 rows, first visible 14, 6 visible gives 20 <= 20, so the list is at
				// the bottom.
				if (totalItemCount > 0 && totalItemCount <= (firstVisibleItem + visibleItemCount)) {
					if (!isBottom) {
						isBottom = true;
					}
				} else {
					isBottom = false;
				}
			}
		});
	}

	private void loadNotifications() {
		if (isLoading) {
			return;
		}
		isLoading = true;
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					isLoading = true;
					// Paging restarts from page 0, so the MESSAGE_NOTIFICATION_SUCCESS handler
					// clears the old rows.
					currentPage = 0;
					notificationLists = RemoteController.getSystemRestCaller().getNotifications(Session.getAccountId(), Session.getLocationId(), currentPage, 20);
					handler.sendEmptyMessage(MESSAGE_NOTIFICATION_SUCCESS);
				} catch (Exception e) {
					handler.sendEmptyMessage(MESSAGE_NOTIFICATION_ERROR);
				}
			}
		}).start();
	}

	public void clearNotificationAdapter() {
		if (notificationAdapter != null) {
			notificationAdapter.clear();
		}
	}

	public void displayNotifications(List<NotificationInvoice> items) {
		// An empty or null page changes nothing and does not advance currentPage, so the next
		// bottom scroll asks for the same page again.
		if (items != null && items.size() != 0) {
			if (notificationAdapter == null) {
				// The adapter is created on the first non-empty page and reused afterwards; clear
				// and addAll act on that same instance.
				notificationAdapter = new NotificationAdapter(NotificationActivity.this, items);
				lvNotification.setAdapter(notificationAdapter);
			} else {
				notificationAdapter.addAll(items);
			}
			currentPage++;
		}
	}

	private void updateListPaging() {
		if (isLoading) {
			return;
		}
		isLoading = true;
		this.showBareProgressDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					isLoading = true;
					notificationListsPaging = RemoteController.getSystemRestCaller().getNotifications(Session.getAccountId(), Session.getLocationId(), currentPage, 20);
					handler.sendEmptyMessage(MESSAGE_NOTIFICATION_LOAD_PAGING);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MESSAGE_NOTIFICATION_ERROR);
				}
			}
		}).start();
	}

	private void displayBillReport(NotificationInvoice notificationInvoice) {
		// A new report dialog opens only when none is showing, so quick repeated taps do not stack
		// dialogs.
		if (dialogDisplayBillReport == null || !dialogDisplayBillReport.isShowing()) {
			dialogDisplayBillReport = new DialogDisplayBillReport(this, notificationInvoice);
			dialogDisplayBillReport.show();
		}
	}

	@Override
	public void refresh() {
		loadNotifications();
		refreshCountNotification();
	}

	private void refreshCountNotification() {
		fragmentMenu.getCountNotification();
	}
}
