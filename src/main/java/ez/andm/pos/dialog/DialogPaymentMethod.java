/*
 * Shows a dialog where the user enters a cash or bank amount for an IInvoice and hands the result
 * to a PayMethodCallback. The two radio buttons set payMethod and the invoice's payment type, swap
 * the icon, and show the virtual keyboard only for cash. The amount field starts at what is still
 * owed on the invoice. Pressing pay takes one of two paths, depending on whether the invoice is
 * being edited.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.models.IInvoice;
import ez.andm.pos.R;
import ez.andm.pos.ui.VirtualKeyBoard;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;

public class DialogPaymentMethod extends BaseDialog {

	private LinearLayout layoutKeyboard;
	private RadioButton btPayByCash, btPayByBank;
	private TextView tvPayAmount, tvHeader;
	private Button btnPay;
	private ImageView imBack, imMethodIcon;
	private VirtualKeyBoard virtualKeyBoard;

    private IInvoice invoice;
	private DialogCallback.PayMethodCallback payCallback;
	/**
	 * Cash is the default method, so the icon, the keyboard and a pay press made before any radio
	 * change all use cash.
	 */
	private String payMethod = MiddleConsts.PAYMENT_TYPE_CASH;

	public DialogPaymentMethod(Context context, IInvoice invoice, DialogCallback.PayMethodCallback payCallback) {
		// The layout is not set here but in onCreate, so the views exist only once the dialog has
		// been shown.
		super(context, R.style.DialogThemeEz);
        this.payCallback = payCallback;
        this.invoice = invoice;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_pay_method);
		
		// Controls must be looked up first, because registerEvents calls setActiveKeyboard, which
		// touches virtualKeyBoard, layoutKeyboard and tvPayAmount.
		initializeControls();
		registerEvents();
		initMethodIcon();
		displayInvoice();
		
	}

	private void initializeControls() {
		tvHeader = (TextView) findViewById(R.id.tvHeader);
		tvPayAmount = (TextView) findViewById(R.id.tvPayAmount);
		btnPay = (Button) findViewById(R.id.btnPay);
		imMethodIcon = (ImageView) findViewById(R.id.imMethodIcon);
		imBack = (ImageView) findViewById(R.id.imBack);
		btPayByCash = (RadioButton) findViewById(R.id.btPayByCash);
		btPayByBank = (RadioButton) findViewById(R.id.btPayByBank);
        layoutKeyboard = (LinearLayout) findViewById(R.id.relative_virtual);
		int amountLength = _context.getResources().getInteger(R.integer.amount_length);
		virtualKeyBoard = new VirtualKeyBoard(this);

		// The virtual keyboard types into tvPayAmount, limited to the amount_length resource.
		virtualKeyBoard.eventControl(tvPayAmount, amountLength);
	}

	private void registerEvents() {
		// Tags are set before the listeners, because OnChecked reads the tag to tell the two
		// buttons apart.
		btPayByCash.setTag(MiddleConsts.PAYMENT_TYPE_CASH);
		btPayByBank.setTag(MiddleConsts.PAYMENT_TYPE_BANK);
		btPayByCash.setOnCheckedChangeListener(OnChecked);
		btPayByBank.setOnCheckedChangeListener(OnChecked);
		setActiveKeyboard();
		
		btnPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BigDecimal payAmount = FormatUtil.stringToBigDecimal(tvPayAmount.getText().toString());
				// Surplus is the entered amount minus the invoice total. For example, paying 120
				// on a total of 100 gives a surplus of 20, and paying 80 gives -20.
				BigDecimal surplus = payAmount.subtract(invoice.getAmount());

                if (invoice.isEditing()) {
                    // While editing, earlier cash and bank payments are added to the entry. For
                    // example, with a total of 100, cash 30 and bank 20, entering 50 gives 100
                    // with diff 0 and is accepted, while entering 40 gives 90 and shows the
                    // invalid-amount toast.
                    BigDecimal totalPayment = payAmount.add(
                            invoice.getPaymentByCash().add(invoice.getPaymentByBank()));
                    BigDecimal diff = totalPayment.subtract(invoice.getAmount());

                    if (totalPayment.compareTo(invoice.getAmount()) >= 0) {
                        payCallback.callbackPaymentOrder(payMethod, totalPayment, diff);
                        dismiss();
                    } else {
                    	showToast(R.string.error_pay_amount_invalid);
                    }
                } else {
                    // Without editing, any amount is passed on with no check, and the dialog
                    // closes by itself only when the callback is a DialogOrderView. Other callers
                    // must dismiss it themselves.
                    payCallback.callbackPaymentInvoice(payMethod, payAmount, surplus);
                    if (payCallback instanceof DialogOrderView) {
                    	dismiss();
                    }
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

	/**
	 * The field is refilled with the amount still owed and the keyboard's typed text is cleared on
	 * both branches. Only the visibility of the keyboard depends on the method.
	 */
	private void setActiveKeyboard() {
	    displayPayAmount();
		if (MiddleConsts.PAYMENT_TYPE_CASH.equals(payMethod)) {
            virtualKeyBoard.resetStrValue();
            layoutKeyboard.setVisibility(View.VISIBLE);
		} else {
            virtualKeyBoard.resetStrValue();
            layoutKeyboard.setVisibility(View.GONE);
		}
	}
	
	private void initMethodIcon() {
		if (MiddleConsts.PAYMENT_TYPE_CASH.equals(payMethod)) {
			imMethodIcon.setBackgroundResource(R.drawable.ic_money);
		} else {
			imMethodIcon.setBackgroundResource(R.drawable.ic_card);
		}
	}

    /**
     * When invoice is null, the button text, amount and header keep their layout defaults.
     */
    public void displayInvoice() {
		if (invoice != null) {
            if (invoice.isEditing()) {
                btnPay.setText(R.string.pay);
            } else
                btnPay.setText(R.string.deposit);

            displayPayAmount();
			tvHeader.setText(FormatUtil.bigDecimalToFormatString(invoice.getAmount()));
        }
	}
	
	private void displayPayAmount()
	{
		// The remaining amount is the total minus cash and bank already paid, and it is shown as
		// "0" when nothing is owed. For example, a total of 100 with 30 paid shows 70, and 100 or
		// more paid shows 0.
		BigDecimal paidAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
        String strAmount = paidAmount.compareTo(invoice.getAmount()) >= 0 ? "0"
		: FormatUtil.bigDecimalToFormatString(invoice.getAmount().subtract(paidAmount));
		tvPayAmount.setText(strAmount);
	}

	/***
	 * Events trigger on the cash and bank payment RadioButtons
	 */
    private CompoundButton.OnCheckedChangeListener OnChecked = new CompoundButton.OnCheckedChangeListener() {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Each radio change fires twice, once for the button being unchecked and once for the
			// one being checked. Only the checked call does any work.
			if (isChecked) {
				String tag = (String) buttonView.getTag();
                if (MiddleConsts.PAYMENT_TYPE_CASH.equals(tag)) {
                    payMethod = MiddleConsts.PAYMENT_TYPE_CASH;
                    invoice.setPaymentType(payMethod);
                } else {
                    payMethod = MiddleConsts.PAYMENT_TYPE_BANK;
                    invoice.setPaymentType(payMethod);
                }

				initMethodIcon();
				setActiveKeyboard();
			}
		}
	};
}
