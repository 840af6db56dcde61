/*
 * Shows one order in a dialog and lets the user change its products, customer, receiver, shipping
 * and cash-on-delivery flags and note, then save it, take a deposit or pay it. The constructor
 * decides whether printing is set up, and onCreate binds the views, registers listeners and calls
 * loadOrder, which either uses the order it was given or fetches it by the summary's id on a
 * worker thread. Child dialogs report back through the callback methods below. Each callback
 * changes the shared invoice, mostly through BizController, and then redraws it with
 * displayInvoice. Payment runs on a worker thread and posts its result to handleMessage. Receipts
 * are drawn from hidden print views into one grayscale bitmap, which goes to an N5 device or over
 * TCP, and the isLoading flag stops two prints from overlapping.
 */
package ez.andm.pos.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.contracts.SummaryOrder;
import ez.andm.models.AddressModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.IInvoice;
import ez.andm.models.IInvoiceDetail;
import ez.andm.models.OrderDeliveryModel;
import ez.andm.models.OrderModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.OrderDetailViewAdapter;
import ez.andm.pos.adapter.PrintBillAdapter;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.EzApplication;
import ez.andm.utils.ImageFactory;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.jobprint.PrintN5;
import ez.andm.pos.jobprint.PrintTCP;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.StringUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Acts as the callback target for every child dialog it opens and for the TCP printer, so all
 * results come back here and end in a redraw of the same invoice object.
 */
public class DialogOrderView extends BaseDialog implements ez.andm.pos.adapter.Callback.PrintTCPCallback, DialogEditDetail.EditInvoiceDetailCallback, ez.andm.pos.adapter.Callback.SelectCustomerCallback, DialogCallback.PayMethodCallback, DialogOrderReceiver.OrderReceiverCallback, DialogCallback.DoneInvoiceCallback, DialogCallback.UpdateDeliveryOrderCallback {

    private TextView tvInvoiceCode, tvCustomerName, tvInvoiceDate, tvInvoiceUser;
    private TextView tvAmount, tvTotalAmount, tvReduction, tvTaxAmount, tvPayAmount, tvPaid;
    private ToggleButton toggleShip;
    private CheckBox cbPaymentDelivery;
    private TextView tvOptionShip, tvStatusDeliveryOrder;
    private EditText edNote;
    private TextView tvReceiver, tvCustomerPhone, tvCustomerAddress, tvDeliveryDate, tvChangeAmount;
    private TextView tvHeader;
    private ListView lvDetails;
    private Button btDeposit, btOrder;
    private ImageView imBack;
    private ImageView imEditProduct;
    private ImageView imDescription;
    private LinearLayout layoutOrderCustomer;
    private LinearLayout layoutReceiver;
    private LinearLayout layoutProgressBar;
    private LinearLayout layoutButtonOrder;
    private LinearLayout layoutOrderView;
    private ImageView imDirectSelectCustomer;
    private LinearLayout layoutUpdateStatusDelivery;
    private RelativeLayout layoutDeliveryOrder;
    private RelativeLayout layoutChangeAmount, layoutPaid, layoutPayAmount;

    // Print bill
    private LinearLayout layoutTop, layoutBottom;
    private ListView listDetails;
    private PrintBillAdapter printAdapter;
    /**
     * The composed receipt image. It is recycled after a TCP success, a TCP processing error or a
     * "done" on the connect alert, and kept after a connect error so that "try again" can resend
     * it.
     */
    private Bitmap bitmapPrint = null;
    /**
     * The code returned by the server's payOrder, filled in on the payment worker thread. When it
     * is set, printOrder stamps it on the order before rendering the receipt.
     */
    private String invoiceCode;

    /**
     * Points at the invoice's address contract and is assigned in displayReceiverInfo. The ship
     * toggle and COD checkbox listeners write into it, so it must be assigned before they fire.
     */
    private AddressModel addressModel;
    /**
     * Id of the receiver address chosen for a non-default customer, or ZERO when there is none or
     * after the customer changes.
     */
    private BigInteger cusOrderAddrId;
    private DialogCallback.OrderViewCallback callback;
    /**
     * Worker threads post the message codes below through this handler, so the view changes happen
     * in handleMessage rather than on the worker.
     */
    protected final MyHandler _handler = new MyHandler(this);
    private final int MESSAGE_LOAD_INVOICE_SUCCESS = 1;
    private final int MESSAGE_LOAD_INVOICE_ERROR = 2;
    private final int MESSAGE_PAY_ORDER_SUCCESS = 3;
    private final int MESSAGE_PAY_ORDER_FAIL = 4;
    /**
     * True when a printer IP is stored in the session or the device reports itself as N5. It
     * decides whether the print views are bound and whether the order button reads "order and
     * print".
     */
    private boolean setupPrinter;

    private SummaryOrder summaryOrder;
    private OrderModel invoice;
    /**
     * Newest delivery record, chosen by getLastDeliveryOrder. It stays null while the order has no
     * delivery history and is passed as is to DialogOrderDelivery.
     */
    private OrderDeliveryModel lastOrderDelivery;

    /**
     * The progress bar is hidden first for every message, because loadOrder and payOrder both show
     * it before starting their worker. A code outside the four cases only hides it.
     */
    @Override
    protected void handleMessage(Message msg) {
        layoutProgressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case MESSAGE_LOAD_INVOICE_SUCCESS:
                displayInvoice();
                break;

            case MESSAGE_LOAD_INVOICE_ERROR:
                dismiss();
                break;

            case MESSAGE_PAY_ORDER_SUCCESS:
                payOrderSuccess();
                break;

            case MESSAGE_PAY_ORDER_FAIL:
                payOrderFail();
                break;

        }
    }

    public DialogOrderView(Context context, SummaryOrder summaryOrder, OrderModel invoiceInfo, DialogCallback.OrderViewCallback callback) {
        super(context, R.style.DialogAniDirection);
        this.summaryOrder = summaryOrder;
        // A stored printer IP turns printing on; the N5 check below can only add to that, and an
        // exception from it is ignored so the IP-based value stands.
        setupPrinter = !StringUtil.isEmpty(Session.getPrinterIp());
        try {
            if (PrintN5.instance().isN5()) {
                setupPrinter = true;
            }
        } catch (Exception ex) {
        }
        this.invoice = invoiceInfo;
        this.callback = callback;
        doingPay = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.dialog_view_order, null, false);
        setContentView(v);
        // The controls must be bound before registerEvents attaches listeners to them, and
        // loadOrder comes last because displayInvoice writes into those controls and its
        // setChecked calls fire the listeners.
        initializeControls(v);
        initializeControlPrints(v);
        registerEvents();
        loadOrder();
    }

    private void initializeControls(View v) {
        lvDetails = (ListView) v.findViewById(R.id.lvDetails);

        tvCustomerName = (TextView) v.findViewById(R.id.tvCustomerName);
        tvInvoiceDate = (TextView) v.findViewById(R.id.tvInvoiceDate);
        tvInvoiceUser = (TextView) v.findViewById(R.id.tvInvoiceUser);
        tvInvoiceCode = (TextView) v.findViewById(R.id.tvInvoiceCode);
        tvAmount = (TextView) v.findViewById(R.id.tvAmount);
        tvTotalAmount = (TextView) v.findViewById(R.id.tvTotalAmount);
        tvReduction = (TextView) v.findViewById(R.id.tvReduction);
        tvTaxAmount = (TextView) v.findViewById(R.id.tvTaxAmount);
        tvPayAmount = (TextView) v.findViewById(R.id.tvPayAmount);
        tvPaid = (TextView) v.findViewById(R.id.tvPaid);

        tvHeader = (TextView) v.findViewById(R.id.tvHeader);
        imBack = (ImageView) v.findViewById(R.id.imBack);
        imEditProduct = (ImageView) v.findViewById(R.id.imEditProduct);
        imDescription = (ImageView) v.findViewById(R.id.imDescription);
        imDirectSelectCustomer = (ImageView) v.findViewById(R.id.imDirectSelectCustomer);
        layoutOrderCustomer = (LinearLayout) v.findViewById(R.id.layoutOrderInfo);
        layoutReceiver = (LinearLayout) v.findViewById(R.id.layoutReceiver);
        layoutProgressBar = (LinearLayout) v.findViewById(R.id.layoutProgressBar);

        // The dialog's own findViewById searches the content view set just above, so it finds the
        // same views as v.findViewById.
        edNote = (EditText) findViewById(R.id.edNote);

        tvReceiver = (TextView) v.findViewById(R.id.tvReceiver);
        tvCustomerPhone = (TextView) v.findViewById(R.id.tvCustomerPhone);
        tvCustomerAddress = (TextView) v.findViewById(R.id.tvCustomerAddress);
        tvDeliveryDate = (TextView) v.findViewById(R.id.tvDeliveryDate);
        tvOptionShip = (TextView) v.findViewById(R.id.tvOptionShip);
        tvStatusDeliveryOrder = (TextView) v.findViewById(R.id.tvStatusDeliveryOrder);

        btDeposit = (Button) findViewById(R.id.btDeposit);
        btOrder = (Button) findViewById(R.id.btOrder);
        toggleShip = (ToggleButton) findViewById(R.id.toggleShip);
        cbPaymentDelivery = (CheckBox) findViewById(R.id.cbPaymentDelivery);
        layoutButtonOrder = (LinearLayout) findViewById(R.id.layoutButtonOrder);
        layoutOrderView = (LinearLayout) findViewById(R.id.layoutOrderView);
        layoutUpdateStatusDelivery = (LinearLayout) findViewById(R.id.layoutUpdateStatusDelivery);
        layoutDeliveryOrder = (RelativeLayout) findViewById(R.id.layoutDeliveryOrder);

        tvChangeAmount = (TextView) v.findViewById(R.id.tvChangeAmount);
        layoutChangeAmount = (RelativeLayout) v.findViewById(R.id.layoutChangeAmount);
        layoutPaid = (RelativeLayout) v.findViewById(R.id.layoutPaid);
        layoutPayAmount = (RelativeLayout) v.findViewById(R.id.layoutPayAmount);

        // When VAT selling is off, the whole VAT row is hidden instead of showing a zero tax.
        if (!SystemParamProvider.instance().SellVATOption) {
            v.findViewById(R.id.layoutVAT).setVisibility(View.GONE);
        }
        tvHeader.setText(R.string.print_order_bill_title);
    }

    private void initializeControlPrints(View v) {
        // The print layout and its adapter are bound only when printing is set up. printOrder
        // renders through printAdapter only on paths where N5 is detected or setupPrinter is true.
        if (setupPrinter) {
            layoutTop = (LinearLayout) v.findViewById(R.id.layoutTop);
            layoutBottom = (LinearLayout) v.findViewById(R.id.layoutBottom);
            listDetails = (ListView) v.findViewById(R.id.listDetails);

            printAdapter = new PrintBillAdapter(_context);
            printAdapter.initializeControl(v);
        }
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The caller is told to reload before the dialog closes, so its list reflects any
                // changes made here even though nothing was saved.
                callback.reloadOrderCallback();
                dismiss();
            }
        });

        imEditProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the order to the session and opens the main order screen in its place;
                // changes made in this dialog travel with the same invoice object.
                Session.setInvoice(invoice);
                EzApplication.instance.displayOrder(false);
                dismiss();
            }
        });

        lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                IInvoiceDetail detail = (IInvoiceDetail) parent.getItemAtPosition(position);
                new DialogEditDetail(getContext(), detail, position, DialogOrderView.this).show();
            }
        });

        layoutOrderCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The customer can be changed only on a new order; on an order being edited, the
                // tap does nothing.
                if (!invoice.isEditing()) {
                    new DialogSelectCustomer(getContext(), DialogOrderView.this).show();
                }
            }
        });

        layoutReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoice != null) {
                    // For the default walk-in customer the receiver is typed in freely. For a
                    // known customer the address picker opens on the current address id, or ZERO
                    // when the order has no address contract.
                    if (invoice.getCustomerId().equals(Session.getDefaultCustomer().getCustomerId())) {
                        new DialogOrderReceiver(getContext(), invoice, DialogOrderView.this).show();
                    } else {
                        cusOrderAddrId = invoice.getAddressContract() != null ? invoice.getAddressContract().getCusOrderAddrId() : BigInteger.ZERO;
                        new DialogReceiverInfo(getContext(), invoice, cusOrderAddrId, DialogOrderView.this).show();
                    }
                }
            }
        });

        btDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new order that is not being edited goes straight to payment without
                // prepareSave, so the note is not copied and an empty product list is not checked.
                // Orders opened from a summary, or being edited, must pass prepareSave first.
                if (summaryOrder == null && !invoice.isEditing()) {
                    new DialogPaymentMethod(getContext(), invoice, DialogOrderView.this).show();
                } else {
                    if (prepareSave()) {
                        new DialogPaymentMethod(getContext(), invoice, DialogOrderView.this).show();
                    }
                }
            }
        });

        btOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closes and calls printOrder only when prepareSave passes and the order is saved.
                    // printOrder prints only for orders that are not being edited.
                    if (prepareSave() && updateOrder(invoice)) {
                        callback.payOrderSuccess();
                        dismiss();
                        printOrder();
                    }
                } catch (Exception ex) {
                    EzTracker.getInstance().trackException(ex);
                }
            }
        });

        // Also fired by setChecked in displayReceiverInfo. The delivery section appears only when
        // shipping is on and the order is being edited; turning shipping off always hides it.
        toggleShip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvOptionShip.setText(R.string.ship_yes);
                    addressModel.setIsShip(MiddleConsts.ORDER_SHIP_YES);
                    if (invoice.isEditing()) {
                        layoutDeliveryOrder.setVisibility(View.VISIBLE);
                    } else {
                        layoutDeliveryOrder.setVisibility(View.GONE);
                    }
                } else {
                    tvOptionShip.setText(R.string.ship_no);
                    addressModel.setIsShip(MiddleConsts.ORDER_SHIP_NO);
                    layoutDeliveryOrder.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the checkbox into the address model's COD flag; like the ship toggle, it also
        // runs when displayReceiverInfo sets the box.
        cbPaymentDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addressModel.setIsCod(MiddleConsts.ORDER_COD_YES);
                } else {
                    addressModel.setIsCod(MiddleConsts.ORDER_COD_NO);
                }
            }
        });

        imDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the description icon focuses the note with its text selected, so typing
                // replaces the old note.
                edNote.setSelectAllOnFocus(true);
                edNote.requestFocus();
                showSoftKeyboard();
            }
        });

        layoutUpdateStatusDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastOrderDelivery is null when the order has no delivery history yet.
                new DialogOrderDelivery(getContext(), invoice, lastOrderDelivery, DialogOrderView.this).show();
            }
        });
    }

    /**
     * Completes the payment locally, then queues the order id for the job queue. Failures are
     * tracked and reported to the caller as false.
     */
    private boolean updateOrder(IInvoice order) {
        try {
            // The local payment is completed first, and the order id is queued only if that call
            // does not throw; an exception from either call makes the result false.
            BizController.getInstance(getContext()).completePayment(order, true);
            JobQueueManager.getInstance(getContext()).addOrderToJobQueue(order.getOrderId());
            return true;
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
            return false;
        }
    }

    /**
     * Runs on the UI thread after a successful server payment. The bill dialog gets this dialog as
     * its done-callback, and callbackDoneInvoice then closes everything.
     */
    private void payOrderSuccess() {
        Session.setIsOrder(false);
        // display bill
        new DialogDisplayBill(getContext(), invoice, this).show();
    }

    private void payOrderFail() {
        showToast(R.string.pay_order_fail);
    }

    private void updateMaxInvoiceCode(final String invoiceCode) {
        BizController.getInstance(getContext()).checkUpdateInvoiceCode(invoiceCode);
    }

    /**
     * Display info
     */
    private void displayInvoice() {
        // Called after every change, so it must be safe to run many times. Button labels: with a
        // summary it shows save/pay and marks the order as editing; without one, an order being
        // edited also gets save/pay, and a new order gets deposit plus "order and print" or "order
        // pay" depending on setupPrinter.
        if (invoice != null) {
            if (summaryOrder != null) {
                btOrder.setText(R.string.save);
                btDeposit.setText(R.string.pay);
                // Because the flag is set here, an order opened from a summary is always treated
                // as an edit from its first display onward.
                invoice.setEditing(true);
            } else {
                if (invoice.isEditing()) {
                    btOrder.setText(R.string.save);
                    btDeposit.setText(R.string.pay);
                } else {
                    if (setupPrinter) {
                        btOrder.setText(R.string.order_and_print);
                    } else {
                        btOrder.setText(R.string.order_pay);
                    }
                    btDeposit.setText(R.string.deposit);
                }
            }
            if (invoice.isEditing()) {

                // For edits the amount already paid is shown instead of the pay and change rows,
                // and the customer shortcut is hidden because the customer cannot be changed.
                getOldPayAmount();
                imDirectSelectCustomer.setVisibility(View.GONE);
                layoutPayAmount.setVisibility(View.GONE);
                layoutChangeAmount.setVisibility(View.GONE);
                layoutPaid.setVisibility(View.VISIBLE);
            } else {

                imDirectSelectCustomer.setVisibility(View.VISIBLE);
                layoutPayAmount.setVisibility(View.VISIBLE);
                layoutChangeAmount.setVisibility(View.VISIBLE);
                layoutPaid.setVisibility(View.GONE);
            }

            tvCustomerName.setText(invoice.getCustomerName());
            tvInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(invoice.getInvoiceDateForPrint()));
            tvInvoiceUser.setText(invoice.getOrderFullName());
            tvInvoiceCode.setText(invoice.getInvoiceCode());

            // display receiver info
            displayReceiverInfo();
            displayDeliveryOrder();

            tvAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getTotalAmount()));
            tvTotalAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getAmount()));

            // A missing tax amount is shown as zero rather than left blank.
            BigDecimal taxAmount = invoice.getTaxAmount() != null ? invoice.getTaxAmount() : BigDecimal.ZERO;

            tvReduction.setText(FormatUtil.reductionToString(invoice.getReductionPercent(), invoice.getReductionAmount()));
            tvTaxAmount.setText(FormatUtil.bigDecimalToFormatString(taxAmount));
            // The shown pay amount is cash plus bank; for example 50,000 in cash and 30,000 by
            // bank shows 80,000.
            BigDecimal payAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
            tvPayAmount.setText(FormatUtil.bigDecimalToFormatString(payAmount));

            tvChangeAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getChangeAmount()));
            tvPaid.setText(FormatUtil.bigDecimalToFormatString(invoice.getOldPayAmount()));

            // The note is overwritten only when the order has a description, so text typed into an
            // order with an empty description survives a redraw.
            if (!StringUtil.isEmpty(invoice.getDescription())) {
                edNote.setText(invoice.getDescription());
            }
            // show info product
            displayInvoiceDetails();
            // lock the order controls for statuses 6, 7 and 9
            if ("6".equals(invoice.getDispStatus())
                    || "7".equals(invoice.getDispStatus())
                    || "9".equals(invoice.getDispStatus())) {

                layoutButtonOrder.setVisibility(View.GONE);
                // Locked orders lose their buttons and every control in the order view, apart from
                // the delivery controls that disableEnableControls re-enables.
                disableEnableControls(false, layoutOrderView);

            } else {
                layoutButtonOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Snapshots the paid amount only the first time; later redraws keep that first value, which
     * callbackReloadInvoice uses as the input amount for edits.
     */
    private void getOldPayAmount() {

        if (invoice.getOldPayAmount() == null) {
            invoice.setOldPayAmount(invoice.getPayAmount());
        }
    }

    /**
     * Edited orders are never printed. The N5 path returns right after printing, and an exception
     * from the N5 check also returns, so the TCP path is never tried then. The server code, when
     * present, replaces the order code so it appears on the receipt.
     */
    private void printOrder() {
        try {
            if (PrintN5.instance().isN5() && !invoice.isEditing()) {

                if (invoiceCode != null) {
                    invoice.setOrderCode(invoiceCode);
                }
                printAdapter.displayData(invoice);
                bitmapPrint = getBitmap();
                doPrint();
                return;
            }
        } catch (Exception ex) {
            return;
        }

        if (setupPrinter && !invoice.isEditing()) {

            if (invoiceCode != null) {
                invoice.setOrderCode(invoiceCode);
            }
            printAdapter.displayData(invoice);
            bitmapPrint = getBitmap();
            doPrint();
        }
    }

    /**
     * Fills the receiver rows, showing "-" for each missing value. The delivery date row shows the
     * address's appointment date, but only when the invoice itself has a delivery date.
     */
    public void displayReceiverInfo() {

        addressModel = invoice.getAddressContract();
        if (addressModel != null) {

            // get string receiver address
            if (!StringUtil.isEmpty(addressModel.getReceiverName())) {
                tvReceiver.setText(addressModel.getReceiverName());
            } else {
                tvReceiver.setText("-");
            }

            if (!StringUtil.isEmpty(addressModel.getReceiverAddress())) {
                tvCustomerAddress.setText(addressModel.getReceiverAddress());
            } else {
                tvCustomerAddress.setText("-");
            }

            if (!StringUtil.isEmpty(addressModel.getReceiverPhone())) {
                tvCustomerPhone.setText(addressModel.getReceiverPhone());
            } else {
                tvCustomerPhone.setText("-");
            }

            if (invoice.getDeliveryDate() != null) {
                tvDeliveryDate.setText(FormatUtil.formatDateShortTimeToDisplay(addressModel.getAppointmentDate()));
            } else {
                tvDeliveryDate.setText("-");
            }

            // setChecked fires the COD and ship listeners, which write the same flag back into
            // addressModel and update the delivery section's visibility.
            if (MiddleConsts.ORDER_COD_YES.equals(addressModel.getIsCod())) {
                cbPaymentDelivery.setChecked(true);
            } else {
                cbPaymentDelivery.setChecked(false);
            }

            if (MiddleConsts.ORDER_SHIP_YES.equals(addressModel.getIsShip())) {
                toggleShip.setChecked(true);
            } else {
                toggleShip.setChecked(false);
            }

        } else {

            // With no address contract, a default one is attached and addressModel is refreshed so
            // the ship and COD listeners have something to write into; the receiver rows are not
            // redrawn in this branch.
            BizController.getInstance(getContext()).setOrderAddressDefault(invoice, null);
            addressModel = invoice.getAddressContract();
        }
    }

    /**
     * With no delivery history the status reads "not delivered" in orange; otherwise the newest
     * record decides the text and colour.
     */
    private void displayDeliveryOrder() {

        // kiểm tra xem có lịch sử giao hàng không
        if (invoice.getOrderDeliveryModels() != null && invoice.getOrderDeliveryModels().size() > 0) {
            // get last delivery
            getLastDeliveryOrder(invoice.getOrderDeliveryModels());
        } else {
            tvStatusDeliveryOrder.setText(getContext().getString(R.string.status_delivery_order_not_delivery));
            tvStatusDeliveryOrder.setTextColor(getContext().getResources().getColor(R.color.orangeColor));
        }


    }

    private void getLastDeliveryOrder(List<OrderDeliveryModel> orderDeliveryModels) {
        // Sorts the invoice's own list in place, newest registration time first; for records at
        // 09:00 and 11:00, the 11:00 one ends up at index 0 and becomes lastOrderDelivery.
        Collections.sort(orderDeliveryModels, new Comparator<OrderDeliveryModel>() {
            @Override
            public int compare(OrderDeliveryModel lhs, OrderDeliveryModel rhs) {
                return rhs.getRegDttm().compareTo(lhs.getRegDttm());
            }
        });

        lastOrderDelivery = orderDeliveryModels.get(0);
        setStatusOrderDelivery(lastOrderDelivery);
    }

    /**
     * Status "1" means delivery started (default colour), "3" success (dark green) and "4" failure
     * (red); any other value shows "-" in the default text colour.
     */
    private void setStatusOrderDelivery(OrderDeliveryModel orderDeliveryModel) {

        String status = "-";
        int colorStatus = getContext().getResources().getColor(R.color.text_color);
        switch (orderDeliveryModel.getDispStatus()) {
            case "1":
                status = getContext().getString(R.string.status_delivery_order_start_delivery);
                colorStatus = getContext().getResources().getColor(R.color.text_color);
                break;
            case "3":
                status = getContext().getString(R.string.status_delivery_order_delivery_success);
                colorStatus = getContext().getResources().getColor(R.color.green_dark);
                break;
            case "4":
                status = getContext().getString(R.string.status_delivery_order_delivery_fail);
                colorStatus = Color.RED;
                break;
        }

        tvStatusDeliveryOrder.setText(status);
        tvStatusDeliveryOrder.setTextColor(colorStatus);
    }

    /**
     * The adapter gets this dialog as its callback, so row actions come back here. The list is
     * then resized to the full height of its rows, so every row shows at once; an empty or null
     * detail list clears the adapter.
     */
    private void displayInvoiceDetails() {
        if (invoice != null && invoice.getDetails() != null && invoice.getDetails().size() > 0) {
            OrderDetailViewAdapter detailsAdapter = new OrderDetailViewAdapter(_context, invoice, DialogOrderView.this);
            lvDetails.setAdapter(detailsAdapter);
            setHeightListView(detailsAdapter, lvDetails);
        } else {

            lvDetails.setAdapter(null);
        }
    }

    /**
     * Copies the trimmed note into the order. It refuses only a detail list that exists and is
     * empty; a null list passes.
     */
    private boolean prepareSave() {
        // lấy nội dung từ ghi chú (description)
        invoice.setDescription(edNote.getText().toString().trim());
        // check
        if (invoice.getDetails() != null && invoice.getDetails().size() == 0) {
            showDialogInfo(R.string.info_order_not_product);
            return false;
        }
        return true;
    }

    /**
     * A missing invoice is fetched on a background thread, and the handler brings the result back
     * to the UI thread. On a load error the dialog is closed.
     */
    private void loadOrder() {
        // When no invoice was passed, summaryOrder must be non-null because its order id is used
        // for the fetch.
        if (invoice == null) {
            layoutProgressBar.setVisibility(View.VISIBLE);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The invoice field is written on the worker thread and read by
                        // displayInvoice only after the success message arrives on the handler.
                        invoice = RemoteCallerFactory.getOrderRemoteCaller().getOrderById(Session.getAccountId(), Session.getLocationId(), summaryOrder.getOrderId());
                        // send load success
                        _handler.sendEmptyMessage(MESSAGE_LOAD_INVOICE_SUCCESS);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        _handler.sendEmptyMessage(MESSAGE_LOAD_INVOICE_ERROR);
                    }
                }
            });
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        } else {

            displayInvoice();
        }
    }

    /**
     * isLoading stops a second print while one is running. The N5 print clears it right away; the
     * TCP print clears it in the three PrintTCP callbacks. A null bitmap, for example after
     * getBitmap failed, prints nothing.
     */
    private void doPrint() {

        if (!isLoading && bitmapPrint != null) {
            isLoading = true;
            try {
                if (PrintN5.instance().isN5()) {
                    PrintN5.instance().printImage(bitmapPrint, 0);
                    isLoading = false;
                    return;
                }
            } catch (Exception ex) {
                isLoading = false;
                return;
            }

            PrintTCP printTCP = new PrintTCP(this);
            printTCP.doPrint(bitmapPrint);
        }
    }

    /**
     * Walks the view tree depth first, setting every child's enabled state. The two delivery
     * layouts are switched back on after each pass, so the delivery status can still be opened on
     * a locked order.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
        layoutDeliveryOrder.setEnabled(true);
        layoutUpdateStatusDelivery.setEnabled(true);
    }

    @Override
    public void callbackPrintTCPSussess() {
        isLoading = false;
        recycleBitmap();
    }

    @Override
    public void callbackPrintTCPConnectError() {
        isLoading = false;
        showAlertPrintConnect(R.string.error_connect_to_printer);
    }

    @Override
    public void callbackPrintTCPProcessError() {
        isLoading = false;
        recycleBitmap();
        createAlertDialog(R.string.error_printing_via_lan);
    }

    /**
     * Any exception from recycling is ignored; the field still refers to the recycled bitmap
     * afterwards.
     */
    private void recycleBitmap() {
        try {
            if (bitmapPrint != null) {
                bitmapPrint.recycle();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Runs on a worker thread and ends by posting MESSAGE_PAY_ORDER_SUCCESS or
     * MESSAGE_PAY_ORDER_FAIL. It marks the order with dispStatus "6" before the server call, so
     * any later displayInvoice on this order hides the order buttons. A payment the server did not
     * take puts the earlier status back, so the order can still be saved or paid again.
     */
    private void payOrder(final String payMethod, final BigDecimal totalAmount, final BigDecimal changeAmount) {
        layoutProgressBar.setVisibility(View.VISIBLE);
        final String dispStatus = invoice.getDispStatus();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // update dispStatus to order
                    invoice.setDispStatus("6");
                    // call api pay order
                    BigDecimal currentPayAmount = invoice.getPaymentByBank().add(invoice.getPaymentByCash());
                    BigDecimal paymentAmount = totalAmount.subtract(currentPayAmount).subtract(invoice.getLoanAmount());
                    BigDecimal oldAmount = paymentAmount.add(invoice.getAmount());
                    BizController.getInstance(getContext()).payInvoice(invoice, totalAmount, changeAmount, payMethod, true);
                    invoice.setInvoiceUser(Session.getUserName());
                    // A non-empty code means the server accepted the payment; the field is kept
                    // for printOrder and the refTransactionCode below.
                    invoiceCode = RemoteCallerFactory.getOrderRemoteCaller().payOrder(invoice, Session.getTokenCode());
                    if (!StringUtil.isEmpty(invoiceCode)) {
                        // set code order to print
                        genInvoiceFromOrderToPrint(oldAmount, paymentAmount);
                        // set refTransactionCode
                        invoice.setRefTransactionCode(invoiceCode);
                        // update
                        updateOrder(invoice);
                        // update max invoice code
                        updateMaxInvoiceCode(invoiceCode);
                        // send success to handler
                        _handler.sendEmptyMessage(MESSAGE_PAY_ORDER_SUCCESS);
                    } else {
                        invoice.setDispStatus(dispStatus);
                        _handler.sendEmptyMessage(MESSAGE_PAY_ORDER_FAIL);
                    }
                } catch (Exception ex) {
                    EzTracker.getInstance().trackException(ex);
                    // If the server already returned a code before the exception, the "6" status
                    // is kept, because the payment went through and only a later local step
                    // failed.
                    if (StringUtil.isEmpty(invoiceCode)) {
                        invoice.setDispStatus(dispStatus);
                    }
                    _handler.sendEmptyMessage(MESSAGE_PAY_ORDER_FAIL);
                }
            }
        });

        thread.start();
    }

    /**
     * The first argument becomes the cash payment and the second the change amount, and bank
     * payment is set to zero, so the printed bill shows a single cash payment under the server's
     * invoice code.
     */
    private void genInvoiceFromOrderToPrint(BigDecimal cashInputAmount, BigDecimal changeAmount) {
        // set new invoice code
        invoice.setInvoiceCode(invoiceCode);
        invoice.setChangeAmount(changeAmount);
        invoice.setPaymentByCash(cashInputAmount);
        invoice.setPaymentByBank(BigDecimal.ZERO);
    }

    @Override
    public void callbackDeleteDetail(int index) {
        try {
            invoice.getOrderDetails().remove(index);
            callbackReloadInvoice();
        } catch (Exception ex) {
        }
    }

    @Override
    public void callbackReloadInvoice() {
        BizController.getInstance(getContext()).calculateInvoiceAmounts(invoice);
        BigDecimal inputAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
        BigDecimal changeAmount = inputAmount.subtract(invoice.getAmount());
        if (invoice.isEditing() && invoice.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            inputAmount = invoice.getOldPayAmount();
            changeAmount = inputAmount.subtract(invoice.getAmount());
        }
        BizController.getInstance(getContext()).payInvoice(invoice, inputAmount, changeAmount, invoice.getPaymentType(), false);
        displayInvoice();
    }

    @Override
    public void callbackSelectCustomer(CustomerModel customerInfo) {

        BizController.getInstance(getContext()).setInvoiceCustomerAddress(invoice, addressModel, customerInfo);
        BizController.getInstance(getContext()).reloadInvoiceSelectCustomer(invoice, customerInfo);
        BigDecimal inputAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
        BigDecimal changeAmount = inputAmount.subtract(invoice.getAmount());
        BizController.getInstance(getContext()).payInvoice(invoice, inputAmount, changeAmount, invoice.getPaymentType(), false);
        displayInvoice();
        cusOrderAddrId = BigInteger.ZERO;
    }

    @Override
    public void callbackChooseMethod(String payMethod) {

    }

    @Override
    public void callbackPayInvoiceSuccess(String payMethod, BigDecimal inputAmount, BigDecimal changeAmount) {

    }

    @Override
    public void callbackDisplayInvoice() {

    }

    @Override
    public void callbackPaymentInvoice(String payMethod, BigDecimal inputAmount, BigDecimal changeAmount) {

        BizController.getInstance(getContext()).payInvoice(invoice, inputAmount, changeAmount, payMethod, false);
        displayInvoice();
    }

    @Override
    public void callbackPaymentOrder(String payMethod, BigDecimal inputAmount, BigDecimal changeAmount) {
        payOrder(payMethod, inputAmount, changeAmount);
    }

    @Override
    public void callbackAddReceiverSuccess(CusOrderAddrContract addrContract, Date deliveryDate) {
        try {
            cusOrderAddrId = addrContract.getCusOrderAddrId();
            BizController.getInstance(getContext()).setReceiverInfo(invoice, addrContract, deliveryDate);
            displayReceiverInfo();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void callbackDoneInvoice() {
        callback.payOrderSuccess();
        dismiss();
    }

    /**
     * Stacks the top, item-list and bottom print views vertically on an ARGB_8888 canvas as wide
     * as the top view, drawing them through a zero-saturation filter so the receipt is grayscale.
     * For heights 200, 600 and 150 the result is 950 pixels tall. Each part is recycled once
     * drawn; any failure is tracked and returns null.
     */
    private Bitmap getBitmap() {
        try {
            List<Bitmap> list = new ArrayList<Bitmap>();
            Bitmap bitmapTop = ImageFactory.getBitmapFromView(layoutTop);
            Bitmap bitmapBottom = ImageFactory.getBitmapFromView(layoutBottom);
            Bitmap bitmapMiddle = ImageFactory.getBitmapFromListView(listDetails);
            list.add(bitmapTop);
            list.add(bitmapMiddle);
            list.add(bitmapBottom);
            int height = bitmapTop.getHeight() + bitmapMiddle.getHeight() + bitmapBottom.getHeight();
            Bitmap finalBitmap = Bitmap.createBitmap(bitmapTop.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);

            final ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            final Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));

            int mTop = 0;
            for (int i = 0; i < list.size(); i++) {
                Bitmap bmp = list.get(i);
                canvas.drawBitmap(bmp, 0, mTop, paint);
                mTop += bmp.getHeight();
                bmp.recycle();
            }
            return finalBitmap;
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
            return null;
        }
    }

    /**
     * Sums the measured height of every row, reusing one row view, and adds the dividers between
     * rows. For three rows of 80 pixels and 2-pixel dividers the list becomes 240 + 2 × 2 = 244
     * pixels tall. A null adapter leaves the height unchanged.
     */
    private void setHeightListView(OrderDetailViewAdapter myAdapter, ListView myListView) {
        if (myAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        for (int i = 0; i < myAdapter.getCount(); i++) {
            listItem = myAdapter.getView(i, listItem, myListView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        params.height = totalHeight + (myListView.getDividerHeight() * (myListView.getCount() - 1));
        myListView.setLayoutParams(params);
    }

    /**
     * The alert cannot be cancelled, so the user must choose retry, which resends the kept bitmap,
     * or done, which releases it. The button text size is set in onShow because the buttons exist
     * only once the alert is shown.
     */
    private void showAlertPrintConnect(int messageId) {
        try {
            ContextThemeWrapper context = new ContextThemeWrapper(_context, R.style.AlertTheme);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(messageId);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(R.string.MESSAGE_CONFIRM_TRY_AGAIN, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    doPrint();
                }
            });
            alertDialogBuilder.setNegativeButton(R.string.MESSAGE_CONFIRM_DONE, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    recycleBitmap();
                }
            });

            final AlertDialog alert = alertDialogBuilder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(17f);
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(17f);
                }
            });
            alert.show();
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }
    }

    @Override
    public void updateOrderDeliverySuccess(OrderDeliveryModel orderDeliveryContract) {

        // add to order delivery list
        if (invoice.getOrderDeliveryModels() != null) {
            invoice.getOrderDeliveryModels().add(orderDeliveryContract);
        } else {
            List<OrderDeliveryModel> orderDeliveryModelList = new ArrayList<OrderDeliveryModel>();
            orderDeliveryModelList.add(orderDeliveryContract);
            invoice.setOrderDeliveryModels(orderDeliveryModelList);
        }

        displayDeliveryOrder();
    }
}
