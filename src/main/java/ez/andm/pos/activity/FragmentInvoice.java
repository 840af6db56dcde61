/*
 * Shows a searchable, paged list of invoices grouped under one header per day in an expandable
 * list. loadData starts a worker thread in callService that fetches the page numbered by
 * currentPage for the period, location and search text, then signals _handler with code 3. callUI
 * merges each non-empty page into groupHeader and listHashMap, rebuilds the adapter and advances
 * currentPage. Pressing Enter in the search box, refresh, or a pending period change go through
 * resetList, which empties the maps and restarts at page 0. Scrolling to the bottom and stopping
 * loads the next page, and tapping an invoice opens its bill report dialog.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import ez.andm.contracts.SummaryInvoice;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ExpandableInvoiceAdapter;
import ez.andm.pos.adapter.PullToRefreshHolder;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogDisplayBillReport;
import ez.andm.utils.FormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FragmentInvoice extends BaseMainFragment implements PullToRefreshHolder.PullToRefreshCallback {
    private EditText editTextSearch;
    private ExpandableListView listViewInvoices;
    private ExpandableInvoiceAdapter adapter;
    private List<SummaryInvoice> result;
    private Integer currentPage = 0;
    private String searchKeyword = "";
    private List<String> groupHeader =  new ArrayList<String>();
    private HashMap<String, List<SummaryInvoice>> listHashMap = new HashMap<String, List<SummaryInvoice>>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        initializeControls(view);
        return view;
    }

    private void initializeControls(View view) {
        editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Returning false afterwards lets the Enter key still reach the text field's
                    // own handling; the cast requires the host activity to be a MainActivity.
                    resetList();
                    ((MainActivity) getActivity()).finishTourGuideReport();
                }
                return false;
            }
        });

        new PullToRefreshHolder(this).initializeControl(view);

        listViewInvoices = (ExpandableListView) view.findViewById(R.id.listViewInvoices);
        listViewInvoices.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (adapter == null) {
                    return false;
                }

                SummaryInvoice invoice = (SummaryInvoice)adapter.getChild(groupPosition, childPosition);
                displayInvoice(invoice);
                hideSoftKeyboard();
                // Returning true marks the click as consumed.
                return true;
            }
        });

        listViewInvoices.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set while the last row is on screen, so a load starts only once scrolling stops at
            // the bottom rather than on every scroll callback of a fling.
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (isBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isBottom = false;
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && totalItemCount <= (firstVisibleItem + visibleItemCount)) {
                    if (!isBottom) {
                        isBottom = true;
                    }
                } else {
                    isBottom = false;
                }
            }
        });

        view.findViewById(R.id.layoutMainInvoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });

        view.findViewById(R.id.swipeContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });
    }

    public void loadData() {
        // Skipping while a fetch runs keeps one request in flight, so the same page is not
        // appended twice.
        if (isLoading) {
            return;
        }

        if (periodChange) {
            // The flag is cleared before resetList, because resetList calls back into loadData;
            // the second pass then takes the fetch branch and the recursion ends.
            periodChange = false;
            resetList();
        } else {
            showBareProgressDialog();
            callService();
        }
    }

    @Override
    protected void callService() {
        isLoading = true;
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                // Captured before the request so the page number sent is fixed even though callUI
                // increments the shared counter.
                Integer svPage = currentPage;
                String svPeriodStart = FormatUtil.formatDate_YYYYMMDD(periodStart);
                String svPeriodEnd = FormatUtil.formatDate_YYYYMMDD(periodEnd);
                if (editTextSearch != null) {
                    searchKeyword = editTextSearch.getText().toString().trim();
                }

                try {
                    // A negative locationId falls back to the session's location.
                    if (locationId >= 0) {
                        result = RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceMobile(Session.getAccountId(), locationId, "", searchKeyword, svPeriodStart, svPeriodEnd, svPage);
                    } else {
                        result = RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceMobile(Session.getAccountId(), Session.getLocationId(), "", searchKeyword, svPeriodStart, svPeriodEnd, svPage);
                    }
                } catch (Exception ex) {
                    // Null marks a failed call for callUI, which then leaves the list as it is.
                    result = null;
                    ex.printStackTrace();
                } finally {
                    // Runs on success and failure alike, so isLoading is always cleared and
                    // completion is always signalled.
                    isLoading = false;
					_handler.sendEmptyMessage(3);
                }
            }
        });
        th.start();
    }

    @Override
    protected void callUI() {
        // An empty or failed first page only hides the progress dialog; the list keeps the empty
        // adapter set by resetList.
        if ((result == null || result.size() == 0) && currentPage == 0) {
            hideBareProgressDialog();
            if (isAdded()) {

            }
        } else if (result != null && result.size() > 0 && listViewInvoices != null) {
			int groupPosition = 0, childPosition = 0;
            // Remembers the last row shown before merging: with 3 groups whose last holds 5
            // invoices, this gives group 2, child 4.
            if (currentPage > 0 && adapter != null) {
                groupPosition = adapter.getGroupCount() - 1;
                if (groupPosition >= 0) {
                    childPosition = adapter.getChildrenCount(groupPosition) - 1;
                }
            }
			
            createInvoiceHashMap(result);
			
			hideBareProgressDialog();
			
            adapter = new ExpandableInvoiceAdapter(getActivity(), groupHeader, listHashMap);
            listViewInvoices.setAdapter(adapter);
			
			// Re-selecting that row after the new adapter is set keeps the view at the old end of
			// the list instead of jumping back to the top.
			if (currentPage > 0) {
				listViewInvoices.expandGroup(groupPosition);
				listViewInvoices.setSelectedChild(groupPosition, childPosition, true);
			}
			
            // Incremented only when a page held rows, so an empty or failed later page is
            // requested again on the next scroll to the bottom.
            currentPage++;
        } else {
            hideBareProgressDialog();
        }
    }

    private void createInvoiceHashMap(List<SummaryInvoice> listInvoice) {
        if (listInvoice == null || listInvoice.size() == 0) {
            return;
        }

        // The maps persist across pages, so an invoice dated on a day already shown joins that
        // group instead of creating a second header; headers keep the order in which days first
        // appear.
        for (SummaryInvoice invoice : listInvoice) {
            String strTime = invoice.getInvoiceDate();
            // invoiceDate must be a numeric millisecond string; any other value throws
            // NumberFormatException out of callUI.
            Date date = new Date(Long.parseLong(strTime));
            SimpleDateFormat format = new SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault());
            String dateHeader = format.format(date);

            List<SummaryInvoice> listInvoiceOnDate;
            if (!groupHeader.contains(dateHeader)) {
                groupHeader.add(dateHeader);
                listInvoiceOnDate = new ArrayList<SummaryInvoice>();
            } else {
                listInvoiceOnDate = listHashMap.get(dateHeader);

                // Guards a header that is listed but has no entry in the map.
                if (listInvoiceOnDate == null) {
                    listInvoiceOnDate = new ArrayList<SummaryInvoice>();
                }
            }

            listInvoiceOnDate.add(invoice);
            listHashMap.put(dateHeader, listInvoiceOnDate);
        }
    }

    private void displayInvoice(SummaryInvoice invoice) {
        new DialogDisplayBillReport(getActivity(), invoice).show();
    }

    private void resetList() {
        try {
            currentPage = 0;
            // New collections rather than clearing the old ones, so the adapter being replaced is
            // never changed under the list; an exception, such as the list view not yet being
            // bound, is only logged.
            groupHeader = new ArrayList<String>();
            listHashMap = new HashMap<String, List<SummaryInvoice>>();
            adapter = new ExpandableInvoiceAdapter(getActivity(), groupHeader, listHashMap);
            listViewInvoices.setAdapter(adapter);
            loadData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void refresh() {
        hideSoftKeyboard();
        // With the flag set, loadData clears it and resets once more before fetching, still ending
        // in a single service call for page 0.
        periodChange = true;
        resetList();
    }
}
