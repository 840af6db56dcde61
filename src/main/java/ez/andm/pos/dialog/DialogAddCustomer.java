/*
 * Bottom-sheet form that creates a customer: it validates the typed fields, builds a
 * CustomerModel, stores it locally, queues it in the job queue and hands it to the
 * SelectCustomerCallback before closing. onCreate binds the views, wires the clicks and then loads
 * the default customer category. The category picker and prepareSave both read that category from
 * customerCategory. Tapping save runs prepareSave, which fills newCustomer only when every check
 * passes, and saveCustomer then persists that object. A category chosen in
 * DialogSelectCustomerCategory comes back through selectCustomerCategory.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.biz.core.DalController;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.CustomerCategoryCallback;
import ez.andm.pos.adapter.Callback.SelectCustomerCallback;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.utils.LogUtil;
import ez.andm.utils.StringUtil;
import ez.andm.utils.SystemUtil;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogAddCustomer extends BaseDialog implements CustomerCategoryCallback {
    private ImageView imBack;
    private EditText edCustomerName;
    private EditText edCustomerCode;
    private EditText edCustomerPhone;
    private EditText edCustomerAddress;
    private EditText edCustomerEmail;
    private EditText edNote;
    private TextView tvHeader;
    private ImageView imSave;
    private RelativeLayout layoutRadioButton;
    private RelativeLayout relayCustomerCategory;
    private TextView tvCustomerCategory;
    private DialogSelectCustomerCategory dialogSelectCustomerCategory;
    /**
     * Category applied to the new customer; it starts as the default from BizController and is
     * replaced by selectCustomerCategory.
     */
    private CustomerCategoryModel customerCategory;
    private SelectCustomerCallback callback;
    /**
     * Built by prepareSave and used by saveCustomer on the same save tap.
     */
    private CustomerModel newCustomer;
    private ToggleButton toggleWholeSalePrice;

    public DialogAddCustomer(Context context, SelectCustomerCallback callback) {
        super(context, R.style.DialogAniBottomSheet);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_customer);

        initControls();
        registerEvents();
        displayData();
    }

    private void initControls() {
        imBack = (ImageView) findViewById(R.id.imBack);
        edCustomerName = (EditText) findViewById(R.id.edCustomerName);
        edCustomerCode = (EditText) findViewById(R.id.edCustomerCode);
        edCustomerPhone = (EditText) findViewById(R.id.edCustomerPhone);
        edCustomerAddress = (EditText) findViewById(R.id.edCustomerAddress);
        edCustomerEmail = (EditText) findViewById(R.id.edCustomerEmail);
        edNote = (EditText) findViewById(R.id.edNote);
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        imSave = (ImageView) findViewById(R.id.imSave);
        tvCustomerCategory = (TextView) findViewById(R.id.tvCustomerCategory);
        layoutRadioButton = (RelativeLayout) findViewById(R.id.layoutRadioButton);
        relayCustomerCategory = (RelativeLayout) findViewById(R.id.relayCustomerCategory);
        toggleWholeSalePrice = (ToggleButton) findViewById(R.id.toggleWholeSalePrice);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        relayCustomerCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while a picker is already open, so only one picker is shown at a
                // time.
                if (dialogSelectCustomerCategory != null && dialogSelectCustomerCategory.isShowing())
                    return;

                // Passes the current category id, with this dialog as the callback that receives
                // the choice.
                dialogSelectCustomerCategory = new DialogSelectCustomerCategory(getContext(), customerCategory.getCustomerCategoryId(), DialogAddCustomer.this);
                dialogSelectCustomerCategory.show();
            }
        });

        imSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any check fails, the dialog stays open with the reason shown and nothing is
                // saved.
                if (!prepareSave())
                    return;

                saveCustomer();
            }
        });
    }

    private void displayData() {
        // The wholesale-price row is shown only when SellWholeSale is on; prepareSave reads the
        // toggle under the same condition.
        if (SystemParamProvider.instance().SellWholeSale)
            layoutRadioButton.setVisibility(View.VISIBLE);
        else
            layoutRadioButton.setVisibility(View.GONE);

        tvHeader.setText(R.string.add_new_customer);
        // Must be set before any save or picker tap, because both read its id.
        customerCategory = getCustomerCategoryDefault();
        toggleWholeSalePrice.setChecked(false);
    }


    private boolean prepareSave() {
        try {
            String customerName = edCustomerName.getText().toString().trim();
            String customerPhone = edCustomerPhone.getText().toString().trim();
            String customerAddress = edCustomerAddress.getText().toString().trim();
            String customerEmail = edCustomerEmail.getText().toString().trim();
            // The note is kept as typed, without trimming, unlike the other fields.
            String note = edNote.getText().toString();
            String customerCode = edCustomerCode.getText().toString().trim();
            if ("".equals(customerName)) {
                createInfoDialog(R.string.customer_name_is_empty);
                edCustomerName.requestFocus();
                return false;
            }

            // Rejects a code that holds any character other than letters, digits, underscore,
            // space, or the range ",-." (comma, hyphen, period). An empty code has no such
            // character and passes.
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_ ,-.]");
            Matcher matcher = pattern.matcher(customerCode);
            if (matcher.find()) {
                createInfoDialog(R.string.invalid_customer_code);
                return false;
            }

            // The code is required only when SellDebit and RequireCustomerCode are both on.
            if (SystemParamProvider.instance().SellDebit && SystemParamProvider.instance().RequireCustomerCode && "".equals(customerCode)) {
                createInfoDialog(R.string.require_customer_code);
                return false;
            }

            // The duplicate check runs only for a non-empty code, so a blank code is never
            // reported as a duplicate.
            if (!"".equals(customerCode) && DalController.getCustomerController(getContext()).isExistCustomerCode(Session.getAccountId(), customerCode)) {
                createInfoDialog(R.string.duplicate_customer_code);
                edCustomerCode.requestFocus();
                return false;
            }

            // The phone lookup runs even for a blank phone, but the second condition means a blank
            // phone is never reported as a duplicate.
            if (DalController.getCustomerController(getContext()).isExistCustomerPhone(Session.getAccountId(), customerPhone) && !"".equals(customerPhone)) {
                createInfoDialog(R.string.duplicate_mobile);
                edCustomerPhone.requestFocus();
                return false;
            }

            // Email is optional; only a non-empty value must pass StringUtil.isEmailValid.
            if (!StringUtil.isEmailValid(customerEmail) && !"".equals(customerEmail)) {
                createInfoDialog(R.string.wrong_email_format);
                edCustomerEmail.requestFocus();
                return false;
            }

            newCustomer = new CustomerModel();
            // The id is derived from the account number read as a Long. A non-numeric account
            // number throws here, and the catch below returns false without showing a message.
            newCustomer.setCustomerId(SystemUtil.genNextId(Long.valueOf(Session.getAccountNo())));
            newCustomer.setCustomerCode(customerCode);
            newCustomer.setIsDefault("0");
            newCustomer.setAccountId(Session.getAccountId());
            newCustomer.setLocationId(Session.getLocationId());
            newCustomer.setAccountNo(Session.getAccountNo());
            newCustomer.setCustomerType("1");
            newCustomer.setRegUser(Session.getUserName());
            newCustomer.setUpdUser(Session.getUserName());
            newCustomer.setDispStatus("1");
            newCustomer.setDescription(note);
            newCustomer.setRegDttm(new Date());
            newCustomer.setUpdDttm(new Date());
            newCustomer.setAddress(customerAddress);
            // The same typed name is stored here and again in setCustomerFullName below.
            newCustomer.setCustomerFullNameAsci(customerName);
            newCustomer.setEmail(customerEmail);
            newCustomer.setCustomerCategoryId(customerCategory.getCustomerCategoryId());
            newCustomer.setCustomerCategoryName(customerCategory.getCategoryName());
            newCustomer.setCategoryName(customerCategory.getCategoryName());

            // The close-partner flag is written only when wholesale selling is on; otherwise this
            // method leaves it unset.
            if (SystemParamProvider.instance().SellWholeSale) {
                newCustomer.setIsClosePartner(toggleWholeSalePrice.isChecked() ? "1" : "0");
            }

            newCustomer.setCustomerFullName(customerName);
            // One typed number fills phone, mobile and contact phone.
            newCustomer.setPhone(customerPhone);
            newCustomer.setMobile(customerPhone);
            newCustomer.setContactPhone(customerPhone);

            return true;
        } catch (Exception e) {
            // Unexpected failures, including failed database lookups, are logged and block the
            // save without any popup.
            LogUtil.createLog(e);
            return false;
        }


    }


    /**
     * Saves locally first, then adds the job-queue entry for the new id, then runs the callback.
     * The dialog dismisses only if all three succeed; otherwise an error popup appears and the
     * form stays open.
     */
    private void saveCustomer() {
        try {
            DalController.getCustomerController(getContext()).saveCustomer(newCustomer);
            JobQueueManager.getInstance(_context).addCustomerToJobQueue(newCustomer.getCustomerId(), true, null);
            callback.callbackSelectCustomer(newCustomer);
            dismiss();
        } catch (Exception e) {
            createInfoDialog(R.string.error_add_customer);
            LogUtil.createLog(e);
        }
    }

    /**
     * Delegates to BizController for the default customer category.
     */
    private CustomerCategoryModel getCustomerCategoryDefault() {
        return BizController.getInstance(getContext()).getCustomerCategoryDefault();
    }

    @Override
    public void selectCustomerCategory(CustomerCategoryModel model) {
        // Replaces the category used by the next save and shows its name in the normal text color.
        customerCategory = model;
        tvCustomerCategory.setText(model.getCategoryName());
        tvCustomerCategory.setTextColor(getContext().getResources().getColor(R.color.text_color));
    }
}
