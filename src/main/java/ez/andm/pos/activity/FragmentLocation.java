/*
 * Shows a sales summary per location for the current period, one row per location. callService
 * runs on a worker thread, chooses the admin or the manager summary call, stores the result and
 * the formatted date range in fields and signals _handler with code 2. callUI then binds those
 * rows to the list or, after a failure, empties it and shows a toast. Tapping a row opens a
 * full-screen detail dialog for that location with the same period and dates. updateUI sets
 * whether rows show their inventory section.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.contracts.SummaryAccount;
import ez.andm.pos.R;
import ez.andm.pos.adapter.PullToRefreshHolder;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogLocationDetail;
import ez.andm.utils.FormatUtil;

import java.util.List;

public class FragmentLocation extends BaseMainFragment implements PullToRefreshHolder.PullToRefreshCallback {
	private ListView listViewSummaryLocations;
    /**
     * Written by callService and read by displayLocation, so the detail dialog uses the same range
     * as the loaded list.
     */
    private String fromDate, toDate;
    private List<SummaryAccount> listLocations;
    /**
     * Read each time a row is drawn, so after updateUI only rows drawn later change.
     */
    private boolean isVisible = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
		initializeControls(view);
        return view;
    }
	
	public void initializeControls(View rootView) {
		listViewSummaryLocations = (ListView) rootView.findViewById(R.id.listViewLocationSummary);
        new PullToRefreshHolder(this).initializeControl(rootView);
	}

	@Override
	protected void callService() {
		isLoading = true;
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
                    // Computed on every call, though only the admin request sends them; the
                    // manager request sends the session's location ids instead.
                    fromDate = FormatUtil.formatDateToService(periodStart);
                    toDate = FormatUtil.formatDateToService(periodEnd);

                    if (Session.getIsAdmin()) {
                        listLocations = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryAccountLocations(Session.getAccountId(), currentPeriod, fromDate, toDate);
                    } else {
                        listLocations = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryAccountLocationsForManager(Session.getAccountId(), currentPeriod, Session.getListLocationIds());
                    }
				} catch (Exception ex) {
					listLocations = null;
					ex.printStackTrace();
				} finally {
                    isLoading = false;
					// Sent from the finally block, so completion is signalled even when the call
					// throws.
					_handler.sendEmptyMessage(2);
				}
			}
		});
		th.start();
	}

	@Override
	protected void callUI() {
        hideBareProgressDialog();

        // Null when the last load failed, so a failed refresh shows the error rather than the
        // previous list.
        if (listLocations == null) {
            listViewSummaryLocations.setAdapter(null);
            if (isAdded()) {
                showToast(R.string.error_internet_connection_short);
            }
            return;
        }

		// Resource 0 is passed because getView inflates its own row layout.
		SummaryAccountLocationAdapter adapter = new SummaryAccountLocationAdapter(getActivity(), 0, listLocations);
		listViewSummaryLocations.setAdapter(adapter);
	}

	private class SummaryAccountLocationAdapter extends ArrayAdapter<SummaryAccount> {
        public SummaryAccountLocationAdapter(Context context, int resource, List<SummaryAccount> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SummaryAccount account = getItem(position);
            // Rows are recycled, so every field and the inventory visibility are set on each call
            // rather than only when the row is first inflated.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.listview_summay_location, parent, false);
            }

            TextView textViewlocationName = (TextView) convertView.findViewById(R.id.textViewLocationName);
            textViewlocationName.setText(account.getLocationName());

            TextView textViewCustomerPayAmount = (TextView) convertView.findViewById(R.id.textViewCustomerPayAmountValue);
            TextView textViewProductPortfolioAmount = (TextView) convertView.findViewById(R.id.textViewProductPortfolioAmountValue);
            TextView textViewProfitAmount = (TextView) convertView.findViewById(R.id.textViewProfitValue);
            TextView textViewNumberOfInvoice = (TextView) convertView.findViewById(R.id.textViewNumberOfInvoiceValue);
            LinearLayout layoutInventory = (LinearLayout) convertView.findViewById(R.id.layoutInventory);


            textViewCustomerPayAmount.setText(FormatUtil.bigDecimalToFormatString(account.getSaleCustomerPayAmount()));
            textViewNumberOfInvoice.setText(String.valueOf(account.getNumOfInvoice()));
            textViewProductPortfolioAmount.setText(FormatUtil.bigDecimalToFormatString(account.getProductPortfolioAmount()));
            textViewProfitAmount.setText(FormatUtil.bigDecimalToFormatString(account.getSaleProfitAmount()));

            if (isVisible) {
                layoutInventory.setVisibility(View.VISIBLE);
            } else {
                layoutInventory.setVisibility(View.GONE);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up again at click time through the captured position.
                    displayLocation(getItem(position));
                }
            });

            return convertView;
        }
	}

    private void displayLocation(SummaryAccount summaryLocation) {
        DialogLocationDetail dialog = new DialogLocationDetail(getActivity(), summaryLocation, currentPeriod, fromDate, toDate);
        // The flag is applied before show so the dialog opens full-screen.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
    }


    public void refresh() {
        loadData();
    }

    public void updateUI(boolean visible) {
        isVisible = visible;
    }
}
