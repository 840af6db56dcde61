/*
 * Shows a dialog where the amount handed over for a chosen payment method is entered and
 * confirmed. Everything is built in the constructor: it sets the layout, binds the views, wires
 * the keyboard and buttons, picks the method icon and prefills the due amount. Pressing pay
 * computes the change and hands method, paid amount and change to PayMethodCallback.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.pos.R;
import ez.andm.pos.activity.BaseSellActivity;
import ez.andm.pos.core.Session;
import ez.andm.pos.ui.VirtualKeyBoard;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;

public class DialogPayByCash extends BaseDialog {

	private ImageView imBack;
	private ImageView imMethodIcon;

	private Button btnPay;
	private TextView tvHeader;
	private TextView tvPayAmount;

	private BigDecimal amount;
	private String payMethod;

	private DialogCallback.PayMethodCallback payCallback;

	/**
	 * Views exist as soon as this returns because the content view is set here. Step 4 of the sell
	 * walkthrough starts when the guide is active.
	 */
	public DialogPayByCash(Context context, BigDecimal amount, String paymentMethod, DialogCallback.PayMethodCallback payCallback) {
		super(context, R.style.DialogThemeEz);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_pay);
		this.amount = amount;
		this.payMethod = paymentMethod;
		this.payCallback = payCallback;
		initializeControls();
		registerEvents();
		initMethodIcon();
		displayInvoice();

		if (Session.isShowingGuideSell()) {
			initWalkme(4);
		}
	}

	private void initializeControls() {
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvPayAmount = (TextView) findViewById(R.id.tvPayAmount);
		btnPay = (Button) findViewById(R.id.btnPay);
		imMethodIcon = (ImageView) findViewById(R.id.imMethodIcon);
		imBack = (ImageView) findViewById(R.id.imBack);
	}

	private void registerEvents() {
		// The virtual keyboard is attached only for non-bank methods, so a bank payment keeps the
		// prefilled exact amount; amount_length limits how many digits can be typed.
		if (!MiddleConsts.PAYMENT_TYPE_BANK.equals(payMethod)) {
			int amountLength = _context.getResources().getInteger(R.integer.amount_length);
			new VirtualKeyBoard(DialogPayByCash.this).eventControl(tvPayAmount, amountLength);
		}

		btnPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// doingPay blocks repeated taps. It is reset only when the amount is rejected, so
				// after a successful callback it stays set.
				if (doingPay) {
					return;
				}
				doingPay = true;
				BigDecimal payAmount = FormatUtil.stringToBigDecimal(tvPayAmount.getText().toString());
				// Change is paid minus due, e.g. 100000 paid for 85000 gives 15000; it is negative
				// when an order is underpaid.
				BigDecimal returnAmount = payAmount.subtract(amount);

				// Underpaying is refused for a sale but allowed when Session.isOrder() is true.
				if (payAmount.compareTo(amount) < 0 && !Session.isOrder()) {
					showToast(R.string.error_pay_amount_invalid);
					doingPay = false;
				} else {
					payCallback.callbackPayInvoiceSuccess(payMethod, payAmount, returnAmount);
				}
			}
		});

		imBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}

	private void initMethodIcon() {
		// Only cash shows the money icon; every other method, bank included, shows the card icon.
		if (MiddleConsts.PAYMENT_TYPE_CASH.equals(payMethod)) {
			imMethodIcon.setBackgroundResource(R.drawable.ic_money);
		} else {
			imMethodIcon.setBackgroundResource(R.drawable.ic_card);
		}
	}

	private void displayInvoice() {
		String strAmount = FormatUtil.bigDecimalToFormatString(amount);
		tvHeader.setText(strAmount);
		tvPayAmount.setText(strAmount);
	}

	@Override
	protected void cancelWalkme() {
		super.cancelWalkme();
		// The cast requires the dialog's context to be a BaseSellActivity; cancelling the
		// walkthrough hides its guide overlay there.
		BaseSellActivity activity = (BaseSellActivity) _context;
		if (activity != null) {
			activity.hideWalkme();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
