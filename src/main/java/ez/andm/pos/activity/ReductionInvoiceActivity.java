/*
 * Edits the discount on the invoice, entered either as a percentage or as a fixed amount chosen by
 * a toggle, together with a note that is shown and saved only when the session is not an order.
 * fillValue copies the invoice's current discount into the controls. The back button runs
 * saveDetail, which validates the input, writes it back to the invoice, sets the result code and
 * allows the screen to close only on success.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import ez.andm.base.MiddleConsts;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;

public class ReductionInvoiceActivity extends BaseSellActivity {
    //==============================================================================> Controls
    private ImageView imBack;
    private EditText editTextReduction, editTextNote;
    private ToggleButton togglePercent;
    private RelativeLayout relayDescription;

    //==============================================================================> Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reduction_invoice);
        initializeControls();
        fillValue();
        registerEvents();
    }

    //==============================================================================> Methods
    private void initializeControls() {
        imBack = (ImageView) findViewById(R.id.imBack);
        editTextNote = (EditText) findViewById(R.id.editTextNote);
        editTextReduction = (EditText) findViewById(R.id.editTextReduction);
        togglePercent = (ToggleButton) findViewById(R.id.togglePercent);
        relayDescription = (RelativeLayout) findViewById(R.id.relayDescription);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveDetail()) {
                    finish();
                }
            }
        });
        // The watcher is given the field and the amount length from resources.
        editTextReduction.addTextChangedListener(new CustomTextWatcher(editTextReduction, getResources().getInteger(R.integer.amount_length)));
    }

    private void fillValue() {
        if (Session.isOrder()) {
            relayDescription.setVisibility(View.GONE);
        } else {
            relayDescription.setVisibility(View.VISIBLE);
        }
        // With no invoice, the fields stay blank, and saveDetail later returns true without
        // writing anything.
        if (invoice == null) return;
        editTextNote.setText(invoice.getDescription());
        // Percent mode is the default when there is no discount. A positive percent is shown in
        // percent mode; otherwise the fixed amount is shown with the toggle off. Example: percent
        // 0 and amount 5000 fill in 5000 with the toggle unchecked.
        if (BigDecimal.ZERO.compareTo(invoice.getReductionPercent()) == 0 && BigDecimal.ZERO.compareTo(invoice.getReductionAmount()) == 0) {
            editTextReduction.setText("");
            togglePercent.setChecked(true);
        } else if (BigDecimal.ZERO.compareTo(invoice.getReductionPercent()) < 0) {
            editTextReduction.setText(FormatUtil.bigDecimalToFormatString(invoice.getReductionPercent()));
            togglePercent.setChecked(true);
        } else {
            editTextReduction.setText(FormatUtil.bigDecimalToFormatString(invoice.getReductionAmount()));
            togglePercent.setChecked(false);
        }
    }

    private boolean saveDetail() {
        if (invoice != null) {
            BigDecimal bdReduction = FormatUtil.stringToBigDecimal(editTextReduction.getText().toString());
            if (togglePercent.isChecked()) {
                // Up to 100 percent is accepted. Example: 120 shows the error and returns false,
                // so the screen stays open. Saving a percent zeroes the fixed amount, so only one
                // kind of discount is ever stored.
                if (bdReduction.compareTo(new BigDecimal(100)) > 0) {
                    showToast(R.string.error_reduction_over);
                    return false;
                } else {
                    invoice.setReductionPercent(bdReduction);
                    invoice.setReductionAmount(BigDecimal.ZERO);
                }
            } else {
                // The fixed discount may equal the invoice amount but not exceed it. Saving it
                // zeroes the percent.
                if (bdReduction.compareTo(invoice.getAmount()) > 0) {
                    showToast(R.string.error_reduction_invalid);
                    return false;
                } else {
                    invoice.setReductionAmount(bdReduction);
                    invoice.setReductionPercent(BigDecimal.ZERO);
                }
            }
            // The note is saved only outside order mode, matching the visibility rule in
            // fillValue.
            if (!Session.isOrder()) {
                invoice.setDescription(editTextNote.getText().toString().trim());
            }
            // This result code is set on every successful save, even when nothing changed.
            setResult(MiddleConsts.RESULT_INVOICE_KEY_REDUCTION);
        }
        return true;
    }

}
