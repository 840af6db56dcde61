/*
 * Shows a bottom-sheet dialog offering the payment choices for an invoice along with its total and
 * customer. Cash and bank taps report the chosen type to PayMethodCallback and leave it to decide
 * what opens next. The customer row opens a customer selector, whose result reloads the invoice
 * and refreshes both this dialog and the caller. The receiver row is shown only for orders and
 * opens DialogOrderReceiver for the invoice. The whole dialog is built in the constructor, and
 * step 3 of the sell walkthrough runs when the guide is active.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.models.CustomerModel;
import ez.andm.models.IInvoice;
import ez.andm.models.OrderModel;
import ez.andm.pos.R;
import ez.andm.pos.activity.BaseSellActivity;
import ez.andm.pos.adapter.Callback.SelectCustomerCallback;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;

public class DialogPayMethod extends BaseDialog implements SelectCustomerCallback {

	private ImageView imBack;

	private RelativeLayout relayCash;
	private RelativeLayout relayCard;
	private RelativeLayout relayZaloPay;
	private RelativeLayout relayCustomer;
	private RelativeLayout relayReceiver;

	private TextView tvHeader;
	private TextView tvPayByCash;
	private TextView tvPayByBank;
	private TextView tvCustomerName;
	private IInvoice invoice;
	private DialogCallback.PayMethodCallback payMethodCallback;

	private boolean isOrder;

	/**
	 * isOrder is assigned before initializeControls because that method reads it to choose the
	 * labels and whether the receiver row is visible.
	 */
	public DialogPayMethod(Context context, IInvoice invoice, DialogCallback.PayMethodCallback payMethodCallback, boolean isOrder) {
		super(context, R.style.DialogAniBottomSheet);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_payment_method);
		this.invoice = invoice;
		this.payMethodCallback = payMethodCallback;
		this.isOrder = isOrder;
		initializeControls();
		registerEvents();
		displayInvoice();

		if (Session.isShowingGuideSell()) {
			initWalkme(3);
		}
	}

	private void initializeControls() {
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		relayCash = (RelativeLayout) findViewById(R.id.relayCash);
		relayCard = (RelativeLayout) findViewById(R.id.relayCard);
		relayZaloPay = (RelativeLayout) findViewById(R.id.relayZaloPay);
		relayCustomer = (RelativeLayout) findViewById(R.id.relayCustomer);
		imBack = (ImageView) findViewById(R.id.imBack);
		tvPayByCash = (TextView) findViewById(R.id.tvPayByCash);
		tvPayByBank = (TextView) findViewById(R.id.tvPayByBank);
		tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
		relayReceiver = (RelativeLayout) findViewById(R.id.relayReceiver);
		// Orders get order-specific labels and the receiver row; plain sales hide that row with
		// GONE, so it takes no space.
		if (isOrder) {
			relayReceiver.setVisibility(View.VISIBLE);
			tvPayByCash.setText(R.string.pay_order_by_cash);
			tvPayByBank.setText(R.string.pay_order_by_bank);
		} else {
			relayReceiver.setVisibility(View.GONE);
			tvPayByCash.setText(R.string.pay_by_cash);
			tvPayByBank.setText(R.string.pay_by_bank);
		}
	}

	private void registerEvents() {
		relayCash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog does not dismiss itself here; the callback decides what happens next.
				payMethodCallback.callbackChooseMethod(MiddleConsts.PAYMENT_TYPE_CASH);
			}
		});

		relayCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				payMethodCallback.callbackChooseMethod(MiddleConsts.PAYMENT_TYPE_BANK);
			}
		});

		relayZaloPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		relayCustomer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DialogSelectCustomer(getContext(), DialogPayMethod.this).show();
			}
		});

		relayReceiver.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cast to OrderModel is only reached when the row is visible, which happens
				// only for orders. The two-argument constructor passes no OrderReceiverCallback.
				new DialogOrderReceiver(getContext(), (OrderModel) invoice).show();
			}
		});

		imBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}

	private void displayInvoice() {
		// Total and customer name are reread from the invoice each time, so this also serves as
		// the refresh after a customer change.
		String strTotalAmount = FormatUtil.bigDecimalToFormatString(invoice.getAmount());
		tvHeader.setText(strTotalAmount);
		tvCustomerName.setText(invoice.getCustomerName());
	}

	@Override
	protected void cancelWalkme() {
		super.cancelWalkme();
		// The cast requires the context to be a BaseSellActivity; cancelling the walkthrough hides
		// its guide overlay there.
		BaseSellActivity activity = (BaseSellActivity) _context;
		if (activity != null) {
			activity.hideWalkme();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void callbackSelectCustomer(CustomerModel customer) {
		// The invoice is reloaded for the new customer first, so the redisplay below shows the
		// updated amount and name. The caller is then told to refresh its own view of the invoice.
		BizController.getInstance(getContext()).reloadInvoiceSelectCustomer(invoice, customer);
		displayInvoice();
		payMethodCallback.callbackDisplayInvoice();
	}
}
