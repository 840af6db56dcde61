/*
 * Edits one invoice line in place. The dialog reads detailModel into its fields, and on save it
 * validates the input and writes quantity, reduction and note back into that same object before
 * asking the callback to reload the invoice. Deleting hands the line's position to the callback
 * instead of changing the model. onCreate binds views, applies access rules and fills values
 * before registering listeners, so the text watchers are attached only after the initial text is
 * set.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.models.IInvoiceDetail;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.security.AuthProvider;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.util.Date;

public class DialogEditDetail extends BaseDialog {
    private ImageView imBack;
    private ImageView imSave;
    private TextView tvHeader;
    private EditText editTextNote;
    private EditText editTextQuantity;
    private EditText editTextReduction;
    private ImageView imButtonSub;
    private ImageView imButtonAdd;
    private ToggleButton togglePercent;
    private Button btnDeleteDetail;
    private RelativeLayout relayReduction;
    /**
     * Receives reload and delete requests; the dialog itself does not remove lines.
     */
    private EditInvoiceDetailCallback callback;
    private IInvoiceDetail detailModel;
    /**
     * Index of the line in the caller's list, passed back unchanged on delete.
     */
    private int position;

    public DialogEditDetail(Context context, IInvoiceDetail detailModel, int position, EditInvoiceDetailCallback callback) {
        super(context, R.style.DialogAniDirection);
        this.detailModel = detailModel;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_detail);
        initializeControls();
        configStore();
        fillValue();
        registerEvents();
    }

    private void initializeControls() {
        imBack = findViewById(R.id.imBack);
        imSave = findViewById(R.id.imSave);
        tvHeader = findViewById(R.id.tvHeader);

        editTextNote = findViewById(R.id.editTextNote);
        editTextQuantity = findViewById(R.id.editTextQuantity);
        editTextReduction = findViewById(R.id.editTextReduction);

        imButtonSub = findViewById(R.id.imButtonSub);
        imButtonAdd = findViewById(R.id.imButtonAdd);
        togglePercent = findViewById(R.id.togglePercent);
        btnDeleteDetail = findViewById(R.id.btnDeleteDetail);

        relayReduction = findViewById(R.id.relayReduction);
    }

    private void configStore() {
        // Admins always see the reduction row; other users need both the access code checked below
        // and the store's sell-reduction setting.
        if (!Session.getIsAdmin()) {
            if (!AuthProvider.hasAccess("EB009") || !SystemParamProvider.instance().InventorySellReduction) {
                relayReduction.setVisibility(View.GONE);
            }
        }
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        imSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveDetail()) {
                    dismiss();
                }
            }
        });

        btnDeleteDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request goes to the callback and the dialog closes with no
                // confirmation step.
                deleteDetail();
                dismiss();
            }
        });

        imButtonSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseQuantity(false);
            }
        });

        imButtonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseQuantity(true);
            }
        });

        editTextQuantity.addTextChangedListener(new CustomTextWatcher(editTextQuantity, getContext().getResources().getInteger(R.integer.quantity_length)));
        editTextReduction.addTextChangedListener(new CustomTextWatcher(editTextReduction, getContext().getResources().getInteger(R.integer.amount_length)));

    }

    private void fillValue() {
        if (detailModel != null) {
            tvHeader.setText(String.format("%s %s",
                    this.detailModel.getProductName(),
                    FormatUtil.bigDecimalToFormatString(this.detailModel.getProductPrice())));
            editTextNote.setText(this.detailModel.getDescription());
            editTextQuantity.setText(FormatUtil.bigDecimalToFormatString(detailModel.getQuantity()));
            // Only one reduction kind is shown. If both are zero, the field is empty in percent
            // mode. A positive percent is shown as a percent. Otherwise the fixed price is shown
            // with the toggle off, e.g. percent 0 and price 5000 show 5000 as an amount.
            if (BigDecimal.ZERO.compareTo(detailModel.getReductionPercent()) == 0 && BigDecimal.ZERO.compareTo(detailModel.getReductionPrice()) == 0) {
                editTextReduction.setText("");
                togglePercent.setChecked(true);
            } else {
                if (BigDecimal.ZERO.compareTo(detailModel.getReductionPercent()) < 0) {
                    editTextReduction.setText(FormatUtil.bigDecimalToFormatString(detailModel.getReductionPercent()));
                    togglePercent.setChecked(true);
                } else {
                    editTextReduction.setText(FormatUtil.bigDecimalToFormatString(detailModel.getReductionPrice()));
                    togglePercent.setChecked(false);
                }
            }
        }
    }

    /**
     * Returns true only when the input passed every check and was written; the save button
     * dismisses the dialog only then. Each check returns before any setter runs, so a rejected
     * save leaves detailModel untouched.
     */
    private boolean saveDetail() {
        BigDecimal reductionValue = FormatUtil.stringToBigDecimal(editTextReduction.getText().toString());
        BigDecimal quantity = FormatUtil.stringToBigDecimal(editTextQuantity.getText().toString());
        // Only exactly zero is rejected here, before any field of the line is written.
        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
            showToast(R.string.error_quantity_invalid);
            return false;
        }
        if (togglePercent.isChecked()) {
            // Percent mode allows values up to and including 100; the price is reset to zero so
            // that only one reduction kind stays set.
            if (reductionValue.compareTo(new BigDecimal(100)) > 0) {
                showToast(R.string.error_reduction_over);
                return false;
            }
            detailModel.setReductionPercent(reductionValue);
            detailModel.setReductionPrice(BigDecimal.ZERO);
        } else {
            // Amount mode caps the reduction at the unit price, e.g. price 20000 rejects 25000 but
            // accepts 20000.
            if (reductionValue.compareTo(detailModel.getProductPrice()) > 0) {
                showToast(R.string.error_reduction_invalid);
                return false;
            }
            detailModel.setReductionPrice(reductionValue);
            detailModel.setReductionPercent(BigDecimal.ZERO);
        }
        detailModel.setDescription(editTextNote.getText().toString().trim());
        detailModel.setQuantity(quantity);
        // The same quantity is copied to base and issue quantity, so all three are equal after an
        // edit.
        detailModel.setBaseQuantity(quantity);
        detailModel.setIssueQuantity(quantity);
        detailModel.setUpdDttm(new Date());
        // The model has already been changed in place by this point, so the callback only has to
        // recompute and redraw.
        callback.callbackReloadInvoice();
        return true;
    }

    private void deleteDetail() {
        callback.callbackDeleteDetail(this.position);
    }

    /**
     * Steps the quantity field by one. Minus subtracts only while the value is above 1, so 3
     * becomes 2, 1 stays 1 and 1.5 becomes 0.5; plus has no upper bound here.
     */
    private void increaseQuantity(boolean isAdd) {
        BigDecimal quantity = FormatUtil.stringToBigDecimal(editTextQuantity.getText().toString());
        if (isAdd) {
            quantity = quantity.add(BigDecimal.ONE);
        } else {
            if (quantity.compareTo(BigDecimal.ONE) > 0) {
                quantity = quantity.subtract(BigDecimal.ONE);
            }
        }

        this.editTextQuantity.setText(FormatUtil.bigDecimalToFormatString(quantity));
    }

    public interface EditInvoiceDetailCallback {
        void callbackReloadInvoice();

        void callbackDeleteDetail(int position);
    }
}
