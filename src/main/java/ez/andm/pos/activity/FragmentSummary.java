/*
 * Shows an account's sales, cash, debt and stock totals for the selected period in a
 * pull-to-refresh screen. onCreateView binds the views and starts loading. callService fetches a
 * SummaryAccount on a worker thread, choosing a per-location or account-wide summary, and then
 * posts message 1 to the shared handler. callUI then hides the progress dialog and either fills
 * every value view or shows a connection-error toast. Period fields, isLoading, loadData and the
 * handler come from BaseMainFragment. updateUI shows or hides one section on request.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.contracts.SummaryAccount;
import ez.andm.pos.R;
import ez.andm.pos.adapter.PullToRefreshHolder;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;
import ez.andm.pos.widget.FontManager;
import ez.andm.utils.FormatUtil;

public class FragmentSummary extends BaseMainFragment implements PullToRefreshHolder.PullToRefreshCallback {

    private TextView textViewCashSaleAmountValue;
    /**
     * The worker thread in callService writes this field and callUI reads it. A null value means
     * the latest fetch failed.
     */
    private SummaryAccount summaryAccount;
    private TextView textViewNumberOfInvoiceValue;
    private TextView textViewSaleAmountValue;
    private TextView textViewSaleProductAmountValue;
    private TextView textViewSaleReductionAmountValue;
    private TextView textViewSaleWholesaleAmountValue;
    private TextView textViewCashInAmountValue;
    private TextView textViewPurchaseAmountValue;
    private TextView textViewCashOutAmountValue;
    private TextView textViewProfitSaleAmountValue;
    private TextView textViewCustomerPayAmountValue;
    private TextView textViewCustomerLoanAmountValue;
    private TextView textViewSupplierLoanAmountValue;
    private TextView textViewProductPortfolioAmountValue;
    private TextView textViewProductWholesaleAmountValue;
    private TextView textViewProductDestroyAmountValue;
    private TextView textViewCashBalanceValue;
    private TextView textViewProfitValue;
    private LinearLayout layoutVisibleChange;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // When the screen is opened from a push message, the period is forced to "0" once. The
        // flag is then cleared so that later creations keep the normal period.
        if (Session.optionStartFromPush()) {
            currentPeriod = "0";
            Session.setOptionStartFromPush(false);
        }
        initializeControls(view);
        loadData();
        return view;
    }

    public void initializeControls(View view) {
        textViewCashBalanceValue = (TextView) view.findViewById(R.id.textViewCashBalanceValue);
        textViewCashInAmountValue = (TextView) view.findViewById(R.id.textViewCashInAmountValue);
        textViewCashOutAmountValue = (TextView) view.findViewById(R.id.textViewCashOutAmountValue);
        textViewCashSaleAmountValue = (TextView) view.findViewById(R.id.textViewCashSaleAmountValue);
        textViewCustomerLoanAmountValue = (TextView) view.findViewById(R.id.textViewCustomerLoanAmountValue);
        textViewCustomerPayAmountValue = (TextView) view.findViewById(R.id.textViewCustomerPayAmountValue);
        textViewProductDestroyAmountValue = (TextView) view.findViewById(R.id.textViewProductDestroyAmountValue);
        textViewProductPortfolioAmountValue = (TextView) view.findViewById(R.id.textViewProductPortfolioAmountValue);
        textViewProductWholesaleAmountValue = (TextView) view.findViewById(R.id.textViewProductWholesaleAmountValue);
        textViewProfitSaleAmountValue = (TextView) view.findViewById(R.id.textViewProfitSaleAmountValue);
        textViewProfitValue = (TextView) view.findViewById(R.id.textViewProfitValue);
        textViewPurchaseAmountValue = (TextView) view.findViewById(R.id.textViewPurchaseAmountValue);
        textViewSaleAmountValue = (TextView) view.findViewById(R.id.textViewSaleAmountValue);
        textViewSaleProductAmountValue = (TextView) view.findViewById(R.id.textViewSaleProductAmountValue);
        textViewSaleReductionAmountValue = (TextView) view.findViewById(R.id.textViewSaleReductionAmountValue);
        textViewSaleWholesaleAmountValue = (TextView) view.findViewById(R.id.textViewSaleWholesaleAmountValue);
        textViewSupplierLoanAmountValue = (TextView) view.findViewById(R.id.textViewSupplierLoanAmountValue);
        textViewNumberOfInvoiceValue = (TextView) view.findViewById(R.id.textViewNumberOfInvoiceValue);
        layoutVisibleChange = (LinearLayout) view.findViewById(R.id.layoutVisibleChange);

        // Only these four headline values use the digital font; the other values keep the layout's
        // font.
        textViewCustomerPayAmountValue.setTypeface(FontManager.getDigitalFont(getActivity()));
        textViewProfitValue.setTypeface(FontManager.getDigitalFont(getActivity()));
        textViewCashBalanceValue.setTypeface(FontManager.getDigitalFont(getActivity()));
        textViewProductPortfolioAmountValue.setTypeface(FontManager.getDigitalFont(getActivity()));

        // The holder is given this fragment as its callback, so a pull gesture ends up in
        // refresh(), which reloads through loadData.
        PullToRefreshHolder pullToRefreshHolder = new PullToRefreshHolder(this);
        pullToRefreshHolder.initializeControl(view);
    }

    @Override
    protected void callService() {
        // isLoading is set before the thread starts and cleared in finally, so it is reset after
        // both success and failure.
        isLoading = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // periodStart and periodEnd are converted to the service's date format; the
                    // same period code is sent to both remote calls.
                    String start = FormatUtil.formatDateToService(periodStart);
                    String end = FormatUtil.formatDateToService(periodEnd);
                    // A current location selects the summary for that location only; without one,
                    // the account-wide summary is requested with no location id.
                    if (Session.getCurrentLocation() != null)
                        summaryAccount = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryLocations(Session.getAccountId(), Session.getLocationId(), currentPeriod, start, end);
                    else
                        summaryAccount = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryAccount(Session.getAccountId(), currentPeriod, start, end);
                } catch (Exception e) {
                    // summaryAccount is reset on failure, so callUI shows the error toast instead
                    // of an earlier result.
                    summaryAccount = null;
                    EzTracker.getInstance().trackException(e);
                } finally {
                    isLoading = false;
                    // 1 = update UI
                    _handler.sendEmptyMessage(1);
                }
            }
        });
        thread.start();
    }

    @Override
    protected void callUI() {
        // The progress dialog is hidden first, whatever the outcome, so a failed load never leaves
        // it spinning.
        hideBareProgressDialog();
        try {
            // textViewProfitSaleAmountValue and textViewSaleAmountValue both show getSaleAmount,
            // while textViewProfitValue shows getSaleProfitAmount. Amounts pass through
            // bigDecimalToFormatString, but the invoice count is shown as a plain integer.
            if (summaryAccount != null) {
                textViewCashBalanceValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getCashBalanceAmount()));
                textViewCashInAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getCashInAmount()));
                textViewCashOutAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getCashOutAmount()));
                textViewCashSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getCashSaleAmount()));
                textViewCustomerLoanAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getLoanCustomerAmount()));
                textViewCustomerPayAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleCustomerPayAmount()));
                textViewNumberOfInvoiceValue.setText(String.valueOf(summaryAccount.getNumOfInvoice()));
                textViewProductDestroyAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getProductDestroyAmount()));
                textViewProductPortfolioAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getProductPortfolioAmount()));
                textViewProductWholesaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getProductWholesaleAmount()));
                textViewProfitSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleAmount()));
                textViewProfitValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleProfitAmount()));
                textViewPurchaseAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getCashPurchaseAmount()));
                textViewSaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleAmount()));
                textViewSaleProductAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleProductAmount()));
                textViewSaleReductionAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleReductionAmount()));
                textViewSaleWholesaleAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getSaleWholesaleAmount()));
                textViewSupplierLoanAmountValue.setText(FormatUtil.bigDecimalToFormatString(summaryAccount.getLoanSupplierAmount()));
            } else {
                // A toast needs an attached fragment, so when the fragment has been detached a
                // failed load passes silently.
                if (isAdded()) {
                    showToast(R.string.error_internet_connection_short);
                }
            }
        } catch (Exception e) {
            // Any exception while filling the views is sent to the tracker rather than thrown, so
            // the remaining values may stay unset.
            EzTracker.getInstance().trackException(e);
        }

    }

    @Override
    public void refresh() {
        // A pull-to-refresh reuses the same loadData path as the first load, so the period and
        // location rules apply again.
        loadData();
    }

    @Override
    public void updateUI(boolean isNganLuong) {
        // This returns early before initializeControls has bound the layout, so a call made before
        // the view exists is ignored. Afterwards, isNganLuong true shows the section and false
        // hides it.
        if (layoutVisibleChange == null)
            return;
        try {
            if (isNganLuong)
                layoutVisibleChange.setVisibility(View.VISIBLE);
            else
                layoutVisibleChange.setVisibility(View.GONE);
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }
    }
}
