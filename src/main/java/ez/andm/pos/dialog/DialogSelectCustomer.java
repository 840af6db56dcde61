/*
 * Shows a searchable, paged list of the account's customers and hands the tapped customer to the
 * caller's callback before closing. The first page is fetched on a background thread and reported
 * back through _handler as a message that handleMessage switches on. Searches and later pages run
 * on the calling thread, 60 rows per request. currentPage, customerModels and srtSearch are shared
 * by every load path. While the first page loads, isLoading defers searches until handleMessage
 * runs. A customer created in DialogAddCustomer comes back through callbackSelectCustomer and is
 * forwarded the same way.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.biz.core.DalController;
import ez.andm.models.CustomerModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.SelectCustomerCallback;
import ez.andm.pos.adapter.CustomerAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.LogUtil;

import java.util.List;

public class DialogSelectCustomer extends BaseDialog implements SelectCustomerCallback {

    private ImageView imClose;
    private ListView lvCustomer;
    private EditText edSearchCustomer;
    private TextView tvHeader;
    private ImageView imAdd;
    private CustomerAdapter customerAdapter;
    /**
     * Receives the chosen customer, whether it was tapped in the list or created in
     * DialogAddCustomer.
     */
    private SelectCustomerCallback callback;

    /**
     * Zero-based page index for the next request. displayCustomers advances it only after a
     * non-empty page, so after a first page of 60 rows it is 1 and the next scroll asks for page
     * 1.
     */
    private int currentPage = 0;
    /**
     * The list last fetched as a first page. handleMessage compares it by identity with the list a
     * message carries.
     */
    private List<CustomerModel> customerModels;
    /**
     * Trimmed text of the search box. It stays null until the first edit, and paging passes it
     * through as the keyword.
     */
    private String srtSearch;
    private final MyHandler _handler = new MyHandler(this);

    /**
     * Message codes posted by displayData's thread and switched on in handleMessage.
     */
    protected final int GET_CUSTOMER_SUCCESS = 1;
    protected final int GET_CUSTOMER_ERROR = 2;

    public DialogSelectCustomer(Context context, SelectCustomerCallback callback) {
        super(context, R.style.DialogAniDirection);

        this.callback = callback;
    }

    @Override
    protected void handleMessage(Message msg) {
        // Whichever code arrives, the background load has ended, so searches are no longer
        // deferred.
        isLoading = false;
        switch (msg.what) {
            case GET_CUSTOMER_SUCCESS:
                // msg.obj is the list filled by the background thread in displayData. If a search
                // has replaced customerModels since, its rows stand and this page is dropped.
                if (msg.obj == customerModels) {
                    if (srtSearch != null && srtSearch.length() > 0) {
                        // A keyword typed during the load was skipped by searchCustomers.
                        loadCustomers(srtSearch);
                    } else {
                        displayCustomers(customerModels);
                    }
                }
                break;
            case GET_CUSTOMER_ERROR:
                // customerModels is still null only when no load has replaced it. In that case a
                // keyword typed during the failed load is searched now.
                if (customerModels == null && srtSearch != null && srtSearch.length() > 0) {
                    loadCustomers(srtSearch);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer);

        initControls();
        registerEvents();
        displayData();
    }

    private void initControls() {
        imClose = (ImageView) findViewById(R.id.imBack);
        imAdd = (ImageView) findViewById(R.id.imAdd);
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        lvCustomer = (ListView) findViewById(R.id.lvCustomer);
        edSearchCustomer = (EditText) findViewById(R.id.edSearchCustomer);

        tvHeader.setText(R.string.select_customer);
    }

    private void registerEvents() {
        imClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This dialog is passed as the callback, so a customer added there reaches
                // callbackSelectCustomer below.
                new DialogAddCustomer(getContext(), DialogSelectCustomer.this).show();
            }
        });

        lvCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter exists only after the first non-empty page, so a tap before that
                // does nothing.
                if(customerAdapter != null) {
                    CustomerModel customerModel = customerAdapter.getItem(position);
                    if(customerModel != null) {
                        callback.callbackSelectCustomer(customerModel);
                        dismiss();
                    }
                }

            }
        });

        // Loads the next page once the list has settled at its bottom
        lvCustomer.setOnScrollListener(new AbsListView.OnScrollListener() {

            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Paging waits for the scroll to stop, and isBottom is cleared before loading, so
                // reaching the bottom once loads one page.
                if(isBottom && scrollState == SCROLL_STATE_IDLE) {
                    isBottom = false;
                    updateListPaging();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: with 60 rows, first visible 52 and 8 visible, 60 <= 60 marks the
                // bottom. An empty list never counts as the bottom.
                if(totalItemCount > 0 && (totalItemCount <= (firstVisibleItem + visibleItemCount))) {
                    if(!isBottom) {
                        isBottom = true;
                    }
                } else {
                    isBottom = false;
                }
            }
        });
        edSearchCustomer.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns whitespace-only input into an empty keyword.
                srtSearch = edSearchCustomer.getText().toString().trim();
                searchCustomers(srtSearch);
            }
        });

        edSearchCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard();
                }

                // Returning false lets the editor's default action run as well.
                return false;
            }
        });
    }

    private void searchCustomers(final String keyword) {
        // While a load runs, the keystroke is skipped here; handleMessage searches srtSearch
        // once the load ends.
        if(isLoading) {
            return;
        }

        loadCustomers(keyword);
    }

    /**
     * Restarts at page 0 and clears the rows already shown before showing the result. If the
     * result is empty, the list stays cleared. If the query throws, customerModels and the list
     * keep their previous state.
     */
    public void loadCustomers(String strSearch) {
        try {
            currentPage = 0;
            customerModels = DalController.getCustomerController(getContext())
                    .searchCustomers(Session.getAccountId(), strSearch, currentPage, 60);
            clearCustomerAdapter();
            displayCustomers(customerModels);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * Clears in place, so the same adapter stays attached to the list and displayCustomers appends
     * to it.
     */
    public void clearCustomerAdapter() {
        if (customerAdapter != null) {
            customerAdapter.clear();
        }
    }

    /**
     * customerModels is assigned before posting, so handleMessage's identity check holds unless
     * loadCustomers replaced it in the meantime. isLoading is true for the whole query.
     */
    private void displayData() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    isLoading = true;

                    List<CustomerModel> models = DalController
                            .getCustomerController(getContext())
                            .searchCustomers(Session.getAccountId(), "", currentPage, 60);
                    customerModels = models;
                    _handler.sendMessage(_handler.obtainMessage(GET_CUSTOMER_SUCCESS, models));
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                    _handler.sendEmptyMessage(GET_CUSTOMER_ERROR);
                } finally {
                    isLoading = false;
                }
            }
        }).start();
    }

    /**
     * A null or empty page changes nothing, currentPage included, so the next bottom reach asks
     * for the same page again. The first non-empty page creates the adapter, and later pages are
     * appended.
     */
    public void displayCustomers(List<CustomerModel> customerModels) {
        if (customerModels == null || customerModels.size() == 0) {
            return;
        }

        if (customerAdapter == null) {
            customerAdapter = new CustomerAdapter(getContext(), customerModels);
            lvCustomer.setAdapter(customerAdapter);
        } else {
            customerAdapter.addAll(customerModels);
        }
        currentPage++;
    }

    /**
     * Runs on the calling thread with the current search text. On failure it logs only and keeps
     * currentPage, so the next bottom reach retries the same page.
     */
    private void updateListPaging() {
        try {
            isLoading = true;
            List<CustomerModel> customers =
                    DalController.getCustomerController(getContext())
                            .searchCustomers(Session.getAccountId(), srtSearch, currentPage, 60);
            displayCustomers(customers);
        } catch (Exception e) {
            LogUtil.createLog(e);
        } finally {
            isLoading = false;
        }
    }

    /**
     * Called by DialogAddCustomer with the newly added customer.
     */
    @Override
    public void callbackSelectCustomer(CustomerModel customerModel) {
        callback.callbackSelectCustomer(customerModel);
        dismiss();
    }
}
