/*
 * Provides a dialog to add a new network printer or edit an existing one, and to delete it or send
 * a test print to it. The constructor builds a working copy, newPrinter, either copied from the
 * passed printer or filled with a generated id and defaults, and shows it in the form. On save,
 * prepareSave validates the form and copies it into newPrinter; the copy is then stored through
 * DalController, BizController.setPrinterIp is called, the caller's callback runs and the dialog
 * closes. Delete follows the same steps after a DialogConfirm, and a test print goes through
 * PrintTCP, whose callbacks clear the isLoading flag.
 */
package ez.andm.pos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.biz.core.DalController;
import ez.andm.entities.PrinterEntity;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.PrintTCPCallback;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback.DialogConfirmCallback;
import ez.andm.pos.dialog.DialogCallback.PrinterEditCallback;
import ez.andm.pos.jobprint.PrintTCP;
import ez.andm.utils.SystemUtil;

/**
 * Acts as the PrintTCP result listener for test prints and as the DialogConfirm listener for the
 * delete confirmation.
 */
public class DialogPrinterEdit extends BaseDialog implements PrintTCPCallback, DialogConfirmCallback {

    private ImageView imBack, imSave;
    private TextView tvHeader;
    private EditText editPrinterName, editIpAddress;
    private ToggleButton toggleSetDefault;
    private Button btnPrintTest, btnDelete;

    private Context context;
    private Activity activity;

    /**
     * The printer passed in; null means add mode. It is only read, never changed, since all edits
     * go to newPrinter.
     */
    private PrinterEntity printer = null;
    private PrinterEntity newPrinter = null;
    /**
     * Used only to seed a new printer; an edited printer keeps its own type and paper size.
     */
    private String printerType = "1";
    private String paperSize = "K80";

    private PrinterEditCallback printerEditCallback;

    public DialogPrinterEdit(Context context, Activity activity,
                             PrinterEntity printer,
                             PrinterEditCallback printerEditCallback) {

        super(context, R.style.DialogThemeEz);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_printer_edit);
        this.context = context;
        this.printer = printer;
        this.printerEditCallback = printerEditCallback;
        this.activity = activity;

        // Order matters: the views must be looked up before initValues and fillValues use them,
        // and createPrinter must run before fillValues reads newPrinter.
        this.initializeControls();
        this.initValues();
        this.createPrinter();
        this.fillValues();
        this.registerEvents();

    }

    private void initializeControls() {
        imBack = (ImageView) this.findViewById(R.id.imBack);
        imSave = (ImageView) this.findViewById(R.id.imSave);
        tvHeader = (TextView) this.findViewById(R.id.tvHeader);
        editPrinterName = (EditText) this.findViewById(R.id.editPrinterName);
        editIpAddress = (EditText) this.findViewById(R.id.editIpAddress);
        toggleSetDefault = (ToggleButton) this.findViewById(R.id.toggleSetDefault);
        btnPrintTest = (Button) this.findViewById(R.id.btnPrintTest);
        btnDelete = (Button) this.findViewById(R.id.btnDelete);
    }

    private void initValues() {
        if (printer != null) {
            tvHeader.setText(context.getString(R.string.dialog_printer_edit));
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            tvHeader.setText(context.getString(R.string.dialog_printer_add));
            btnDelete.setVisibility(View.GONE);
        }

    }

    private void createPrinter() {
        newPrinter = new PrinterEntity();
        newPrinter.setAccountId(Session.getAccountId());
        newPrinter.setLocationId(Session.getLocationId());
        if (printer != null) {
            newPrinter.setPrinterId(printer.getPrinterId());
            newPrinter.setPrinterName(printer.getPrinterName());
            newPrinter.setIpAddress(printer.getIpAddress());
            newPrinter.setPrinterType(printer.getPrinterType());
            newPrinter.setPaperSize(printer.getPaperSize());
            newPrinter.setIsDefault(printer.getIsDefault());
        } else {
            // A new printer gets its id here from SystemUtil.genNextId, seeded with the session
            // account number and stored as a string.
            newPrinter.setPrinterId(SystemUtil.genNextId(Long.valueOf(Session.getAccountNo())).toString());
            newPrinter.setPrinterName("");
            newPrinter.setIpAddress("");
            newPrinter.setPrinterType(printerType);
            newPrinter.setPaperSize(paperSize);
            // New printers start as default, so the toggle opens checked.
            newPrinter.setIsDefault("1");
        }
    }

    private void fillValues() {
        editPrinterName.setText(newPrinter.getPrinterName());
        editIpAddress.setText(newPrinter.getIpAddress());
        // The toggle is checked only when isDefault is exactly "1".
        toggleSetDefault.setChecked("1".compareTo(newPrinter.getIsDefault()) == 0);
    }

    /**
     * Checks run in order and stop at the first failure, which shows an alert, focuses the field
     * and returns false. newPrinter is changed only when every check passes.
     */
    private boolean prepareSave() {
        if (editPrinterName.getText() == null || editPrinterName.getText().toString().trim().length() == 0) {
            createAlertDialog(R.string.printer_error_name_empty);
            editPrinterName.requestFocus();
            return false;
        }

        // The duplicate-name lookup runs only when the name differs from the copy's current name,
        // so saving an edit without renaming does not match the printer itself. For a new printer
        // the current name is "", so the lookup always runs.
        if (!newPrinter.getPrinterName().equals(editPrinterName.getText().toString().trim())) {
            if (DalController.getPrinterController(getContext()).isExistPrinterName(Session.getAccountId(), Session.getLocationId(), editPrinterName.getText().toString().trim())) {
                createAlertDialog(R.string.printer_name_existed);
                editPrinterName.requestFocus();
                return false;
            }
        }

        if (editIpAddress.getText() == null || editIpAddress.getText().toString().trim().length() == 0) {
            createAlertDialog(R.string.printer_error_ip_empty);
            editIpAddress.requestFocus();
            return false;
        }

        // The format check comes before the uniqueness lookup, so only well-formed addresses reach
        // the database query.
        if (!SystemUtil.isValidIpAddress(editIpAddress.getText().toString().trim())) {
            createAlertDialog(R.string.printer_error_ip_invalid);
            editIpAddress.requestFocus();
            return false;
        }

        // As with the name, an unchanged address skips the duplicate lookup.
        if (!newPrinter.getIpAddress().equals(editIpAddress.getText().toString().trim())) {
            if (DalController.getPrinterController(getContext()).isExistIpAddress(Session.getAccountId(), Session.getLocationId(), editIpAddress.getText().toString().trim())) {
                createAlertDialog(R.string.printer_ip_existed);
                editIpAddress.requestFocus();
                return false;
            }
        }

        newPrinter.setPrinterName(editPrinterName.getText().toString().trim());
        newPrinter.setIpAddress(editIpAddress.getText().toString().trim());
        // The toggle state is stored as "1" or "0", matching the form fillValues reads.
        newPrinter.setIsDefault(toggleSetDefault.isChecked() ? "1" : "0");
        return true;
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPrinterEdit.this.dismiss();
            }
        });

        imSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        btnPrintTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPrintTest();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog calls back into confirmOk on this dialog. The button is only
                // visible in edit mode.
                DialogConfirm dialog = new DialogConfirm(DialogPrinterEdit.this, R.string.confirm_delete_printer);
                dialog.show(activity.getFragmentManager(), "");
            }
        });
    }

    private void save() {
        if (!prepareSave()) {
            return;
        }

        DalController.getPrinterController(getContext()).save(newPrinter);
        // Called after every store change, both here and in deletePrinter, so the business layer
        // reads the updated printer addresses.
        BizController.getInstance(getContext()).setPrinterIp();

        printerEditCallback.callbackEditPrinter();

        this.dismiss();
    }

    /**
     * The isLoading guard drops a second test while one is running; each of the three PrintTCP
     * callbacks clears it. The address is taken as typed, so it has been neither validated nor
     * saved.
     */
    private void doPrintTest() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        final String ipAddress = editIpAddress.getText().toString().trim();
        PrintTCP printTCP = new PrintTCP(this);
        printTCP.doPrintTest(ipAddress);
    }

    private void deletePrinter() {
        // newPrinter carries the original printer's id, which createPrinter copied in edit mode.
        DalController.getPrinterController(getContext()).delete(newPrinter);
        BizController.getInstance(getContext()).setPrinterIp();

        printerEditCallback.callbackEditPrinter();

        this.dismiss();
    }

    @Override
    public void callbackPrintTCPSussess() {
        isLoading = false;
    }

    @Override
    public void callbackPrintTCPConnectError() {
        // A connection error offers a retry, while a processing error below only shows a plain
        // alert.
        isLoading = false;
        showAlertPrintConnect(R.string.error_connect_to_printer);
    }

    @Override
    public void callbackPrintTCPProcessError() {
        isLoading = false;
        createAlertDialog(R.string.error_printing_via_lan);
    }

    /**
     * Builds a non-cancelable alert: the positive button reruns doPrintTest with the current
     * address field, and the negative button only closes it.
     */
    private void showAlertPrintConnect(int message) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.AlertTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.MESSAGE_CONFIRM_TRY_AGAIN, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DialogPrinterEdit.this.doPrintTest();
            }
        });
        builder.setNegativeButton(R.string.MESSAGE_CONFIRM_DONE, null);
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The text size is set in onShow because the alert's buttons are available only
                // once it is shown.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(17f);
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(17f);
            }
        });
        alert.show();
    }

    @Override
    public void confirmOk() {
        deletePrinter();
    }
}
