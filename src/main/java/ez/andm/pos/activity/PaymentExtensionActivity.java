/*
 * Shows the location's subscription price, expiry date and account status and lets an admin choose
 * an extension period and pay for it. onCreate fills the period list and starts a background fetch
 * of the LocationSubscriber, whose result reaches displayAmount through _handler and
 * handleMessage. Each period tap sets numOfMonth and isPackage through getNumOfMonth and
 * recomputes payAmount, and the pay button opens DialogPayMethodZalo only when that amount is
 * above zero. A successful extension fetches the subscriber again so the shown expiry is updated.
 */
package ez.andm.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.LocationSubscriber;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.ExtensionCallback;
import ez.andm.pos.adapter.ExtensionAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogPayMethodZalo;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.weldalia.sdk.ZaloPaySDK;

public class PaymentExtensionActivity extends BaseMainActivity implements ExtensionCallback{
	private ImageView imBack;
	private RelativeLayout layoutPay;
	private TextView tvPrice;
	private TextView tvAccountStatus;
	private TextView tvExpiryDate;
	private ListView lvExtensionPeriod;
	private List<String> extensionPeriod;
	
	/**
	 * Zero until a period is picked, which keeps payAmount at zero so the pay button asks for a
	 * period first.
	 */
	private int numOfMonth = 0;
	private LocationSubscriber locationSubscriber;
	private BigDecimal payAmount;
	private boolean isPackage = false;
	
	private final static int MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS = 1;
	private final static int MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR = 2;
	private MyHandler _handler = new MyHandler(this);
	
	@Override
	protected void handleMessage(Message msg){
		switch (msg.what) {
		case MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS:
			displayAmount();
			break;
		case MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR:
			createAlertDialog(R.string.error_internet_connection);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_extension);
		
		initControls();
		setValue();
		getLocationSubscriber();
		registerEvents();
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Results from the payment flow are forwarded to ZaloPaySDK.
		ZaloPaySDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	private void initControls(){
		imBack = (ImageView) findViewById(R.id.imBack);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		lvExtensionPeriod = (ListView) findViewById(R.id.lvExtensionPeriod);
		tvPrice = (TextView) findViewById(R.id.tvPrice);
		tvAccountStatus = (TextView) findViewById(R.id.tvAccountStatus);
		tvExpiryDate = (TextView) findViewById(R.id.tvExpiryDate);
		layoutPay = (RelativeLayout) findViewById(R.id.layoutPay);
	}
	
	private void setValue(){
		extensionPeriod = new ArrayList<String>();
		extensionPeriod.add("1 " + getString(R.string.month));
		extensionPeriod.add("3 " + getString(R.string.months));
		extensionPeriod.add("6 " + getString(R.string.months));
		extensionPeriod.add("1 " + getString(R.string.year));
		extensionPeriod.add("3 " + getString(R.string.years));
		extensionPeriod.add(getString(R.string.lifetime));
		
		// The list order must match the positions in getNumOfMonth: position 0 is one month and
		// position 5 is lifetime.
		lvExtensionPeriod.setAdapter(new ExtensionAdapter(this, 0, extensionPeriod, this));
	}
	
	private void registerEvents(){
		imBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		layoutPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The amount is checked first; a lifetime subscriber has payAmount set to zero, so
				// it falls through to the isPackage message.
				if (payAmount != null && payAmount.compareTo(BigDecimal.ZERO) > 0) {
					new DialogPayMethodZalo(PaymentExtensionActivity.this, payAmount, numOfMonth,
							PaymentExtensionActivity.this).show();
				} else if(isPackage){
					showToast(R.string.paid_lifetime);
				} else {
					showToast(R.string.select_payment_period);
				}
			}
		});
	}
	
	private void getNumOfMonth(int position) {
		switch (position) {
        case 0:
        	numOfMonth = 1;
        	isPackage = false;
			break;
        case 1:
        	numOfMonth = 3;
        	isPackage = false;
			break;
        case 2:
        	numOfMonth = 6;
        	isPackage = false;
			break;
        case 3:
        	numOfMonth = 12;
        	isPackage = false;
			break;
        case 4:
        	numOfMonth = 36;
        	isPackage = false;
			break;
        case 5:
        	// Lifetime is priced with getFeePriceLifetime rather than this month count, but the
        	// count is still passed to the payment dialog.
        	numOfMonth = 1200;
        	isPackage = true;
			break;
		}
	}
	
	private void getLocationSubscriber(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Runs off the UI thread; the result is stored in the field and read by
					// displayAmount after the success message arrives.
					locationSubscriber = RemoteController.getSystemRestCaller().getLocationSubscriber(Session.getAccountId(), Session.getLocationId());
					_handler.sendEmptyMessage(MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS);
				} catch (Exception e) {
					_handler.sendEmptyMessage(MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR);
				}
			}
		}).start();
	}

	/**
	 * Runs both when the subscriber arrives and after each period tap; if a period is picked
	 * before the fetch finishes, nothing happens until the subscriber loads, and then the stored
	 * numOfMonth is used.
	 */
	private void displayAmount(){
		if (locationSubscriber != null) {
			if (Session.getIsAdmin()) {
				if (!"3".equals(locationSubscriber.getPaymentPeriod())) {
					Session.setPermissionExtension(true);
					if (isPackage) {
						payAmount = locationSubscriber.getFeePriceLifetime();
					} else {
						// Monthly price times months. Example: position 3 gives 12 months, so a
						// fee of 50,000 gives 600,000.
						payAmount = new BigDecimal(numOfMonth).multiply(locationSubscriber.getFeePrice());
					}
					tvPrice.setText(FormatUtil.bigDecimalToFormatString(payAmount));
					tvExpiryDate.setText(String.format(getResources().getString(R.string.expiry_date),
							FormatUtil.formatDateToDisplay(new Date(locationSubscriber.getExpireDate()))));
				} else {
					// With payment period "3" and a use status other than "0" or "3", the location
					// is shown as lifetime with a zero price and extension permission turned off.
					if (!"0".equals(locationSubscriber.getUseStatus())
							&& !"3".equals(locationSubscriber.getUseStatus())) {
						isPackage = true;
						Session.setPermissionExtension(false);
						tvPrice.setText("0");
						payAmount = BigDecimal.ZERO;
						tvExpiryDate.setText(String.format(getResources().getString(R.string.expiry_date),
								getString(R.string.lifetime)));
					} else {
						Session.setPermissionExtension(true);
						if (isPackage) {
							payAmount = locationSubscriber.getFeePriceLifetime();
						} else {
							payAmount = new BigDecimal(numOfMonth).multiply(locationSubscriber.getFeePrice());
						}
						tvPrice.setText(FormatUtil.bigDecimalToFormatString(payAmount));
						tvExpiryDate.setText(String.format(getResources().getString(R.string.expiry_date),
								FormatUtil.formatDateToDisplay(new Date(locationSubscriber.getExpireDate().longValue()))));
					}
				}
				
				if ("1".equals(locationSubscriber.getUseStatus()) || "2".equals(locationSubscriber.getUseStatus())) {
					tvAccountStatus.setText(R.string.official_account_status);
				} else if ("0".equals(locationSubscriber.getUseStatus())) {
					tvAccountStatus.setText(R.string.trial_account_status);
				} else if ("3".equals(locationSubscriber.getUseStatus())) {
					tvAccountStatus.setText(R.string.refund_account_status);
				}
			} else {
				// Non-admins get no price or status, only the extension permission turned off.
				Session.setPermissionExtension(false);
			}
		}
	}

	@Override
	public void selectPeriod(int position) {
		getNumOfMonth(position);
		// Recomputes the amount at once for the newly chosen period.
		displayAmount();
	}

	@Override
	public void extensionSuccess() {
		// Fetches the subscriber again so the expiry date and price reflect the completed payment.
		getLocationSubscriber();
	}
	
}
