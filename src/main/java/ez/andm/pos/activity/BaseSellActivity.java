/*
 * Base for the selling screens: it keeps one current invoice or order and adds products to it,
 * with tax and promotions applied through BizController. It opens the chain of payment dialogs,
 * records a finished payment and queues it, and then starts a fresh invoice or order. Worker
 * threads for stock-balance checks and POS registration never touch the UI; they post message
 * codes to _handler, and handleMessage reacts on the main thread. Subclasses fill in the empty
 * hooks (updateInvoiceInfo, initDataSell and the others) to redraw and load their own screens. The
 * same class runs the step-by-step guide overlay.
 */
package ez.andm.pos.activity;

import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.Pos;
import ez.andm.models.IInvoice;
import ez.andm.models.InvoiceModel;
import ez.andm.models.OrderModel;
import ez.andm.models.PosModel;
import ez.andm.models.ProductModel;
import ez.andm.models.ReductionPromotionModel;
import ez.andm.models.TableStatusModel;
import ez.andm.pos.R;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.FingerPrint;
import ez.andm.pos.core.PromotionProvider;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.dialog.DialogDisplayBill;
import ez.andm.pos.dialog.DialogOrderView;
import ez.andm.pos.dialog.DialogPayByCash;
import ez.andm.pos.dialog.DialogPayMethod;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import vn.weldalia.sdk.ZaloPayErrorCode;
import vn.weldalia.sdk.ZaloPayListener;
import vn.weldalia.sdk.ZaloPaySDK;

public class BaseSellActivity extends BaseMainActivity implements
        DialogCallback.PayMethodCallback, DialogCallback.DoneInvoiceCallback, DialogCallback.OrderViewCallback {

    /**
     * Message codes sent to _handler by the background work below and handled in handleMessage.
     */
    protected static final int HANDLER_MESSAGE_SUCCESS_ADD_PRODUCT = 1000;
    protected static final int HANDLER_MESSAGE_ERROR_ADD_PRODUCT = 1001;
    protected static final int MESSAGE_REGISTER_POS_SUCCESS = 1003;
    protected static final int MESSAGE_REGISTER_POS_FAIL = 1002;
    protected RelativeLayout layoutWalkme;
    protected ImageView imWalkmeClose;
    protected TextView tvWalkmeMsg;
    protected boolean isLoading = false;
    /**
     * Step of the guide overlay now shown; showWalkme uses it to skip a request for the same step
     * again.
     */
    protected int walkmeStep = 0;
    // common
    protected static IInvoice invoice;
    private boolean checkingBalance = false;
    /**
     * Written by the balance-check thread before it posts its result, so handleMessage can read it
     * to word the error.
     */
    protected BigDecimal availableQuantity;

    protected final int GET_PRODUCT_SUCCESS = 1;
    protected final int GET_PRODUCT_ERROR = 2;

    protected final MyHandler _handler = new MyHandler(this);
    // params
    protected Long accountId;
    protected Long locationId;
    protected Long userId;
    private DialogPayMethod dialogPayMethod;
    private DialogPayByCash dialogPayByCash;
    private DialogOrderView dialogOrderView;

    public BaseSellActivity() {
        super();
        accountId = Session.getAccountId();
        locationId = Session.getLocationId();
        userId = Session.getUserId();
    }

    /**
     * Runs on the handler's thread and turns worker-thread results into UI work.
     */
    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case HANDLER_MESSAGE_SUCCESS_ADD_PRODUCT:
                updateInvoiceInfo();
                break;
            case HANDLER_MESSAGE_ERROR_ADD_PRODUCT:
                // Only checkProductBalance sends this code, and it assigns availableQuantity
                // before sending it, so the value is set here.
                createAlertDialog(getString(R.string.error_sell_negative) + availableQuantity.intValue());
                break;
            case MESSAGE_REGISTER_POS_FAIL:
                hideBareProgressDialog();
                createAlertDialog(getString(R.string.MESSAGE_REGISTER_POS_FAIL));
                break;
            case MESSAGE_REGISTER_POS_SUCCESS:
                hideBareProgressDialog();
                // Once a POS is known, the subclass loads its selling data.
                initDataSell();
                break;
        }
    }

    protected void beginNewInvoice() {
        try {
            invoice = BizController.getInstance(this).newInvoice();
            updateInvoiceInfo();
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    public void beginNewOrder() {
        try {
            invoice = BizController.getInstance(this).newOrder();
            updateInvoiceInfo();
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * Unlike the overloads above, this saves the new table order at once and does not call
     * updateInvoiceInfo.
     */
    public void beginNewOrder(TableStatusModel tableStatusModel) {
        try {
            invoice = BizController.getInstance(this).newOrder(tableStatusModel);
            BizController.getInstance(this).saveOrder((OrderModel) invoice);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }


    /**
     * Hook for subclasses to redraw the invoice; it is empty here.
     */
    protected void updateInvoiceInfo() {
    }

    /**
     * Nothing happens when there is no current invoice. The dialog reports back through the
     * callback methods below.
     */
    protected void actionPay(boolean isOrder) {
        if (invoice != null) {
            dialogPayMethod = new DialogPayMethod(this,
                    invoice,
                    this,
                    isOrder);
            dialogPayMethod.show();
        }
    }

    protected void calculateInvoiceAmounts(IInvoice invoice) {
        try {
            BizController.getInstance(this).calculateInvoiceAmounts(invoice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes a fixed available quantity instead of fetching a balance, so no server lookup happens
     * and no handler message is sent; the screen is redrawn right away.
     */
    protected void addProductToInvoice(final ProductModel product, final BigDecimal quantity, boolean isNewPromotion) {
        addProductToInvoice(invoice, product, quantity, new BigDecimal(1000000), isNewPromotion);
        updateInvoiceInfo();
    }

    /**
     * Returns true when selling into negative stock is allowed. Example: both product options are
     * set and the balance option is "0", so the result is true whatever the system setting. With
     * both options null, the result is true when the setting allows it or when the device is
     * offline.
     */
    public boolean checkShellNegative(ProductModel item, boolean isNetworkConnected) {
        boolean sellNegative = SystemParamProvider.instance().InventorySellNegative || !isNetworkConnected;
        if (item.getProductBalanceOption() != null && item.getProductMaterialOption() != null
                && (item.getProductBalanceOption().compareTo("0") == 0 || item.getProductMaterialOption().compareTo("1") == 0)) {
            return true;
        }
        return sellNegative;
    }

    protected void checkProductBalance(final IInvoice invoice,
                                       final ProductModel product, final BigDecimal quantity, final boolean isNewPromotion) {
        // The balance lookup runs off the main thread, and its outcome comes back as a handler
        // message. If an exception is thrown, no message is sent and the screen is not updated.
        new Thread() {
            @Override
            public void run() {
                try {
                    checkingBalance = true;
                    availableQuantity = BizController.getInstance(BaseSellActivity.this).getProductBalance(product, Session.getAccountId(), Session.getLocationId(), Session.getStoreId(), product.getProductId());
                    boolean isOk = addProductToInvoice(invoice, product, quantity, availableQuantity, isNewPromotion);
                    if (isOk) {
                        _handler.sendEmptyMessage(HANDLER_MESSAGE_SUCCESS_ADD_PRODUCT);
                    } else {
                        _handler.sendEmptyMessage(HANDLER_MESSAGE_ERROR_ADD_PRODUCT);
                    }
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                } finally {
                    checkingBalance = false;
                }
            }
        }.start();
    }

    /**
     * Returns whether BizController accepted the line. Any exception is swallowed and reported as
     * false. A null invoice also gives false.
     */
    protected boolean addProductToInvoice(IInvoice invoice, final ProductModel product,
                                          BigDecimal quantity, BigDecimal availableQuantity, boolean isNewPromotion) {
        boolean isAdded = false;
        try {
            if (invoice != null) {
                BigDecimal vatPercent = getTaxPercent(product);
                // This never returns null (it falls back to an empty model), so the reduction
                // getters below are safe to call.
                ReductionPromotionModel productPromotion = getProductPromotion(isNewPromotion, product.getProductId());
                // Wholesale pricing needs both the customer to count as wholesale and the
                // SellWholeSale system setting.
                boolean isWholeSale = BizController.getInstance(this).isWholeSaleCustomer(accountId, locationId, invoice.getCustomerId()) && SystemParamProvider.instance().SellWholeSale;
                boolean added = BizController.getInstance(this).addProductToInvoice(invoice, product,
                        null, quantity, availableQuantity, vatPercent, productPromotion.getReductionAmount(),
                        productPromotion.getReductionPercent(), isWholeSale, null);

                //set promotion for invoice
                setInvoicePromotion(isNewPromotion);
                isAdded = added;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAdded;
    }

    /**
     * A null promotion leaves the invoice's current reduction as it is. Otherwise the reduction is
     * copied in and the totals are worked out again.
     */
    protected void setInvoicePromotion(boolean isNewPromotion) {
        ReductionPromotionModel promotionPercent = getInvoicePromotion(isNewPromotion);
        if (promotionPercent == null) {
            return;
        }
        invoice.setReductionAmount(promotionPercent.getReductionAmount());
        invoice.setReductionPercent(promotionPercent.getReductionPercent());
        BizController.getInstance(this).calculateInvoiceAmounts(invoice);
    }

    /**
     * In new-promotion mode, saved invoices and invoices whose reference code contains "BL" get no
     * promotion, and the lookup passes no date. Otherwise the invoice's check-in date is sent in
     * server format.
     */
    private ReductionPromotionModel getInvoicePromotion(boolean isNewPromotion) {
        if (isNewPromotion) {
            if (invoice == null
                    || MiddleConsts.STATUS_SAVED.equals(invoice.getDispStatus())
                    || (invoice.getRefTransactionCode() != null && invoice.getRefTransactionCode().contains("BL"))) {
                return null;
            }
            return PromotionProvider.getInstance().getInvoicePromotion(invoice.getProductAmount(), null, invoice.getCustomerCategoryId());
        }
        if (invoice == null) {
            return null;
        }
        String date = FormatUtil.dateToStringServerFormat(invoice.getCheckinDate());
        return PromotionProvider.getInstance().getInvoicePromotion(invoice.getProductAmount(), date, invoice.getCustomerCategoryId());
    }

    /**
     * Same rules as getInvoicePromotion, except that the skipped cases return an empty model
     * instead of null.
     */
    protected ReductionPromotionModel getProductPromotion(boolean isNewPromotion, BigInteger productId) {
        if (isNewPromotion) {
            if (invoice == null
                    || MiddleConsts.STATUS_SAVED.equals(invoice.getDispStatus())
                    || (invoice.getRefTransactionCode() != null && invoice.getRefTransactionCode().contains("BL"))) {
                return new ReductionPromotionModel();
            }

            return PromotionProvider.getInstance().getProductPromotion(productId, invoice.getCustomerCategoryId());
        } else {
            if (invoice == null) {
                return new ReductionPromotionModel();
            }
            return PromotionProvider.getInstance().getProductPromotion(productId, invoice.getCustomerCategoryId());
        }
    }

    protected void clearDetails() {
        if (invoice != null) {
            // The class is matched exactly, so a subclass of either model is left untouched, but
            // its totals are still worked out again.
            if (invoice.getClass().equals(InvoiceModel.class)) {
                ((InvoiceModel) invoice).setInvoiceDetails(new ArrayList<>());
            } else if (invoice.getClass().equals(OrderModel.class)) {
                ((OrderModel) invoice).setOrderDetails(new ArrayList<>());
            }
            calculateInvoiceAmounts(invoice);

        }
    }

    /**
     * The SDK path only logs the result through MyZaloPayListener. Every other payment type is
     * stored on the invoice and goes on to the cash dialog, which is given the invoice amount.
     */
    @Override
    public void callbackChooseMethod(String paymentType) {
        if (MiddleConsts.PAYMENT_TYPE_ZALOPAY.equals(paymentType)) {
            String zpTranstoken = "zpTranstoken";
            ZaloPaySDK.getInstance().payOrder(BaseSellActivity.this, zpTranstoken, new MyZaloPayListener());
        } else {
            invoice.setPaymentType(paymentType);
            dialogPayByCash = new DialogPayByCash(BaseSellActivity.this, invoice.getAmount(), paymentType, this);
            dialogPayByCash.show();
        }
    }

    /**
     * Static, so it keeps no reference to the activity; both callbacks only write to the log.
     */
    public static class MyZaloPayListener implements ZaloPayListener {

        @Override
        public void onPaymentSucceeded(String transactionId) {
            Log.d("EZ", "onSuccess: On successful with transactionId: " + transactionId);
        }

        @Override
        public void onPaymentError(ZaloPayErrorCode zaloPayError, int paymentErrorCode) {
            Log.d("EZ", String.format("onPaymentError: payment error with [error: %s, paymentError: %d]", zaloPayError, paymentErrorCode));
        }

    }

    @Override
    public void callbackDisplayInvoice() {
        updateInvoiceInfo();
    }

    /**
     * A failed finishPayment shows a generic error and stops before the bill dialog opens.
     */
    @Override
    public void callbackPayInvoiceSuccess(String paymentType, BigDecimal cash, BigDecimal changeMoney) {
        if (!finishPayment(paymentType, cash, changeMoney)) {
            showToast(R.string.error_common_unknown);
            return;
        }
        new DialogDisplayBill(BaseSellActivity.this, invoice, this).show();
    }

    @Override
    public void callbackPaymentInvoice(String paymentType, BigDecimal cash, BigDecimal changeMoney) {
        // Casts the current invoice to OrderModel, so it is meant for orders only. Exceptions are
        // not caught here.
        BizController.getInstance(this).payInvoice(invoice, cash, changeMoney, paymentType, false);
        dialogOrderView = new DialogOrderView(BaseSellActivity.this, null, (OrderModel) invoice, this);
        dialogOrderView.show();
    }

    @Override
    public void callbackPaymentOrder(String paymentType, BigDecimal cash, BigDecimal changeMoney) {

    }

    /**
     * Ends the guide and records the event before paying. The job is queued only after payInvoice
     * returns, and any exception gives false.
     */
    private boolean finishPayment(String paymentType, BigDecimal cash, BigDecimal changeMoney) {
        finishSellTourGuide();

        EzTracker.getInstance().trackEvent("Payment");
        try {
            BizController.getInstance(this).payInvoice(invoice, cash, changeMoney, paymentType, true);

            addInvoiceToJobQueue(invoice);
            return true;
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
            return false;
        }
    }

    protected void addInvoiceToJobQueue(IInvoice invoice) {
        // Any model that is not exactly InvoiceModel is queued as an order by its order id.
        if (invoice.getClass().equals(InvoiceModel.class)) {
            JobQueueManager.getInstance(getBaseContext()).addInvoiceToJobQueue(invoice.getInvoiceId());
        } else {
            JobQueueManager.getInstance(getBaseContext()).addOrderToJobQueue(invoice.getOrderId());
        }
    }

    /**
     * Called after a finished payment (also through payOrderSuccess). Which kind of document
     * starts next depends on the session mode.
     */
    @Override
    public void callbackDoneInvoice() {
        closeDialogs();
        if (Session.isOrder()) {
            beginNewOrder();
        } else {
            beginNewInvoice();
        }
    }

    protected void closeDialogs() {
        if (dialogPayMethod != null) {
            dialogPayMethod.cancel();
        }
        if (dialogPayByCash != null) {
            dialogPayByCash.cancel();
        }
    }

    /**
     * Example: with SellVATOption off the rate is 0; with it on, a product rate of 10 gives 10,
     * and a null product rate gives the system SellVATValue.
     */
    protected BigDecimal getTaxPercent(ProductModel product) {
        BigDecimal vatPercent;
        if (!SystemParamProvider.instance().SellVATOption) {
            vatPercent = BigDecimal.ZERO;
        } else {
            if (product.getTaxPercent() != null) {
                vatPercent = product.getTaxPercent();
            } else {
                vatPercent = SystemParamProvider.instance().SellVATValue;
            }
        }
        return vatPercent;
    }

    /**
     * The journey event is tracked once, the first time the session flag is not yet set.
     */
    private void finishSellTourGuide() {
        if (Session.isShowingGuide()) {
            hideWalkme();
            Session.finishTourGuide();
        }
        if (!Session.isTrackNewInvoiceDone()) {
            Session.setTrackNewInvoiceDone(true);
            trackJourney("SELL");
        }
    }

    /*
     * Start waking me part
     */

    protected class CustomTextWatcher implements TextWatcher {

        private String current = "";
        private int amountLength = 0;
        private EditText editText;

        public CustomTextWatcher(EditText editText, int amountLength) {
            this.editText = editText;
            this.amountLength = amountLength;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            this.current = s.toString();
        }

        public void afterTextChanged(Editable s2) {
            // Skips the change it made itself. Raw input longer than the cap is left as typed and
            // not formatted.
            if (!s2.toString().equals(current)) {
                if (s2.toString().length() > this.amountLength) {
                    return;
                }
                String inputString = FormatUtil.stringToFormatString(s2.toString());
                // If formatting pushes the text past the cap, for example by adding characters,
                // the previous text is restored.
                if (inputString.length() > this.amountLength) {
                    inputString = current;
                }
                // The watcher is removed around setText; otherwise setText would call
                // afterTextChanged again and loop.
                editText.removeTextChangedListener(this);
                editText.setText(inputString);

                if (inputString.length() <= this.amountLength) {
                    editText.setSelection(inputString.length());
                }
                editText.addTextChangedListener(this);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

    protected void initWalkme() {
        layoutWalkme = (RelativeLayout) findViewById(R.id.layoutWalkme);
        // The overlay stays visible only for the sell guide, or for the product guide on a
        // ProductActivity. In every other case it is hidden and the click handler is never set up.
        if (!Session.isShowingGuideSell() && !(this instanceof ProductActivity && Session.isShowingGuideProduct())) {
            layoutWalkme.setVisibility(View.GONE);
            return;
        }
        tvWalkmeMsg = (TextView) findViewById(R.id.tvWalkmeMsg);
        imWalkmeClose = (ImageView) findViewById(R.id.imWalkmeClose);
        imWalkmeClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                layoutWalkme.setVisibility(View.GONE);
                Session.finishTourGuide();
            }
        });
        layoutWalkme.setVisibility(View.VISIBLE);
        // The sell guide starts at step 1 and the product guide at step 21; setWalkmeMsg maps
        // these numbers to messages.
        if (Session.isShowingGuideSell()) {
            showWalkme(1);
        } else if (Session.isShowingGuideProduct()) {
            showWalkme(21);
        }
    }

    /**
     * Acts only while a guide is running and after initWalkme has found the layout.
     */
    protected void showWalkme(int step) {
        if ((Session.isShowingGuideSell() || Session.isShowingGuideProduct())
                && step != walkmeStep
                && layoutWalkme != null) {
            walkmeStep = step;
            layoutWalkme.setVisibility(View.VISIBLE);
            setWalkmeMsg(step);
        }
    }

    public void hideWalkme() {
        if (layoutWalkme != null) {
            layoutWalkme.setVisibility(View.GONE);
        }
        // The open payment dialogs show their own guide hints, so they are hidden too, but only
        // during the sell guide.
        if (Session.isShowingGuideSell()) {
            if (dialogPayMethod != null) {
                dialogPayMethod.hideWalkme();
            }
            if (dialogPayByCash != null) {
                dialogPayByCash.hideWalkme();
            }
        }
    }

    private void setWalkmeMsg(int step) {
        // A step that is not listed leaves id at 0.
        int id = 0;
        switch (step) {
            case 1:
                id = R.string.tour_guide_step_select_product;
                break;
            case 21:
                id = R.string.walkme_product_step_select_product;
                break;
            case 22:
                id = R.string.walkme_product_step_select_add;
                break;
            case 2:
                id = R.string.tour_guide_step_pay_action;
                break;
            case 3:
                id = R.string.tour_guide_step_pay_method;
                break;
            case 4:
                id = R.string.tour_guide_step_pay_done;
                break;
            default:
                break;
        }
        tvWalkmeMsg.setText(id);
    }

    /*
     * end walking me part
     */

    protected void initProducts() {

    }

    @Override
    public void reloadOrderCallback() {
        updateInvoiceInfo();
    }

    @Override
    public void payOrderSuccess() {
        callbackDoneInvoice();
    }

    /**
     * With a POS already in the session, the data loads at once. Otherwise a progress dialog shows
     * while a worker thread looks up this device by fingerprint and registers it when the server
     * has none.
     */
    public void checkPos() {
        if(Session.getCurrentPos() == null) {
            showBareProgressDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PosModel posModel = RemoteCallerFactory.getSystemRemoteCaller().getPos(Session.getAccountId(), Session.getLocationId(), new FingerPrint(EzApplication.context()).getValue(), "3");
                        if (posModel == null) {
                            // Runs on the same worker thread and reports its own result through
                            // the handler.
                            registerPos();
                        } else {
                            BizController.getInstance(BaseSellActivity.this).getPosSuccess(posModel);
                            _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_SUCCESS);
                        }
                    } catch (Exception e) {
                        EzTracker.getInstance().trackException(e);
                        _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_FAIL);
                    }
                }
            }).start();
        } else {
            initDataSell();
        }
    }

    protected void displayInvoice() {

    }

    protected void initDataSell() {

    }

    /**
     * Must run off the main thread, because it makes blocking remote calls. Every path ends by
     * posting either the success or the failure message.
     */
    private void registerPos() {
        try {
            Pos pos = new Pos();
            pos.setAccountId(Session.getAccountId());
            pos.setAccountNo(Session.getAccountNo());
            pos.setLocationId(Session.getLocationId());
            pos.setPosType("3");
            pos.setPosName(Build.MODEL);
            pos.setPosSerial(new ez.andm.utils.FingerPrint(EzApplication.context()).getValue());

            BigInteger posId = RemoteCallerFactory.getSystemRemoteCaller().registerPos(pos);

            // A zero or negative id counts as failure. A null id throws inside the try and also
            // ends as failure.
            if (posId.compareTo(BigInteger.ZERO) <= 0) {
                _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_FAIL);
            } else {
                // The POS is fetched again after registering, so the session gets the full model
                // from the server.
                PosModel posModel = RemoteCallerFactory.getSystemRemoteCaller().getPos(Session.getAccountId(), Session.getLocationId(), new FingerPrint(EzApplication.context()).getValue(), "3");
                if (posModel == null) {
                    _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_FAIL);
                } else {
                    BizController.getInstance(BaseSellActivity.this).getPosSuccess(posModel);
                    _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_SUCCESS);
                }
            }
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
            _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_FAIL);
        }
    }
}
