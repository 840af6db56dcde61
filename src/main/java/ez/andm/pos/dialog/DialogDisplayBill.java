/*
 * Shows a finished invoice or order summary and, when a printer is available, prints a grayscale
 * image of the bill as the user presses Done. A printer counts as available if a printer IP is
 * stored in the session or the device reports itself as an N5. onCreate sets the layout, binds the
 * display and print views, wires Done, and fills both the screen and the print adapter from the
 * invoice. Done renders the print views into one bitmap and prints it through PrintN5 or through
 * PrintTCP, whose result comes back through the three callback methods. It then fires the done
 * callback and closes the dialog. isLoading blocks a second print while one is running.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.models.IInvoice;
import ez.andm.pos.R;
import ez.andm.pos.adapter.InvoiceDetailBillAdapter;
import ez.andm.pos.adapter.PrintBillAdapter;
import ez.andm.utils.ImageFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.jobprint.PrintN5;
import ez.andm.pos.jobprint.PrintTCP;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DialogDisplayBill extends BaseDialog implements ez.andm.pos.adapter.Callback.PrintTCPCallback {

    private Button btnDone;
    private TextView tvTitleInvoiceCode, tvHeader;
    private TextView tvCustomerName, tvInvoiceDate, tvInvoiceUser, tvInvoiceCode;
    private ListView lvDetails;
    private TextView tvAmount, tvTotalAmount, tvReduction, tvTaxAmount, tvPayAmount, tvChangeAmount;

    /**
     * Read by displayInvoice; when it is null no field is filled and the layout keeps its own
     * contents.
     */
    private IInvoice invoice;
    private DialogCallback.DoneInvoiceCallback doneInvoiceCallback;
    /**
     * True when a printer IP is set or an N5 was detected; it decides whether the print views are
     * bound and whether Done prints.
     */
    private boolean setupPrinter;

    // Bill Print
    private LinearLayout layoutTop, layoutBottom;
    private ListView listDetails;
    private PrintBillAdapter printAdapter;
    // End

    private Bitmap bitmapPrint = null;

    public DialogDisplayBill(Context context, IInvoice invoice, DialogCallback.DoneInvoiceCallback doneInvoiceCallback) {
        super(context, R.style.DialogThemeEz);
        this.invoice = invoice;
        this.doneInvoiceCallback = doneInvoiceCallback;
        // An empty stored IP leaves this false unless the N5 check below sets it.
        setupPrinter = Session.getPrinterIp().length() > 0;
        // N5 devices print without a configured printer IP
        try {
            if (PrintN5.instance().isN5()) {
                setupPrinter = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View vwDialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view_bill, null, false);
        setContentView(vwDialog);
        // Print views are bound after the display views because this step changes btnDone's label,
        // and before displayInvoice, which fills printAdapter.
        initializeControls(vwDialog);
        initializeControlPrints(vwDialog);
        registerEvents();
        displayInvoice();
        doingPay = false;
    }

    private void initializeControls(View vwDialog) {
        btnDone = (Button) vwDialog.findViewById(R.id.btnDone);
        lvDetails = (ListView) vwDialog.findViewById(R.id.lvDetails);

        tvCustomerName = (TextView) vwDialog.findViewById(R.id.tvCustomerName);
        tvInvoiceDate = (TextView) vwDialog.findViewById(R.id.tvInvoiceDate);
        tvInvoiceUser = (TextView) vwDialog.findViewById(R.id.tvInvoiceUser);
        tvInvoiceCode = (TextView) vwDialog.findViewById(R.id.tvInvoiceCode);

        tvAmount = (TextView) vwDialog.findViewById(R.id.tvAmount);
        tvReduction = (TextView) vwDialog.findViewById(R.id.tvReduction);
        tvTaxAmount = (TextView) vwDialog.findViewById(R.id.tvTaxAmount);
        tvPayAmount = (TextView) vwDialog.findViewById(R.id.tvPayAmount);
        tvChangeAmount = (TextView) vwDialog.findViewById(R.id.tvChangeAmount);
        tvTitleInvoiceCode = (TextView) vwDialog.findViewById(R.id.tvTitleInvoiceCode);
        tvHeader = (TextView) vwDialog.findViewById(R.id.tvHeader);
        tvTotalAmount = (TextView) vwDialog.findViewById(R.id.tvTotalAmount);
        // The VAT row is hidden when the system parameter turns VAT selling off.
        if (!SystemParamProvider.instance().SellVATOption) {
            View layoutVAT = vwDialog.findViewById(R.id.layoutVAT);
            layoutVAT.setVisibility(View.GONE);
        }
        // Session.isOrder switches the code label and the header between order and invoice
        // wording.
        if (Session.isOrder()) {
            tvTitleInvoiceCode.setText(R.string.view_order_invoice_code);
            tvHeader.setText(R.string.print_order_bill_title);
        } else {
            tvTitleInvoiceCode.setText(R.string.view_invoice_invoice_code);
            tvHeader.setText(R.string.view_invoice_header);
        }
    }

    private void initializeControlPrints(View vwDialog) {
        try {
            // If the N5 check throws, the printer-IP branch below still binds the print views.
            if (PrintN5.instance().isN5()) {
                if (Session.isOrder()) {
                    this.btnDone.setText(_context.getString(R.string.view_order_done_print));
                } else {
                    this.btnDone.setText(_context.getString(R.string.view_invoice_done_print));
                }

                this.layoutTop = (LinearLayout) vwDialog.findViewById(R.id.layoutTop);
                this.layoutBottom = (LinearLayout) vwDialog.findViewById(R.id.layoutBottom);
                this.listDetails = (ListView) vwDialog.findViewById(R.id.listDetails);

                this.printAdapter = new PrintBillAdapter(_context);
                this.printAdapter.initializeControl(vwDialog);
            }
        } catch (Exception ex) {
        }

        // When the constructor detected an N5 this is also true, so the views are bound again;
        // this second PrintBillAdapter replaces the first one and is the one displayInvoice fills.
        if (setupPrinter) {
            if (Session.isOrder()) {
                this.btnDone.setText(_context.getString(R.string.view_order_done_print));
            } else {
                this.btnDone.setText(_context.getString(R.string.view_invoice_done_print));
            }
            // Bill print
            this.layoutTop = (LinearLayout) vwDialog.findViewById(R.id.layoutTop);
            this.layoutBottom = (LinearLayout) vwDialog.findViewById(R.id.layoutBottom);
            this.listDetails = (ListView) vwDialog.findViewById(R.id.listDetails);

            this.printAdapter = new PrintBillAdapter(_context);
            this.printAdapter.initializeControl(vwDialog);
        }
    }

    private void registerEvents() {
        btnDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If the N5 check throws, the click still goes on to the printer-IP branch, the
                // callback and closing the dialog.
                boolean printed = false;
                try {
                    // start printing
                    if (PrintN5.instance().isN5()) {
                        EzTracker.getInstance().trackEvent("PrintInvoice");
                        bitmapPrint = getBitmap();
                        doPrint();
                        printed = true;
                    }
                } catch (Exception ex) {
                }

                // The printed flag keeps an N5, where setupPrinter is also true, from printing the
                // same bill twice; when neither path applies, Done only fires the callback and
                // closes.
                if (setupPrinter && !printed) {
                    EzTracker.getInstance().trackEvent("PrintInvoice");
                    bitmapPrint = getBitmap();
                    doPrint();
                }

                // Runs whether or not printing succeeded; a TCP print reports its result
                // separately through the callback methods below.
                doneInvoiceCallback.callbackDoneInvoice();
                dismiss();
            }
        });
    }

    private void displayInvoice() {
        if (invoice != null) {
            if (setupPrinter) {
                // printAdapter exists here because initializeControlPrints created it under the
                // same setupPrinter condition.
                this.printAdapter.displayData(invoice);
            }
            tvCustomerName.setText(invoice.getCustomerName());
            tvInvoiceDate.setText(FormatUtil.formatDateShortTimeToDisplay(invoice.getInvoiceDateForPrint()));
            tvInvoiceUser.setText(invoice.getInvoiceFullName());
            tvInvoiceCode.setText(invoice.getInvoiceCodePrint());
            tvAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getTotalAmount()));
            tvTotalAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getAmount()));
            // A null tax amount is shown as zero.
            BigDecimal tax = invoice.getTaxAmount() != null ? invoice.getTaxAmount() : BigDecimal.ZERO;
            tvReduction.setText(FormatUtil.reductionToString(invoice.getReductionPercent(), invoice.getReductionAmount()));
            tvTaxAmount.setText(FormatUtil.bigDecimalToFormatString(tax));
            // The paid amount is cash plus bank: 50,000 in cash and 20,000 by bank shows 70,000.
            BigDecimal paymentAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
            tvPayAmount.setText(FormatUtil.bigDecimalToFormatString(paymentAmount));
            tvChangeAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getChangeAmount()));
            displayInvoiceDetails();
        }
    }

    private void displayInvoiceDetails() {
        // A null or empty detail list clears the list's adapter instead of creating one with no
        // rows.
        if (invoice != null && invoice.getDetails() != null && invoice.getDetails().size() > 0) {
            InvoiceDetailBillAdapter adapter = new InvoiceDetailBillAdapter(_context, invoice);
            lvDetails.setAdapter(adapter);
        } else {
            lvDetails.setAdapter(null);
        }
    }

    /**
     * Stacks the top section, the full item list and the bottom section into one bitmap as wide as
     * the top section. On any exception it tracks the error and returns null, which doPrint treats
     * as nothing to print.
     */
    private Bitmap getBitmap() {
        try {
            List<Bitmap> images = new ArrayList<Bitmap>();
            Bitmap bmpTop = ImageFactory.getBitmapFromView(layoutTop);
            Bitmap bmpBottom = ImageFactory.getBitmapFromView(layoutBottom);
            Bitmap bmpListView = ImageFactory.getBitmapFromListView(listDetails);

            images.add(bmpTop);
            images.add(bmpListView);
            images.add(bmpBottom);

            // The heights add up: a 300 px top, a 900 px list and a 200 px bottom give a 1400 px
            // bitmap, with the parts drawn at y 0, 300 and 1200.
            int totalHeight = bmpTop.getHeight() + bmpListView.getHeight() + bmpBottom.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(bmpTop.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Render in grayscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            ColorFilter filter = new ColorMatrixColorFilter(matrix);
            paint.setColorFilter(filter);

            int iTop = 0;
            for (int i = 0; i < images.size(); i++) {
                Bitmap bmp = images.get(i);
                canvas.drawBitmap(bmp, 0, iTop, paint);
                iTop += bmp.getHeight();
                // Each part is recycled right after it is drawn, because only the combined bitmap
                // is kept.
                bmp.recycle();
            }

            return bitmap;
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
        return null;
    }

    private void doPrint() {
        // Does nothing while a print is running or when rendering returned null.
        if (isLoading || this.bitmapPrint == null) {
            return;
        }
        isLoading = true;
        try {
            // On the N5 path isLoading is cleared as soon as printImage returns; if the N5 check
            // throws, isLoading is also cleared and no TCP print is tried.
            if (PrintN5.instance().isN5()) {
                PrintN5.instance().printImage(bitmapPrint, 0);
                isLoading = false;
                return;
            }
        } catch (Exception ex) {
            isLoading = false;
            return;
        }
        // The TCP print reports back through the callback methods below, and each of them clears
        // isLoading.
        PrintTCP printTCP = new PrintTCP(this);
        printTCP.doPrint(bitmapPrint);
    }

    @Override
    public void callbackPrintTCPSussess() {
        isLoading = false;
        // The bitmap is recycled only after a successful send; a connect error keeps it so that
        // Try again can send it again.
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
        // A processing error recycles the bitmap and shows an alert that offers no retry.
        createAlertDialog(R.string.error_printing_via_lan);
    }

    private void showAlertPrintConnect(int nMessage) {
        try {
            String lbTryAgain = getContext().getString(R.string.MESSAGE_CONFIRM_TRY_AGAIN);
            String lbNo = getContext().getString(R.string.MESSAGE_CONFIRM_DONE);
            DialogConfirmAlert.Builder confirmAlert = new DialogConfirmAlert.Builder(getContext());
            // Try again calls doPrint with the same bitmap and Done recycles it;
            // setCancelable(false) stops a touch outside the alert from closing it.
            confirmAlert.setTitle(R.string.title_dialog_info).setMessage(nMessage).setPositiveButton(lbTryAgain, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    doPrint();
                }
            }).setNegativeButton(lbNo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    recycleBitmap();
                }
            }).setCancelable(false).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recycleBitmap() {
        try {
            // Null means no bill was rendered; the field keeps its reference after recycle.
            if (this.bitmapPrint == null) {
                return;
            }
            this.bitmapPrint.recycle();
        } catch (Exception ex) {
        }
    }

    /**
     * Leaving this empty replaces Dialog's default back handling, so the back key cannot close the
     * bill without going through the done callback.
     */
    @Override
    public void onBackPressed() {
        // Back key is ignored
    }
}
