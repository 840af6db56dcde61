/*
 * Shows the totals of a summary account in a fixed set of text views. initializeControl must run
 * on the inflated summary layout before displayData, because it looks up every view by id and
 * displayData writes into those fields. It also gives four of the values a digital typeface from
 * FontManager. displayData formats each amount with FormatUtil and shows the invoice count as
 * plain integer text.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ez.andm.contracts.SummaryAccount;
import ez.andm.pos.R;
import ez.andm.pos.widget.FontManager;
import ez.andm.utils.FormatUtil;

public class SummaryViewHolder {
	/**
	 * Kept only so initializeControl can load the digital typeface.
	 */
	private Context context;

    /**
     * Every view field stays null until initializeControl runs, so calling displayData with an
     * account before that throws a NullPointerException.
     */
    private TextView textViewCashBalanceValue;
    private TextView textViewCashInAmountValue;
    private TextView textViewCashOutAmountValue ;
    private TextView textViewCashSaleAmountValue ;
    private TextView textViewCustomerLoanAmountValue ;
    private TextView textViewCustomerPayAmountValue ;
    private TextView textViewProductDestroyAmountValue ;
    private TextView textViewProductPortfolioAmountValue ;
    private TextView textViewProductWholesaleAmountValue ;
    private TextView textViewProfitSaleAmountValue ;
    private TextView textViewProfitValue ;
    private TextView textViewPurchaseAmountValue ;
    private TextView textViewSaleAmountValue ;
    private TextView textViewSaleProductAmountValue ;
    private TextView textViewSaleReductionAmountValue ;
    private TextView textViewSaleWholesaleAmountValue ;
    private TextView textViewSupplierLoanAmountValue ;
    private TextView textViewNumberOfInvoiceValue ;
    
    public SummaryViewHolder(Context context) {
        this.context = context;
    }
    
    public void initializeControl(View view) {
        textViewCashBalanceValue = (TextView)view.findViewById(R.id.textViewCashBalanceValue);
        textViewCashInAmountValue = (TextView)view.findViewById(R.id.textViewCashInAmountValue);
        textViewCashOutAmountValue = (TextView)view.findViewById(R.id.textViewCashOutAmountValue) ;
        textViewCashSaleAmountValue = (TextView)view.findViewById(R.id.textViewCashSaleAmountValue) ;
        textViewCustomerLoanAmountValue = (TextView)view.findViewById(R.id.textViewCustomerLoanAmountValue) ;
        textViewCustomerPayAmountValue = (TextView)view.findViewById(R.id.textViewCustomerPayAmountValue) ;
        textViewProductDestroyAmountValue = (TextView)view.findViewById(R.id.textViewProductDestroyAmountValue) ;
        textViewProductPortfolioAmountValue = (TextView)view.findViewById(R.id.textViewProductPortfolioAmountValue) ;
        textViewProductWholesaleAmountValue = (TextView)view.findViewById(R.id.textViewProductWholesaleAmountValue) ;
        textViewProfitSaleAmountValue = (TextView)view.findViewById(R.id.textViewProfitSaleAmountValue) ;
        textViewProfitValue = (TextView)view.findViewById(R.id.textViewProfitValue) ;
        textViewPurchaseAmountValue = (TextView)view.findViewById(R.id.textViewPurchaseAmountValue) ;
        textViewSaleAmountValue = (TextView)view.findViewById(R.id.textViewSaleAmountValue) ;
        textViewSaleProductAmountValue = (TextView)view.findViewById(R.id.textViewSaleProductAmountValue) ;
        textViewSaleReductionAmountValue = (TextView)view.findViewById(R.id.textViewSaleReductionAmountValue) ;
        textViewSaleWholesaleAmountValue = (TextView)view.findViewById(R.id.textViewSaleWholesaleAmountValue) ;
        textViewSupplierLoanAmountValue = (TextView)view.findViewById(R.id.textViewSupplierLoanAmountValue) ;
        textViewNumberOfInvoiceValue = (TextView)view.findViewById(R.id.textViewNumberOfInvoiceValue) ;
        
        // Only customer payment, profit, cash balance and product portfolio get the digital font;
        // every other view keeps the font set in its layout. FontManager is asked once for each of
        // the four views.
        textViewCustomerPayAmountValue.setTypeface(FontManager.getDigitalFont(context));
        textViewProfitValue.setTypeface(FontManager.getDigitalFont(context));
        textViewCashBalanceValue.setTypeface(FontManager.getDigitalFont(context));
        textViewProductPortfolioAmountValue.setTypeface(FontManager.getDigitalFont(context));
    }
    
    public void displayData(SummaryAccount account){
    	// A null account changes nothing, so the views keep whatever text they showed before.
    	if (account != null) {
			textViewCashBalanceValue.setText(FormatUtil.bigDecimalToFormatString(account.getCashBalanceAmount()));
			textViewCashInAmountValue.setText( FormatUtil.bigDecimalToFormatString(account.getCashInAmount()));
			textViewCashOutAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getCashOutAmount()));
			textViewCashSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getCashSaleAmount()));
			textViewCustomerLoanAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getLoanCustomerAmount()));
			textViewCustomerPayAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getSaleCustomerPayAmount()));
			// The invoice count is shown with String.valueOf rather than the amount formatter.
			textViewNumberOfInvoiceValue.setText(String.valueOf(account.getNumOfInvoice()));
			textViewProductDestroyAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getProductDestroyAmount()));
			textViewProductPortfolioAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getProductPortfolioAmount()));
			textViewProductWholesaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getProductWholesaleAmount()));
			// The profit-sale view is given getSaleAmount, the same value the sale amount view
			// gets below. The profit figure itself comes from getSaleProfitAmount.
			textViewProfitSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getSaleAmount()));
			textViewProfitValue.setText(FormatUtil.bigDecimalToFormatString(account.getSaleProfitAmount()));
			// The purchase view shows only the cash purchase amount.
			textViewPurchaseAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getCashPurchaseAmount()));
			textViewSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getSaleAmount()));
			textViewSaleProductAmountValue.setText( FormatUtil.bigDecimalToFormatString(account.getSaleProductAmount()));
			textViewSaleReductionAmountValue.setText( FormatUtil.bigDecimalToFormatString(account.getSaleReductionAmount()));
			textViewSaleWholesaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getSaleWholesaleAmount()));
			textViewSupplierLoanAmountValue.setText(FormatUtil.bigDecimalToFormatString(account.getLoanSupplierAmount()));
		}
    }
}
