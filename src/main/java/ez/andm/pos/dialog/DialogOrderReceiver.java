/*
 * Shows a dialog that collects an order receiver's name, phone and address plus a delivery date
 * and time, prefilled from the order's address model and delivery date, or from the current time
 * when the order has none. onCreate sets the layout, binds the views, wires the clicks and fills
 * the fields, in that order. The chosen date and time are kept as two strings, strDeliveryDate and
 * strDeliveryTime, which the date-picker callback and the time picker overwrite. On save a new
 * CusOrderAddrContract is built. For the session's default customer it goes straight to the
 * callback; for any other customer a background thread stores it remotely and reports back through
 * handler message ids that handleMessage switches on. isSavingReceiver blocks a second save while
 * that remote call is pending.
 */
package ez.andm.pos.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import ez.andm.base.Constants;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.models.AddressModel;
import ez.andm.models.OrderModel;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.math.BigInteger;
import java.util.Date;
import java.util.Locale;

public class DialogOrderReceiver extends BaseDialog implements DialogCallback.DialogSelectDateCallback {

	/**
	 * Receives the new address contract and the delivery date and time joined into one Date, once
	 * the receiver is accepted.
	 */
	public interface OrderReceiverCallback {
		public void callbackAddReceiverSuccess(CusOrderAddrContract address, Date deliveryDate);
	}

	private OrderModel orderModel;

	private EditText edReceiver;
	private EditText edReceiverPhone, edReceiverAddress;
	private ImageView imBack, imSave;
	private TextView tvHeader, tvDeliveryDate;
	private TextView tvDeliveryTime;
	private LinearLayout layoutDeliveryDate;
	private LinearLayout layoutDeliveryTime;
	private AddressModel addressModel;
	private CusOrderAddrContract newReceiverAddress;
	private OrderReceiverCallback callback;
	private DialogSelectDate dialogSelectDate;
	private String strDeliveryDate;
	private String strDeliveryTime;
	/**
	 * Set to true only just before the remote save starts, and cleared in both handleMessage
	 * branches, so repeated save taps during the call return early.
	 */
	private boolean isSavingReceiver;

	/**
	 * Kept in a field so that a tap while the picker is already showing does not open a second
	 * one.
	 */
	private TimePickerDialog mTimePicker;
	
	private MyHandler handler = new MyHandler(this);

	/**
	 * Message ids the save thread sends to handler, so the outcome is handled in handleMessage
	 * rather than on the worker thread.
	 */
	private final int MESSAGE_SAVE_RECEIVER_ADDRESS_SUCCESS = 1;
	private final int MESSAGE_SAVE_RECEIVER_ADDRESS_ERROR = 2;

	/**
	 * Without a callback, a save only stores the address (for non-default customers) and
	 * dismisses; nothing receives the result.
	 */
	public DialogOrderReceiver(Context context, OrderModel orderModel) {
		super(context, R.style.DialogAniDirection);
		this.orderModel = orderModel;
	}

	public DialogOrderReceiver(Context context, OrderModel orderModel, OrderReceiverCallback callback) {
		super(context, R.style.DialogAniDirection);
		this.orderModel = orderModel;
		this.callback = callback;
	}
	
	@Override
	protected void handleMessage(Message msg) {
		switch (msg.what) {
		case MESSAGE_SAVE_RECEIVER_ADDRESS_SUCCESS:
			isSavingReceiver = false;
			StringBuilder bd = new StringBuilder();
			bd.append(strDeliveryDate);
			bd.append(" ");
			bd.append(strDeliveryTime);
			// Rebuilds the delivery moment from the two strings, e.g. the date string, a space and
			// "09:05", parsed with FORMAT_DATE_TIME; this only works if that format matches
			// FORMAT_DATE followed by the time shape.
			Date date = FormatUtil.formatStringToDate(bd.toString(), Constants.FORMAT_DATE_TIME);
			if (callback != null) {
				callback.callbackAddReceiverSuccess(newReceiverAddress, date);
			}
			dismiss();
			break;
		case MESSAGE_SAVE_RECEIVER_ADDRESS_ERROR:
			isSavingReceiver = false;
			// The dialog stays open and the flag is cleared, so the user can retry the save.
			createAlertDialog(R.string.error_save_receiver);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initControls, which looks up every view by id.
		setContentView(R.layout.dialog_reveicer_info);
		initControls();
		registerEvents();
		displayData();
	}

	private void initControls() {
		imBack = (ImageView) findViewById(R.id.imBack);
		imSave = (ImageView) findViewById(R.id.imSave);
		edReceiver = (EditText) findViewById(R.id.edReceiver);
		edReceiverPhone = (EditText) findViewById(R.id.edReceiverPhone);
		edReceiverAddress = (EditText) findViewById(R.id.edReceiverAddress);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvDeliveryDate = (TextView) findViewById(R.id.tvDeliveryDate);
		layoutDeliveryDate = (LinearLayout) findViewById(R.id.layoutDeliveryDate);
		layoutDeliveryTime = (LinearLayout) findViewById(R.id.layoutDeliveryTime);
		tvDeliveryTime = (TextView) findViewById(R.id.tvDeliveryTime);

		Date date = null;
		if (orderModel.getDeliveryDate() != null) {
			date = orderModel.getDeliveryDate();
		} else {
			date = new Date();
		}
		
		strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
		// The time click handler splits this string on ':' and parses the first two parts as
		// integers, so this format has to keep that shape.
		strDeliveryTime = FormatUtil.formatTimeToDisplay(date);

		tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
		tvDeliveryTime.setText(strDeliveryTime);
	}

	private void registerEvents() {
		imBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogOrderReceiver.this.dismiss();
			}
		});

		imSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveReceiverInfo();
			}
		});

		layoutDeliveryDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores the tap while a date picker from an earlier tap is still showing.
				if (dialogSelectDate != null && dialogSelectDate.getDialog() != null && dialogSelectDate.getDialog().isShowing()) {
					return;
				}
				// Opens the picker at the currently chosen date; the picked date returns through
				// selectDateSuccess.
				Date date = FormatUtil.formatStringToDate(strDeliveryDate, Constants.FORMAT_DATE);
				dialogSelectDate = new DialogSelectDate(getContext(), DialogOrderReceiver.this, date);
				dialogSelectDate.show(EzApplication.instance.getCurrentActivity().getFragmentManager(), "");
			}
		});

		layoutDeliveryTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTimePicker != null && mTimePicker.isShowing()) {
					return;
				}
				// For "09:05" this gives hour 9 and minute 5; trim tolerates spaces around the
				// parts.
				String[] arr = strDeliveryTime.split(":");
				int hour = Integer.parseInt(arr[0].trim());
				int minute = Integer.parseInt(arr[1].trim());

				// The last argument selects the 24-hour view, matching the zero-padded 24-hour
				// string written back in onTimeSet.
				mTimePicker = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hour, int minute) {
						// Hour and minute are always written as two digits,
						// e.g. 9 and 5 give "09:05".
						String strHour = String.format(Locale.US, "%02d", hour);
						String strMinute = String.format(Locale.US, "%02d", minute);
						strDeliveryTime = String.format("%s:%s", strHour, strMinute);
						tvDeliveryTime.setText(strDeliveryTime);
					}
				}, hour, minute, true);
				mTimePicker.setTitle(R.string.select_time);
				mTimePicker.show();
			}
		});
	}

	private void displayData() {
		tvHeader.setText(R.string.order_receiver_info);
		// Only non-empty stored values are copied, so empty ones leave the fields as the layout
		// defines them.
		addressModel = orderModel.getAddressContract();
		if (addressModel != null) {
			if (!StringUtil.isEmpty(addressModel.getReceiverName())) {
				edReceiver.setText(addressModel.getReceiverName());
			}
			if (!StringUtil.isEmpty(addressModel.getReceiverAddress())) {
				edReceiverAddress.setText(addressModel.getReceiverAddress());
			}
			if (!StringUtil.isEmpty(addressModel.getReceiverPhone())) {
				edReceiverPhone.setText(addressModel.getReceiverPhone());
			}
		}
	}

	private void saveReceiverInfo() {
		if (isSavingReceiver) {
			return;
		}
		// Only the receiver name is required; phone and address may be saved empty.
		if (StringUtil.isEmpty(edReceiver.getText().toString())) {
			createInfoDialog(R.string.error_receiver_empty);
			return;
		}

		newReceiverAddress = new CusOrderAddrContract();
		newReceiverAddress.setCustomerCode(orderModel.getCustomerCode());
		newReceiverAddress.setAccountId(Session.getAccountId());
		newReceiverAddress.setAccountNo(Session.getAccountNo());
		newReceiverAddress.setCustomerId(orderModel.getCustomerId());
		newReceiverAddress.setCustomerName(orderModel.getCustomerName());
		newReceiverAddress.setIsDefault("0");
		newReceiverAddress.setDispStatus("1");
		newReceiverAddress.setReceiverName(edReceiver.getText().toString());
		newReceiverAddress.setReceiverPhone(edReceiverPhone.getText().toString());
		newReceiverAddress.setReceiverAddress(edReceiverAddress.getText().toString());
		// Registration time is stored as epoch milliseconds.
		newReceiverAddress.setRegDttm(new Date().getTime());
		newReceiverAddress.setRegUser(Session.getUserName());

		// For the session's default customer nothing is sent to the server, so the contract
		// reaches the callback with no id set.
		if (orderModel.getCustomerId().equals(Session.getDefaultCustomer().getCustomerId())) {
			StringBuilder bd = new StringBuilder();
			bd.append(strDeliveryDate);
			bd.append(" ");
			bd.append(strDeliveryTime);
			Date date = FormatUtil.formatStringToDate(bd.toString(), Constants.FORMAT_DATE_TIME);
			if (callback != null) {
				callback.callbackAddReceiverSuccess(newReceiverAddress, date);
			}
			dismiss();
		} else {
			// The flag is raised before the thread starts, so the guard at the top of this method
			// already holds during the call.
			isSavingReceiver = true;
			saveReceiverAddress(newReceiverAddress);
		}
	}

	private void saveReceiverAddress(final CusOrderAddrContract newReceiverAddress) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					BigInteger result = RemoteController.getCustomerRestCaller().saveReceiverAddress(
							Session.getAccountId(), Session.getLocationId(), newReceiverAddress);
					// Only a positive id counts as success. The id is set on the contract before
					// the success message, so the callback gets the saved id. Zero, a negative
					// value, or any exception (a null result included) ends in the error message.
					if (result.compareTo(BigInteger.ZERO) > 0) {
						newReceiverAddress.setCusOrderAddrId(result);
						handler.sendEmptyMessage(MESSAGE_SAVE_RECEIVER_ADDRESS_SUCCESS);
					} else {
						handler.sendEmptyMessage(MESSAGE_SAVE_RECEIVER_ADDRESS_ERROR);
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MESSAGE_SAVE_RECEIVER_ADDRESS_ERROR);
				}
			}
		}).start();
	}

	@Override
	public void selectDateSuccess(Date date) {
		strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
		tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
	}

}
