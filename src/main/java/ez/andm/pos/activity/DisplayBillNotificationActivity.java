/*
 * Loads one invoice that a notification refers to from the remote invoice service on a worker
 * thread, then fills a read-only bill view with its header, totals and line items. onCreate binds
 * the views and reads the account, location, invoice and notification ids from the intent extras.
 * It then calls getInvoiceById, which restores saved credentials when no session user exists,
 * shows a progress dialog and starts the fetch. The worker stores the result in invoiceModel and
 * sends a success or fail code through _handler. handleMessage dispatches on that code, calling
 * displayInvoice, which in turn fills the detail list from the same invoiceModel.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.InvoiceDetail;
import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.ui.TrimmedTextView;
import ez.andm.settings.EzSettings;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class DisplayBillNotificationActivity extends BaseActivity {

	private TextView tvHeader, tvCustomerName, tvInvoiceUser, tvDescription,
			tvAmount, tvInvoiceDate, tvVAT, tvReduction, tvSurcharge, tvProductAmount;
	private LinearLayout layoutDescription;
	private ListView lvDetails;
	private ImageView imgBillType;
	private String invoiceId;
	private Invoice invoiceModel;
	private List<InvoiceDetail> details;
	private LinearLayout layoutVAT;
	private View viewLineVAT;

	/**
	 * The worker thread reports its outcome through this handler using the two message codes
	 * below.
	 */
	private final MyHandler _handler = new MyHandler(this);

	private static final int MESSAGE_LOAD_INVOICE_SUCCESS = 1;
	private static final int MESSAGE_LOAD_INVOICE_FAIL = 2;

	/**
	 * These ids come from the intent extras and stay 0 when the activity is started without
	 * extras.
	 */
	private long accountId, locationId, notificationId;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view_invoice);

		initializeControl();

		// Without extras invoiceId stays null, so the fetch is skipped and a success message
		// arrives with a null model, which displayInvoice shows as blank or zero fields.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			accountId = extras.getLong("accountId");
			locationId = extras.getLong("locationId");
			invoiceId = extras.getString("invoiceId");
			notificationId = extras.getLong("notificationId");
		}

		getInvoiceById();
	}

	private void initializeControl() {
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
		tvInvoiceUser = (TextView) findViewById(R.id.tvInvoiceUser);
		tvDescription = (TextView) findViewById(R.id.tvDescription);
		layoutDescription = (LinearLayout) findViewById(R.id.layoutDescription);
		tvAmount = (TextView) findViewById(R.id.tvAmount);
		tvInvoiceDate = (TextView) findViewById(R.id.tvInvoiceDate);
		tvVAT = (TextView) findViewById(R.id.tvVAT);
		tvReduction = (TextView) findViewById(R.id.tvReduction);
		tvSurcharge = (TextView) findViewById(R.id.tvSurcharge);
		tvProductAmount = (TextView) findViewById(R.id.tvProductAmount);
		lvDetails = (ListView) findViewById(R.id.lvDetails);
		imgBillType = (ImageView) findViewById(R.id.imgBillType);
		layoutVAT = (LinearLayout) findViewById(R.id.layoutVAT);
		viewLineVAT = findViewById(R.id.viewLineVAT);

		findViewById(R.id.imBack).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void getInvoiceById() {
		// With no user in the session, the credentials saved in preferences are replayed first; if
		// that fails the method returns before any progress dialog is shown and nothing is loaded.
		if (Session.getCurrentUser() == null) {
			if (!setCredential())
				return;
		}

		// The dialog is hidden in handleMessage for both the success and the fail code.
		showBareProgressDialog();

		new Thread(new Runnable() {

			@Override
			public void run() {

				isLoading = true;


				try {

					// invoiceId is parsed as a decimal BigInteger; a non-numeric string throws
					// NumberFormatException, which the catch below reports as a load failure.
					if (invoiceId != null)
						invoiceModel = RemoteCallerFactory.getInvoiceRemoteCaller()
								.getInvoiceNotification(accountId, locationId, new BigInteger(invoiceId), notificationId);



					_handler.sendEmptyMessage(MESSAGE_LOAD_INVOICE_SUCCESS);
				} catch (Exception ex) {
					ex.printStackTrace();
					_handler.sendEmptyMessage(MESSAGE_LOAD_INVOICE_FAIL);
				} finally {
					isLoading = false;

				}

			}
		}).start();
	}

	/**
	 * Returns true only when username, password and account domain are all non-empty; missing keys
	 * read as "", the store code may be empty, and any exception from the remote caller or
	 * settings init yields false.
	 */
	private boolean setCredential() {
		try {
			SharedPreferences settings = getSharedPreferences("EzMobile", 0);
			String username = settings.getString("username", "");
			String password = settings.getString("password", "");
			String accountDomain = settings.getString("accountdomain", "");
			String locationCode = settings.getString("storecode", "");
			if (username.isEmpty() == false && password.isEmpty() == false
					&& accountDomain.isEmpty() == false) {
				RemoteCallerFactory.getSystemRemoteCaller().setCredential(
						username, password, accountDomain);
				RemoteCallerFactory.getSystemRemoteCaller().updateCredential(
						locationCode, username);
				EzSettings.init(DisplayBillNotificationActivity.this);
				return true;
			}
		} catch (Exception x) {
			return false;
		}
		return false;
	}

	private void displayInvoice(Invoice model) {
		if (model != null) {
			// An invoice id of -1 marks an invoice that does not exist; the alert is shown and
			// every field is left untouched.
			if (model.getInvoiceId().compareTo(new BigInteger("-1")) == 0) {
				showAlertDialog(R.string.invoice_not_exist);
				return;
			}

			tvHeader.setText(model.getInvoiceCode());
			tvCustomerName.setText(model.getCustomerName());
			tvInvoiceUser.setText(model.getInvoiceFullName());
			// A null or empty description hides the whole description row instead of leaving a
			// blank label.
			if (model.getDescription() != null && model.getDescription().length() > 0)
				tvDescription.setText(model.getDescription());
			else
				layoutDescription.setVisibility(View.GONE);
			tvAmount.setText(FormatUtil.bigDecimalToFormatString(model.getPayAmount()));
			tvInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(new Date(model.getInvoiceDate().longValue())));
			// A missing tax amount counts as zero so the surcharge subtraction below has a value
			// to add.
			BigDecimal tax =  BigDecimal.ZERO;
			if(model.getTaxAmount() != null)
			{
				tax = model.getTaxAmount();
			}
			BigDecimal reduction = BigDecimal.ZERO;

			// A positive percentage takes precedence over the fixed amount, e.g. 10 percent of a
			// total of 200000 gives 10 / 100 × 200000 = 20000. Dividing by 100 always terminates,
			// so the unscaled divide cannot throw.
			if (model.getReductionPercent().compareTo(BigDecimal.ZERO) > 0)
			{
				reduction = model.getReductionPercent()
						.divide(new BigDecimal("100"))
						.multiply(model.getTotalAmount());
			}
			else
				reduction = model.getReductionAmount();
			tvReduction.setText(FormatUtil.bigDecimalToFormatString(reduction));
			// Surcharge is amount minus (product amount + tax), e.g. amount 120, product amount
			// 100 and tax 10 give 10.
			BigDecimal surcharge = model.getAmount().subtract(model.getProductAmount().add(tax));
			tvSurcharge.setText(FormatUtil.bigDecimalToFormatString(surcharge));
			tvProductAmount.setText(FormatUtil.bigDecimalToFormatString(model.getAmount()));
			// When the VAT option is off, the VAT row and its divider are hidden, but the tax
			// still enters the surcharge above.
			if(!SystemParamProvider.instance().SellVATOption)
			{
				viewLineVAT.setVisibility(View.GONE);
				layoutVAT.setVisibility(View.GONE);
			}
			else
				tvVAT.setText(FormatUtil.bigDecimalToFormatString(tax));



			// The cash icon is the default; only the bank payment type switches it to the card
			// icon.
			int typeDrawableId = R.drawable.ic_money;
			if (MiddleConsts.PAYMENT_TYPE_BANK.equals(model.getPaymentType()))
				typeDrawableId = R.drawable.ic_card;

			// The theme-aware getDrawable overload exists only from API 21, so older devices use
			// the single-argument form.
			if(android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.LOLLIPOP)
				imgBillType.setImageDrawable(getResources().getDrawable(typeDrawableId, getTheme()));
			else
				imgBillType.setImageDrawable(getResources().getDrawable(typeDrawableId));

			// The details are read from invoiceModel rather than from the parameter; handleMessage
			// passes invoiceModel itself, so both refer to the same object.
			getInvoiceDetails();
		} else {
			// A null model resets the labels, but the detail list keeps whatever adapter it had.
			tvHeader.setText("");
			tvCustomerName.setText("");
			tvInvoiceUser.setText("");
			tvDescription.setText("");
			tvAmount.setText("0");
			tvInvoiceDate.setText("");
			tvVAT.setText("0");
			tvReduction.setText("0");
			tvSurcharge.setText("0");
			tvProductAmount.setText("0");
		}
	}

	private void getInvoiceDetails() {
		details = invoiceModel.getInvoiceDetails();
		displayInvoiceDetails();
	}

	private void displayInvoiceDetails() {
		// Null details clear the list by removing its adapter.
		if (details != null) {
			DetailBillReportAdapter adapter = new DetailBillReportAdapter(this,
					0, details);
			lvDetails.setAdapter(adapter);
		} else {
			lvDetails.setAdapter(null);
		}
	}

	@Override
	protected void handleMessage(Message msg) {
		// The progress dialog is hidden first, whatever the message code.
		hideBareProgressDialog();

		switch (msg.what) {


			case MESSAGE_LOAD_INVOICE_SUCCESS:
				displayInvoice(invoiceModel);
				break;
			case MESSAGE_LOAD_INVOICE_FAIL:
				showAlertDialog(R.string.error_internet_connection);
				break;
		}
	}

	/**
	 * Rows reuse convertView when the list supplies one. The resource argument passed as 0 is
	 * never used for inflation, because getView inflates its own row layout.
	 */
	private class DetailBillReportAdapter extends ArrayAdapter<InvoiceDetail> {

		public DetailBillReportAdapter(Context context, int resource,
									   List<InvoiceDetail> objects) {
			super(context, resource, objects);
		}

		@Override
		public View getView(final int position,
							View convertView,
							ViewGroup parent) {
			InvoiceDetail data = getItem(position);

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater
						.from(DisplayBillNotificationActivity.this);
				convertView = inflater.inflate(
						R.layout.listview_bill_report_detail, parent, false);
			}

			TextView tvProductName = (TextView) convertView
					.findViewById(R.id.tvProductName);
			// The row text is the span-marked product name followed by " x " and the formatted
			// quantity.
			SpannableStringBuilder sb = new SpannableStringBuilder();
			sb.append(ellipsizeText(data.getProductName()));
			sb.append(" x "
					+ FormatUtil.bigDecimalToFormatString(data.getQuantity()));
			tvProductName.setText(sb);

			TextView tvPrice = (TextView) convertView
					.findViewById(R.id.nvPrice);
			TextView tvDescription = (TextView) convertView
					.findViewById(R.id.tvDescription);
			tvPrice.setText(FormatUtil.bigDecimalToFormatString(data
					.getProductAmount()));
			String description = data.getDescription();
			// Visibility is set in both branches because a recycled row may still carry the state
			// of the item it showed before.
			if (description == null || description.isEmpty())
				tvDescription.setVisibility(View.GONE);
			else {
				tvDescription.setVisibility(View.VISIBLE);
				tvDescription.setText(data.getDescription());
			}


			return convertView;
		}

		/**
		 * The whole name gets the end-ellipsis span from TrimmedTextView. INCLUSIVE_EXCLUSIVE
		 * keeps the span from covering text appended after it, such as the quantity suffix.
		 */
		CharSequence ellipsizeText(String source) {
			SpannableString str = new SpannableString(source);
			str.setSpan(TrimmedTextView.EllipsizeRange.ELLIPSIS_AT_END, 0,
					str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			return str;
		}
	}
}
