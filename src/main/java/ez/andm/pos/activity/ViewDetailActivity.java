/*
 * Shows the lines of the shared invoice inherited from BaseSellActivity, with its total, its
 * reduction and, when the VAT option is on, its tax amount. Tapping a line opens DialogEditDetail,
 * whose callbacks delete a line or request a reload; each change recalculates the invoice amounts
 * and refreshes the labels and the list. A toggle reveals a panel that offers delete-all, and the
 * reduction screen's result triggers a recalculation. The back arrow and delete-all both finish
 * with RESULT_RELOAD_INVOICE_YES, which StoreActivity uses to refresh its summary bar.
 */
package ez.andm.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.models.IInvoiceDetail;
import ez.andm.models.InvoiceModel;
import ez.andm.models.OrderModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ShowInvoiceDetailsAdapter;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.dialog.DialogEditDetail;
import ez.andm.utils.FormatUtil;

public class ViewDetailActivity extends BaseSellActivity implements DialogEditDetail.EditInvoiceDetailCallback {

    ImageView imBack, imDown;
    ListView lvDetails;
    TextView tvHeader, tvInvoiceReduction, tvTaxAmount;
    LinearLayout layoutReduction, layoutTaxAmount, layoutDelDetail, layoutDelAll, layoutOpacity;
    /**
     * True while the delete panel is hidden; menuDownAction flips it together with the arrow icon.
     */
    boolean clickdown = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail);

        initializeControls();
        initControlValue();
        // With a null invoice, initControlValue leaves the labels as laid out and
        // displayInvoiceDetails leaves the list empty.
        displayInvoiceDetails();
        registerEvents();
    }

    private void initializeControls(){
        imBack = (ImageView) findViewById(R.id.imBack);
        imDown = (ImageView) findViewById(R.id.imDown);
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvInvoiceReduction = (TextView) findViewById(R.id.tvInvoiceReduction);
        tvTaxAmount = (TextView) findViewById(R.id.tvTaxAmount);
        lvDetails = (ListView) findViewById(R.id.lvDetails);
        layoutReduction = (LinearLayout) findViewById(R.id.layoutReduction);
        layoutTaxAmount = (LinearLayout) findViewById(R.id.layoutTaxAmount);
        layoutDelDetail = (LinearLayout) findViewById(R.id.layoutDelDetail);
        layoutDelAll = (LinearLayout) findViewById(R.id.layoutDelAll);
        layoutOpacity = (LinearLayout) findViewById(R.id.layoutOpacity);
    }

    private void registerEvents(){
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(MiddleConsts.RESULT_RELOAD_INVOICE_YES);
                finish();
            }
        });
        imDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuDownAction();
            }
        });
        layoutReduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewDetailActivity.this, ReductionInvoiceActivity.class);
                // The request code is not checked; onActivityResult reacts only to
                // RESULT_INVOICE_KEY_REDUCTION.
                startActivityForResult(intent, MiddleConsts.RESULT_KEY_NONE);
            }
        });
        layoutDelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lines are cleared on the shared invoice, then the reload result lets
                // StoreActivity refresh its count and total.
                clearDetails();
                setResult(MiddleConsts.RESULT_RELOAD_INVOICE_YES);
                finish();
            }
        });
        layoutOpacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dimmed area toggles the panel the same way the arrow does.
                menuDownAction();
            }
        });
        lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                IInvoiceDetail detail = (IInvoiceDetail) adapterView.getItemAtPosition(i);
                // The row position is passed along so callbackDeleteDetail can remove the same
                // index from the invoice's detail list.
                new DialogEditDetail(ViewDetailActivity.this, detail, i, ViewDetailActivity.this).show();
            }
        });
    }

    private void initControlValue(){
        if(invoice != null){
            tvHeader.setText(String.format("%s %s", getString(R.string.total_amount_header), FormatUtil.bigDecimalToFormatString(invoice.getAmount())));
            tvInvoiceReduction.setText(FormatUtil.reductionToString(invoice.getReductionPercent(), invoice.getReductionAmount()));
            // When VAT selling is off, the tax row is hidden instead of filled.
            if(SystemParamProvider.instance().SellVATOption){
                tvTaxAmount.setText(FormatUtil.bigDecimalToFormatString(invoice.getTaxAmount()));
            }else{
                layoutTaxAmount.setVisibility(View.GONE);
            }
        }
    }

    private void displayInvoiceDetails(){
        // A fresh adapter is built on every call, so the list reflects the current lines; with no
        // lines the adapter is removed and the list shows nothing.
        if(invoice != null && invoice.getDetails() != null && invoice.getDetails().size() > 0){
            ShowInvoiceDetailsAdapter adapter = new ShowInvoiceDetailsAdapter(this, invoice);
            lvDetails.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            lvDetails.setAdapter(null);
        }
    }

    private void menuDownAction(){
        if (clickdown) {
            imDown.setImageResource(R.drawable.icon_up_white);
            layoutDelDetail.setVisibility(View.VISIBLE);
            clickdown = false;
        } else {
            imDown.setImageResource(R.drawable.icon_down_white);
            layoutDelDetail.setVisibility(View.GONE);
            clickdown = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the reduction screen's result recalculates totals here, and only the labels are
        // refreshed; the detail list is left as it is.
        if(resultCode == MiddleConsts.RESULT_INVOICE_KEY_REDUCTION){
            calculateInvoiceAmounts(invoice);
            initControlValue();
        }
    }

    @Override
    public void callbackDeleteDetail(int position) {
        // The concrete type decides which list to edit: an InvoiceModel's invoice details,
        // otherwise the invoice is cast to OrderModel; remove(int) removes by index, matching the
        // position given to DialogEditDetail.
        if(invoice.getClass().equals(InvoiceModel.class)){
            ((InvoiceModel) invoice).getInvoiceDetails().remove(position);
        }else{
            ((OrderModel) invoice).getOrderDetails().remove(position);
        }
        callbackReloadInvoice();
    }

    @Override
    public void callbackReloadInvoice() {
        // Amounts are recalculated first, so the labels and the rebuilt list both show the new
        // totals.
        calculateInvoiceAmounts(invoice);
        initControlValue();
        displayInvoiceDetails();
    }

}
