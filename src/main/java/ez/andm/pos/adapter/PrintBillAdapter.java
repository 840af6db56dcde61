/*
 * Fills a bill or order printout layout from an invoice. The caller builds it with a Context,
 * binds the layout's views with initializeControl, then calls displayData. displayData writes the
 * current location's header, the invoice header and totals, and hands the detail lines to a
 * PrintDetailAdapter on the list view. It then shows the logo and footer when they exist.
 * Location, account, order mode and footer text come from the shared Session and
 * SystemParamProvider state rather than from the invoice.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.models.IInvoice;
import ez.andm.models.IInvoiceDetail;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.ImageFactory;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class PrintBillAdapter {

    /**
     * Used to build the logo path and the detail list adapter; every view field below stays null
     * until initializeControl runs.
     */
    private Context context;
    private ImageView imLogo;
    private ListView listDetails;
    private TextView textLocationName;
    private TextView textLocationAddress;
    private TextView textLocationPhone;
    private TextView textInvoiceCode;
    private TextView textInvoiceDate;
    private TextView textInvoiceUser;

    private TextView textProductAmount;
    private TextView textReduction;
    private TextView textTaxAmount;
    private TextView textAmount;
    private TextView textPayAmount;
    private TextView textChangeAmount;
    private TextView textTotalQuantity;

    private TextView textFooter;
    private TextView textBillTitle;
    private TextView tvPaymentTitle;
    private TextView tvCustomer;

    public PrintBillAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up each view by id in the given inflated layout; it must run before displayData, which
     * uses these fields without null checks.
     */
    public void initializeControl(View view) {
        imLogo = (ImageView) view.findViewById(R.id.imLogo);
        listDetails = (ListView) view.findViewById(R.id.listDetails);

        textLocationName = (TextView) view.findViewById(R.id.textLocationName);
        textLocationAddress = (TextView) view.findViewById(R.id.textLocationAddress);
        textLocationPhone = (TextView) view.findViewById(R.id.textLocationPhone);
        textInvoiceCode = (TextView) view.findViewById(R.id.textInvoiceCode);
        textInvoiceDate = (TextView) view.findViewById(R.id.textInvoiceDate);
        textInvoiceUser = (TextView) view.findViewById(R.id.textInvoiceUser);

        textProductAmount = (TextView) view.findViewById(R.id.textProductAmount);
        textReduction = (TextView) view.findViewById(R.id.textReduction);
        textTaxAmount = (TextView) view.findViewById(R.id.textTaxAmount);
        textAmount = (TextView) view.findViewById(R.id.textAmount);

        textPayAmount = (TextView) view.findViewById(R.id.textPayAmount);
        textChangeAmount = (TextView) view.findViewById(R.id.textChangeAmount);
        textTotalQuantity = (TextView) view.findViewById(R.id.textTotalQuantity);

        textFooter = (TextView) view.findViewById(R.id.textFooter);
        textBillTitle = (TextView) view.findViewById(R.id.textBillTitle);
        tvPaymentTitle = (TextView) view.findViewById(R.id.tvPayment);
        tvCustomer = (TextView) view.findViewById(R.id.tvCustomer);
    }

    public void displayData(IInvoice invoiceModel) {
        // The location header is filled only when the session has a current location; otherwise
        // those views keep the layout's text.
        if (Session.getCurrentLocation() != null) {
            textLocationName.setText(Session.getCurrentLocation().getLocationName());
            textLocationAddress.setText(Session.getCurrentLocation().getLocationAddress());
            // The mobile number is added after the landline only when it is non-empty, so phone P
            // and mobile M give "P, M", while a null or empty mobile leaves just P.
            String phoneText = (Session.getCurrentLocation().getMobile() != null && Session.getCurrentLocation().getMobile().length() > 0)
                    ? String.format("%s, %s",
                    Session.getCurrentLocation().getLocationPhone(),
                    Session.getCurrentLocation().getMobile())
                    : Session.getCurrentLocation().getLocationPhone();
            textLocationPhone.setText(phoneText);
        }

        // A null invoice skips this whole section, but the logo and footer below are still
        // applied.
        if (invoiceModel != null) {
            // Order mode in the session switches both the title and the payment label between
            // order and invoice wording.
            if (Session.isOrder()) {
                textBillTitle.setText(R.string.print_order_bill_title);
                tvPaymentTitle.setText(R.string.print_order_payment);
            } else {
                textBillTitle.setText(R.string.print_invoice_bill_title);
                tvPaymentTitle.setText(R.string.print_invoice_summary_pay_amount);
            }
            // Drops the first three characters of the invoice code, so "ABC0042" prints as "#
            // 0042"; the code must be at least three characters long or substring throws.
            textInvoiceCode.setText(String.format("# %s", invoiceModel.getInvoiceCode().substring(3)));
            textInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(invoiceModel.getInvoiceDateForPrint()));
            // append keeps the text already in these views and adds a space and the value after
            // it, so each call adds to what earlier calls wrote.
            textInvoiceUser.append(" " + invoiceModel.getInvoiceFullNameForPrint());
            tvCustomer.append(" " + invoiceModel.getCustomerName());

            BigDecimal productAmount = invoiceModel.getProductAmount();
            // A missing tax amount is treated as zero so the arithmetic below can run; product
            // amount, amount, cash and bank payments are used without such a guard.
            BigDecimal taxAmount = invoiceModel.getTaxAmount() != null
                    ? invoiceModel.getTaxAmount()
                    : BigDecimal.ZERO;
            // The reduction is whatever separates product plus tax from the final amount: 100 + 10
            // - 95 gives 15.
            BigDecimal reduction = (productAmount.add(taxAmount)).subtract(invoiceModel.getAmount());
            // The amount paid is cash plus bank, e.g. 60 + 40 = 100; the change amount is read
            // from the invoice, not computed here.
            BigDecimal payAmount = invoiceModel.getPaymentByCash().add(invoiceModel.getPaymentByBank());
            textProductAmount.setText(FormatUtil.bigDecimalToFormatString(productAmount));
            textTaxAmount.setText(FormatUtil.bigDecimalToFormatString(taxAmount));
            textReduction.setText(FormatUtil.bigDecimalToFormatString(reduction));
            textAmount.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getAmount()));
            textPayAmount.setText(FormatUtil.bigDecimalToFormatString(payAmount));
            textChangeAmount.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getChangeAmount()));
            textTotalQuantity.setText(FormatUtil.bigDecimalToFormatString(invoiceModel.getQuantity()));

            displayInvoiceDetails(invoiceModel.getDetails());
        }
        displayLogo();
        displayFooter();
    }

    /**
     * The logo file path depends on the session account and location; if the file is absent or
     * fails to decode, imLogo keeps the visibility set by the layout.
     */
    private void displayLogo() {
        String logoPath = ImageFactory.getLogoPath(context, Session.getAccountId(), Session.getLocationId());
        if (new File(logoPath).exists()) {
            Bitmap bitmap = ImageFactory.getBitmapFromFile(logoPath, 80, 80);
            if (bitmap != null) {
                imLogo.setVisibility(View.VISIBLE);
                imLogo.setImageBitmap(bitmap);
            }
        }
    }

    private void displayFooter() {
        // The footer is shown only for a non-empty footer parameter; otherwise textFooter keeps
        // the layout's visibility.
        if (SystemParamProvider.instance().SellReceiptFooter.length() > 0) {
            textFooter.setText(SystemParamProvider.instance().SellReceiptFooter);
            textFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list clears the list view's adapter instead of creating a
     * PrintDetailAdapter, whose getCount reads the list directly.
     */
    private void displayInvoiceDetails(List<IInvoiceDetail> items) {
        if (items != null && items.size() > 0) {
            PrintDetailAdapter adapter = new PrintDetailAdapter(context, items);
            listDetails.setAdapter(adapter);
        } else {
            listDetails.setAdapter(null);
        }
    }
}
