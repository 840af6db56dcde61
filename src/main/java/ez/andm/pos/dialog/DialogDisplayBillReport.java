/*
 * Displays one sales invoice in a dialog, either from a SummaryInvoice given up front or from a
 * NotificationInvoice whose invoice must first be fetched. In the summary case the header is
 * filled at once from the summary while a worker thread fetches the line items by invoice code. In
 * the notification case a worker thread fetches the whole InvoiceModel, and the header and its
 * embedded line items are filled together. Worker threads only store results in fields and post a
 * message code; handleMessage then updates the views and reports any stored load error as a toast.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.NotificationInvoice;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.ui.TrimmedTextView;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class DialogDisplayBillReport extends BaseDialog {

    /**
     * Message codes posted by the worker threads; each one selects which loaded result
     * handleMessage puts on screen.
     */
    private static final int MESSAGE_LOAD_DETAIL = 1;
    private static final int MESSAGE_LOAD_INVOICE = 2;

    private TextView tvHeader;
    private TextView tvCustomerName;
    private TextView tvAmount;
    private TextView tvInvoiceDate;
    private TextView tvDescription;
    private TextView tvVAT;
    private TextView tvReduction;
    private TextView tvProductAmount;
    private TextView tvSurcharge;
    private TextView tvInvoiceUser;
    private TextView tvTableName;
    private LinearLayout layoutDescription;
    private ImageView imgBillType;
    private LinearLayout layoutVAT;
    private View viewLineVAT;
    private ListView lvDetails;
    private List<InvoiceDetailModel> details;
    private SummaryInvoice summaryInvoice;
    private NotificationInvoice notificationInvoice;
    private InvoiceModel invoiceModel;
    /**
     * Written by a worker thread when a remote call throws and read on the UI thread after the
     * message arrives; volatile so that write is visible there. It is cleared once shown, so one
     * failure gives one toast.
     */
    private volatile Exception loadError;

    private final MyHandler _handler = new MyHandler(this);

    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_LOAD_DETAIL:
                callUI();
                showLoadError();
                break;
            case MESSAGE_LOAD_INVOICE:
                displayInvoice(invoiceModel);
                showLoadError();
                break;
            default:
                break;
        }
    }

    private void showLoadError() {
        if (loadError != null) {
            showToast(R.string.error_internet_connection);
            loadError = null;
        }
    }


    /**
     * Notification path: only notificationInvoice is set, so onCreate fetches the invoice
     * remotely.
     */
    public DialogDisplayBillReport(Context context, NotificationInvoice notificationInvoice) {
        super(context, R.style.DialogThemeEz);
        this.notificationInvoice = notificationInvoice;
    }

    /**
     * Summary path: summaryInvoice is set, so onCreate shows its header without a remote call.
     */
    public DialogDisplayBillReport(Context context, SummaryInvoice invoice) {
        super(context, R.style.DialogThemeEz);
        this.summaryInvoice = invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_view_invoice);

        // Views must be bound before either branch below, since both branches write to them.
        initializeControl();
        // The branch depends on which constructor ran; a non-null summaryInvoice means the header
        // data is already at hand and only the line items are fetched.
        if (summaryInvoice != null) {
            displayInvoiceDetails();
            displayInvoice();
        }else{
            getInvoiceById(notificationInvoice);
        }
    }

    private void initializeControl() {
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
        tvInvoiceUser = (TextView) findViewById(R.id.tvInvoiceUser);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        layoutDescription = (LinearLayout) findViewById(R.id.layoutDescription);
        tvAmount = (TextView) findViewById(R.id.tvAmount);
        tvTableName = (TextView) findViewById(R.id.tvTableName);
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
                cancel();
            }
        });
    }


    /**
     * Fetches the full invoice, line items included, off the UI thread. The finally block posts
     * MESSAGE_LOAD_INVOICE whether or not the call threw, so isLoading is always reset. On failure
     * invoiceModel stays null and displayInvoice(InvoiceModel) blanks the fields.
     */
    private void getInvoiceById(final NotificationInvoice notificationInvoice) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                try {
                    invoiceModel = RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceForNotification(notificationInvoice.getAccountId(), notificationInvoice.getLocationId(), notificationInvoice.getInvoiceId(), notificationInvoice.getNotificationId());
                } catch (Exception e) {
                    e.printStackTrace();
                    loadError = e;
                } finally {
                    isLoading = false;
                    _handler.sendEmptyMessage(MESSAGE_LOAD_INVOICE);
                }
            }
        });

        thread.start();
    }

    /**
     * Fills the header from summaryInvoice, deriving the reduction and surcharge rather than
     * reading them; with a null summary every field is blanked or set to zero.
     */
    private void displayInvoice() {
        if (summaryInvoice != null) {
            tvHeader.setText(summaryInvoice.getInvoiceCode());
            tvCustomerName.setText(summaryInvoice.getCustomerName());
            tvInvoiceUser.setText(summaryInvoice.getInvoiceFullName());
            if (summaryInvoice.getDescription() != null && summaryInvoice.getDescription().length() > 0) {
                tvDescription.setText(summaryInvoice.getDescription());
            } else {
                layoutDescription.setVisibility(View.GONE);
            }
            tvAmount.setText(FormatUtil.bigDecimalToFormatString(summaryInvoice.getPayAmount()));
            // Table label: both names present gives e.g. "T1 - Hall"; both null or empty hides the
            // label; only one present shows that one alone with no separator.
            if (summaryInvoice.getAreaName() != null && summaryInvoice.getTableName() != null && !summaryInvoice.getAreaName().equals("") && !summaryInvoice.getTableName().equals("")) {
                tvTableName.setVisibility(View.VISIBLE);
                tvTableName.setText(summaryInvoice.getTableName() + " - " + summaryInvoice.getAreaName());
            } else if ((summaryInvoice.getTableName() == null || summaryInvoice.getTableName().equals("")) && (summaryInvoice.getAreaName() == null || summaryInvoice.getAreaName().equals(""))) {
                tvTableName.setVisibility(View.GONE);
            } else {
                tvTableName.setText((summaryInvoice.getTableName() == null ? "" : summaryInvoice.getTableName()) + (summaryInvoice.getAreaName() == null ? "" : summaryInvoice.getAreaName()));
            }
            tvInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(FormatUtil.serverLongToDate(summaryInvoice.getInvoiceDate())));

            // A null tax is treated as zero so the surcharge and VAT values below can still be
            // computed.
            BigDecimal taxAmount = new BigDecimal(0);
            if (summaryInvoice.getTaxAmount() != null) {
                taxAmount = summaryInvoice.getTaxAmount();
            }

            BigDecimal reductionPrice = BigDecimal.ZERO;
            // Example: percent 10 and total 200 give 10/100 x 200 = 20.0 as the shown reduction; a
            // percent of zero falls back to the stored reduction amount.
            if (summaryInvoice.getReductionPercent().compareTo(BigDecimal.ZERO) > 0) {
                reductionPrice = summaryInvoice.getReductionPercent().divide(new BigDecimal("100")).multiply(summaryInvoice.getTotalAmount());
            } else {
                reductionPrice = summaryInvoice.getReductionAmount();
            }

            tvReduction.setText(FormatUtil.bigDecimalToFormatString(reductionPrice));
            // Surcharge is what the amount holds beyond products and tax: amount 115, product
            // amount 100 and tax 10 give 5.
            BigDecimal surcharge = summaryInvoice.getAmount().subtract(summaryInvoice.getProductAmount().add(taxAmount));
            tvSurcharge.setText(FormatUtil.bigDecimalToFormatString(surcharge));
            tvProductAmount.setText(FormatUtil.bigDecimalToFormatString(summaryInvoice.getAmount()));
            // With the VAT setting off, both the VAT row and its divider line are hidden instead
            // of showing a value.
            if (!SystemParamProvider.instance().SellVATOption) {
                viewLineVAT.setVisibility(View.GONE);
                layoutVAT.setVisibility(View.GONE);
            } else {
                tvVAT.setText(FormatUtil.bigDecimalToFormatString(taxAmount));
            }
            int resDrawable = R.drawable.ic_money;
            if (MiddleConsts.PAYMENT_TYPE_BANK.equals(summaryInvoice.getPaymentType())) {
                resDrawable = R.drawable.ic_card;
            }
            // The theme-aware getDrawable overload exists from API 21; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgBillType.setImageDrawable(_context.getResources().getDrawable(resDrawable, _context
                        .getTheme()));
            } else {
                imgBillType.setImageDrawable(_context.getResources().getDrawable(resDrawable));
            }
        } else {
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

    /**
     * Fills the header from a fetched InvoiceModel and then lists the model's own line items, so
     * this path makes no second remote call. An invoice id of -1 means not found: an info dialog
     * is shown and the views are left as they are. The reduction, surcharge, VAT and icon rules
     * match those for summaries. A null model, as left by a failed fetch, blanks the fields.
     */
    private void displayInvoice(InvoiceModel invoiceModel) {
        if (invoiceModel != null) {
            if (invoiceModel.getInvoiceId().compareTo(new BigInteger("-1")) == 0) {
                showDialogInfo(R.string.invoice_not_exist);
                return;
            }
            tvHeader.setText(invoiceModel.getInvoiceCode());
            tvCustomerName.setText(invoiceModel.getCustomerName());
            tvInvoiceUser.setText(invoiceModel.getInvoiceFullName());
            if (invoiceModel.getDescription() != null && invoiceModel.getDescription().length() > 0) {
                tvDescription.setText(invoiceModel.getDescription());
            } else {
                layoutDescription.setVisibility(View.GONE);
            }
            tvAmount.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getPayAmount()));
            tvInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(invoiceModel.getInvoiceDate()));

            BigDecimal taxAmount = BigDecimal.ZERO;
            if (invoiceModel.getTaxAmount() != null) {
                taxAmount = invoiceModel.getTaxAmount();
            }

            BigDecimal reductionPrice = BigDecimal.ZERO;
            if (invoiceModel.getReductionPercent().compareTo(BigDecimal.ZERO) > 0) {
                reductionPrice = invoiceModel.getReductionPercent().divide(new BigDecimal("100")).multiply(invoiceModel.getTotalAmount());
            } else {
                reductionPrice = invoiceModel.getReductionAmount();
            }

            tvReduction.setText(FormatUtil.bigDecimalToFormatString(reductionPrice));
            BigDecimal surcharge = invoiceModel.getAmount().subtract(invoiceModel.getProductAmount().add(taxAmount));
            tvSurcharge.setText(FormatUtil.bigDecimalToFormatString(surcharge));
            tvProductAmount.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getAmount()));
            tvProductAmount.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getAmount()));

            if (!SystemParamProvider.instance().SellVATOption) {
                viewLineVAT.setVisibility(View.GONE);
                layoutVAT.setVisibility(View.GONE);
            } else {
                tvVAT.setText(FormatUtil.bigDecimalToFormatString(taxAmount));
            }
            int resDrawable = R.drawable.ic_money;
            if (MiddleConsts.PAYMENT_TYPE_BANK.equals(invoiceModel.getPaymentType())) {
                resDrawable = R.drawable.ic_card;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imgBillType.setImageDrawable(_context.getResources().getDrawable(resDrawable, _context
                        .getTheme()));
            } else {
                imgBillType.setImageDrawable(_context.getResources().getDrawable(resDrawable));
            }

            getInvoiceDetails();
        } else {
            tvHeader.setText("");
            tvCustomerName.setText("");
            tvInvoiceUser.setText("");
            tvDescription.setText("");
            tvAmount.setText("0");
            tvInvoiceDate.setText("");
            tvVAT.setText("0");
            tvReduction.setText("0");
            tvProductAmount.setText("0");
        }


    }

    /**
     * Starts the line-item fetch for a summary unless a load is already running, as flagged by
     * isLoading; with no summary the list is cleared.
     */
    private void displayInvoiceDetails() {
        if (isLoading) {
            return;
        }
        if (summaryInvoice != null) {
            callService();
        } else {
            lvDetails.setAdapter(null);
        }
    }

    /**
     * Runs on the UI thread after the invoice fetch, so invoiceModel is already set; the line
     * items come from the model itself.
     */
    private void getInvoiceDetails() {
        details = invoiceModel.getInvoiceDetails();

        callUI();
    }

    /**
     * Fetches line items by account, location and invoice code on a worker thread. It posts
     * MESSAGE_LOAD_DETAIL from finally, so the list is redrawn and isLoading reset even when the
     * call throws.
     */
    private void callService() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                try {
                    details = RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceDetailsByCode(summaryInvoice.getAccountId(), summaryInvoice.getLocationId(), summaryInvoice.getInvoiceCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    loadError = e;
                } finally {
                    isLoading = false;
                    _handler.sendEmptyMessage(MESSAGE_LOAD_DETAIL);
                }
            }
        });

        thread.start();
    }

    /**
     * Binds details to the list, or clears it when details is null, as it is after a failed first
     * fetch.
     */
    private void callUI() {
        if (details != null) {
            DetailBillReportAdapter adapter = new DetailBillReportAdapter(_context, 0, details);
            lvDetails.setAdapter(adapter);
        } else {
            lvDetails.setAdapter(null);
        }
    }

    /**
     * Row adapter for the line items; the resource id passed is 0 because getView inflates its own
     * row layout.
     */
    private class DetailBillReportAdapter extends ArrayAdapter<InvoiceDetailModel> {
        public DetailBillReportAdapter(Context context, int resource, List<InvoiceDetailModel> objects) {
            super(context, resource, objects);

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            InvoiceDetailModel product = getItem(position);

            // Rows are recycled and only a null convertView is inflated, so every field below is
            // set again each time, including the description's visibility.
            if (convertView == null) {
                convertView = ((LayoutInflater)
                        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_bill_report_detail, parent, false);
            }
            TextView tvProductName = (TextView) convertView.findViewById(R.id.tvProductName);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The name is added as its own span before the quantity suffix, so the ellipsis span
            // covers only the name, e.g. "Coffee" and then " x 2".
            builder.append(ellipsizeText(product.getProductName()));
            builder.append(" x "
                    + FormatUtil.bigDecimalToFormatString(product.getQuantity()));
            tvProductName.setText(builder);

            TextView tvPrice = convertView.findViewById(R.id.nvPrice);
            TextView tvItemDescription = convertView.findViewById(R.id.tvDescription);
            tvPrice.setText(FormatUtil.bigDecimalToFormatString(product.getProductAmount()));
            if (product.getDescription() != null && !product.getDescription().isEmpty()) {
                tvItemDescription.setVisibility(View.VISIBLE);
                tvItemDescription.setText(product.getDescription());
            } else {
                tvItemDescription.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Marks the whole text with TrimmedTextView's ELLIPSIS_AT_END span;
         * SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after it outside the span.
         */
        CharSequence ellipsizeText(String text) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(TrimmedTextView.EllipsizeRange.ELLIPSIS_AT_END, 0,
                    spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
