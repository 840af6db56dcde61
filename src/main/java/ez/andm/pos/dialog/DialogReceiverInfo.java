/*
 * Lets the user pick who receives an order and when it is delivered, then returns both through an
 * OrderReceiverCallback. onCreate finds the views and wires the buttons. It then starts a worker
 * thread that fetches the customer's saved receiver addresses and reports through handler. On
 * success, handleMessage fills the list via displayData. The selection lives in
 * cusOrderAddrContract and cusOrderAddrId, updated by the adapter's selection callback. Date and
 * time are kept as the strings strDeliveryDate and strDeliveryTime and joined into a Date on save.
 * A receiver added in DialogOrderReceiver goes straight to the same callback.
 */
package ez.andm.pos.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import ez.andm.base.Constants;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.models.IInvoice;
import ez.andm.models.OrderModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.AddressReceiverAdapter;
import ez.andm.pos.adapter.Callback.SelectCustomerAddressCallback;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DialogReceiverInfo extends BaseDialog implements DialogOrderReceiver.OrderReceiverCallback, DialogCallback.DialogSelectDateCallback, SelectCustomerAddressCallback {

	/**
	 * Message codes posted by the loader thread to handler and read in handleMessage.
	 */
	private MyHandler handler = new MyHandler(this);
	private final int MESSAGE_GET_RECEIVER_INFO_SUCCESS = 1;
	private final int MESSAGE_GET_RECEIVER_INFO_ERROR = 2;
	private SwipeRefreshLayout swipeContainer;

    /**
     * The date part is written with Constants.FORMAT_DATE. The time part is read back by splitting
     * on a colon, and addReceiverSuccess joins the two with a space.
     */
    private String strDeliveryDate;
    private String strDeliveryTime;
    private TimePickerDialog mTimePicker;

    private ImageView imBack;
    private ImageView imAddReceiver;
    private ImageView imSave;
    private TextView tvHeader;
	private ListView lvAddressReceiver;
	private TextView tvDeliveryDate;
	private LinearLayout layoutDeliveryDate;
	private LinearLayout layoutDeliveryTime;
	private TextView tvDeliveryTime;

	private AddressReceiverAdapter receiverAdapter;
	private DialogSelectDate dialogSelectDate;

	private IInvoice invoice;
	private DialogOrderReceiver.OrderReceiverCallback callback;
	/**
	 * Id of the address to preselect. It is replaced in displayData when only one address exists,
	 * and when the user picks a row.
	 */
	private BigInteger cusOrderAddrId;
	private CusOrderAddrContract cusOrderAddrContract;
	private List<CusOrderAddrContract> receiverInfos;

    public DialogReceiverInfo(Context context, IInvoice invoice, BigInteger cusOrderAddrId, DialogOrderReceiver.OrderReceiverCallback callback) {
        super(context, R.style.DialogAniDirection);

        this.invoice = invoice;
        this.callback = callback;
        this.cusOrderAddrId = cusOrderAddrId;
    }
 
	@Override
	protected void handleMessage(Message message) {
		// The spinner started in loadData is stopped for every message. On error the list is left
		// as it was.
		swipeContainer.setRefreshing(false);
		switch (message.what) {
		case MESSAGE_GET_RECEIVER_INFO_SUCCESS:
			displayData();
			break;
		case MESSAGE_GET_RECEIVER_INFO_ERROR:
			
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_address_receiver);
		initControls();
		registerEvents();
		// loadData needs swipeContainer and the time fields set up by initControls, so it runs
		// after it.
		loadData();
	}
	
	private void initControls() {
		imBack = (ImageView) findViewById(R.id.imBack);
		imSave = (ImageView) findViewById(R.id.imSave);
		imAddReceiver = (ImageView) findViewById(R.id.imAddReceiver);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
    	tvDeliveryDate = (TextView) findViewById(R.id.tvDeliveryDate);
		layoutDeliveryDate = (LinearLayout) findViewById(R.id.layoutDeliveryDate);
		layoutDeliveryTime = (LinearLayout) findViewById(R.id.layoutDeliveryTime);
		tvDeliveryTime = (TextView) findViewById(R.id.tvDeliveryTime);
    	lvAddressReceiver = (ListView) findViewById(R.id.lvAddressReceiver);
    	
    	tvHeader.setText(R.string.order_receiver_info);

		swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

		// Fills the date and time fields from the invoice, or from the current time, so the
		// pickers have values before the load returns.
		setReceiverTime();
	}
    
    private void registerEvents(){
    	imBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
    	
    	imSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addReceiverSuccess();	
			}
		});
    	
    	imAddReceiver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DialogOrderReceiver(getContext(),(OrderModel)invoice, DialogReceiverInfo.this).show();
			}
		});
    	
    	layoutDeliveryDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while a date dialog is already showing, so repeated taps open
				// only one.
				if (dialogSelectDate != null && dialogSelectDate.getDialog() != null && dialogSelectDate.getDialog().isShowing()) {
					return;
				}
				// The stored date string is parsed back so the picker opens on the current choice.
				Date date = FormatUtil.formatStringToDate(strDeliveryDate, Constants.FORMAT_DATE);
				dialogSelectDate = new DialogSelectDate(getContext(), DialogReceiverInfo.this, date);
				dialogSelectDate.show(EzApplication.instance.getCurrentActivity().getFragmentManager(), "");
			}
		});
    	
    	layoutDeliveryTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mTimePicker != null && mTimePicker.isShowing()) {
					return;
				}
			    // Example: "09:30" gives hour 9 and minute 30 as the picker's start values.
			    String[] timeArr = strDeliveryTime.split(":");
		        int currentHour = Integer.parseInt(timeArr[0].trim());
		        int currentMinute = Integer.parseInt(timeArr[1].trim());

		        mTimePicker = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT,
		        		new TimePickerDialog.OnTimeSetListener() {
		        			@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		        				// Hour and minute are written with two digits, so midnight becomes "00:00".
		        				String strHour = String.format(Locale.US, "%02d", hourOfDay);
		        				String strMinute = String.format(Locale.US, "%02d", minute);
								strDeliveryTime = String.format("%s:%s", strHour, strMinute);
								tvDeliveryTime.setText(strDeliveryTime);
		        			}
		        		}, currentHour, currentMinute, true);
		        mTimePicker.setTitle(R.string.select_time);
		        mTimePicker.show();
			}
		});
	}
    
    private void loadData() {
		swipeContainer.setRefreshing(true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// receiverInfos is written on this thread and read in displayData only after
					// the success message is handled.
					receiverInfos = RemoteController.getCustomerRestCaller().getReceiverAddress(Session.getAccountId(), Session.getLocationId(), invoice.getCustomerId());
					handler.sendEmptyMessage(MESSAGE_GET_RECEIVER_INFO_SUCCESS);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(MESSAGE_GET_RECEIVER_INFO_ERROR);
				}
			}
		}).start();
	}
    
    private void displayData() {

		// Resets date and time from the invoice, so any date or time picked before the load
		// finished is overwritten.
		setReceiverTime();
		// With no saved addresses, a single entry is built from the invoice's customer name, phone
		// and address, so the list is never empty.
		if (receiverInfos == null || receiverInfos.size() == 0) {
			receiverInfos = new ArrayList<>();

			CusOrderAddrContract contract = new CusOrderAddrContract(invoice.getCustomerName(), invoice.getCustomerPhone(),
                    invoice.getCustomerAddress(), "1");
			receiverInfos.add(contract);

		}
		// A lone entry, including one built above, is selected outright and its id replaces
		// cusOrderAddrId.
		if (receiverInfos.size() == 1) {
			cusOrderAddrContract = receiverInfos.get(0);
			cusOrderAddrId = cusOrderAddrContract.getCusOrderAddrId();
		}
		// With several entries and nothing selected yet, getReceiverAddressDefault chooses among
		// them.
		if (cusOrderAddrContract == null) {
			getReceiverAddressDefault(receiverInfos);
		}

		receiverAdapter = new AddressReceiverAdapter(getContext(), cusOrderAddrId, receiverInfos, this);
		lvAddressReceiver.setAdapter(receiverAdapter);
	}
    
    /**
     * First takes the entry whose id equals cusOrderAddrId. Only if none matches does it take the
     * first entry whose isDefault is "1". If neither search matches, cusOrderAddrContract stays
     * null.
     */
    private void getReceiverAddressDefault(List<CusOrderAddrContract> receiverInfos) {
		for (CusOrderAddrContract item : receiverInfos) {
			if (cusOrderAddrId.equals(item.getCusOrderAddrId())) {
				cusOrderAddrContract = item;
				break;
			}
		}
		if (cusOrderAddrContract == null) {
			for (CusOrderAddrContract item : receiverInfos) {
				if ("1".equals(item.getIsDefault())) {
					cusOrderAddrContract = item;
					return;
				}
			}
		}
	}
    
    private void setReceiverTime() {
        Date deliveryDate = new Date();

		if (invoice.getDeliveryDate() != null) {
			deliveryDate = invoice.getDeliveryDate();
		}
		strDeliveryDate = FormatUtil.dateToString(deliveryDate, Constants.FORMAT_DATE);
		strDeliveryTime = FormatUtil.formatTimeToDisplay(deliveryDate);

        tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(deliveryDate));
        tvDeliveryTime.setText(strDeliveryTime);
	}
    
    public void addReceiverSuccess() {
		// Joins the two strings with a space, for example the date string followed by " 14:05",
		// and parses the result with FORMAT_DATE_TIME.
		Date deliveryDate = FormatUtil.formatStringToDate(strDeliveryDate + " " + strDeliveryTime, Constants.FORMAT_DATE_TIME);
		callback.callbackAddReceiverSuccess(cusOrderAddrContract, deliveryDate);
		dismiss();
	}
    
	@Override
	public void callbackAddReceiverSuccess(CusOrderAddrContract contract, Date deliveryDate) {
		// Reached from DialogOrderReceiver when a new receiver is added. That contract and date go
		// straight to this dialog's own callback, bypassing the list and time fields here, and
		// this dialog closes as well.
		callback.callbackAddReceiverSuccess(contract, deliveryDate);
		dismiss();
	}
	
	@Override
	public void selectDateSuccess(Date date) {
		// Only the date string changes; the time chosen separately is kept for addReceiverSuccess.
		strDeliveryDate = FormatUtil.dateToString(date, Constants.FORMAT_DATE);
		tvDeliveryDate.setText(FormatUtil.formatDateToDisplay(date));
	}

	@Override
	public void callbackSelectCustomerAddress(CusOrderAddrContract contract) {
		// Called by the adapter when a row is picked. Both the contract and its id are kept, so a
		// save sends this row.
		cusOrderAddrContract = contract;
		cusOrderAddrId = contract.getCusOrderAddrId();
	}
}
