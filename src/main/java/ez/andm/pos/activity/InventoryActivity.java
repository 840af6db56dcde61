/*
 * Shows inventory balances in two paged lists, one for products and one for product categories,
 * switched by two radio buttons. Each list is fetched on its own background thread through the
 * summary remote caller's getInventory, passing the list kind ("1" or "2"), the current page, the
 * trimmed search text and the sort order. The result comes back as a handler message tagged with
 * the request id captured at launch, and handleMessage drops any message whose id no longer
 * matches. A refresh therefore bumps the id, clears the list and resets the page, so late replies
 * from earlier requests are ignored. Scrolling to the bottom asks for the next page. When the
 * session manages all locations, a location picker chooses which location is queried.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.contracts.ViewProductBalance;
import ez.andm.models.LocationModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductBalanceAdapter;
import ez.andm.pos.adapter.ProductCategoryInventoryAdapter;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;

import java.util.List;

public class InventoryActivity extends BaseMainActivity {

    /**
     * Values of msg.what that route a worker's reply to the product or the category branch of
     * handleMessage.
     */
    protected static final int MESSAGE_LOAD_INVENTORY_PRODUCT = 100;
    protected static final int MESSAGE_LOAD_INVENTORY_PRODUCT_CATEGORY = 101;
    private ListView listViewProductBalance, lvInventoryCategoryProduct, lvLocations;
    private LinearLayout layoutLocations, layoutSort, layoutOpacity, layoutTranparentSort, layoutInventoryProduct, layoutInventoryProductCategory;
    private RadioButton btProduct, btProductCategory;
    private EditText editTextSearch, edSearchCategoryProduct;
    private SwipeRefreshLayout swipeContainer, refreshInventoryCategoryProduct;
    private ImageView imMenu, imDown, imSortByName, imSortByNumber;
    private RelativeLayout layoutSortByName, layoutSortByNumber;
    /**
     * True while the drop-down panel is closed and imDown shows the down icon; each toggle flips
     * it. The locations toggle and the sort toggle share this one flag.
     */
    boolean clickdown = true;
    /**
     * Position of the checked row in the location list, or -1 until the first row is bound and
     * marked.
     */
    private int selectedPosition = -1;
    /**
     * Check icon currently shown in the location list, hidden when another row is picked.
     */
    private ImageView preVisibleIm;
    /**
     * Zero makes fetches use Session.getLocationId(); onCreate and the location picker set a
     * specific location.
     */
    private long locationId = 0;
    private List<ViewProductBalance> resultInventoryProduct, resultInventoryProductCategory;
    /**
     * Volatile because worker threads write these flags and the UI thread reads them in the load
     * methods.
     */
    private volatile boolean isLoadingProduct, isLoadingProductCategory;
    /**
     * Incremented each time a list is cleared; a fetch captures the value at launch and its reply
     * is ignored once the value has moved on.
     */
    private int productRequestId, categoryRequestId;
    /**
     * Next page to request; reset to 0 on clear and advanced only after a non-null page is shown.
     */
    private Integer currentPageProduct = 0, currentPageProductCategory = 0;
    private String searchKeywordProduct = "", searchKeywordProductCategory = "";
    private String orderBy = "1";// 1: Sort by name, 2: Sort by number

    /**
     * Target of the messages that the worker threads post when a fetch ends.
     */
    private MyHandler _handler = new MyHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inventory);

        initializeControls();
        registerEvents();
        // With all locations managed, the first session location is queried by default and the
        // picker is filled; otherwise locationId stays 0.
        if (Session.isManageAllLocations()) {
            locationId = Session.getLocations().get(0).getLocationId();
            displayMenuExtra();
        }
        // Both first fetches start at page 0 with request id 0 under one progress dialog.
        showBareProgressDialog();
        callServiceProductInventory();
        callServiceProductCategoryInventory();
    }

    private void initializeControls() {
        imMenu = (ImageView) findViewById(R.id.imMenu);
        imDown = (ImageView) findViewById(R.id.imDown);
        imSortByName = (ImageView) findViewById(R.id.imSortByName);
        imSortByNumber = (ImageView) findViewById(R.id.imSortByNumber);
        layoutLocations = (LinearLayout) findViewById(R.id.layoutLocations);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        layoutOpacity = (LinearLayout) findViewById(R.id.layoutOpacity);
        layoutTranparentSort = (LinearLayout) findViewById(R.id.layoutTranparentSort);
        layoutInventoryProduct = (LinearLayout) findViewById(R.id.layoutInventoryProduct);
        layoutInventoryProductCategory = (LinearLayout) findViewById(R.id.layoutInventoryProductCategory);
        lvLocations = (ListView) findViewById(R.id.lvLocations);
        // mDrawerLayout is an inherited field; the menu icon opens it.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        editTextSearch = (EditText) findViewById(R.id.editTextSearch);
        edSearchCategoryProduct = (EditText) findViewById(R.id.edSearchCategoryProduct);
        listViewProductBalance = (ListView) findViewById(R.id.listViewProductBalance);
        lvInventoryCategoryProduct = (ListView) findViewById(R.id.lvInventoryCategoryProduct);

        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        refreshInventoryCategoryProduct = (SwipeRefreshLayout) findViewById(R.id.refreshInventoryCategoryProduct);

        btProduct = (RadioButton) findViewById(R.id.btProduct);
        btProductCategory = (RadioButton) findViewById(R.id.btProductCategory);
        layoutSortByName = (RelativeLayout) findViewById(R.id.layoutSortByName);
        layoutSortByNumber = (RelativeLayout) findViewById(R.id.layoutSortByNumber);

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        refreshInventoryCategoryProduct.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void registerEvents() {
        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down restarts the product list from page 0 with the current search
                // text. Returning false lets the EditText still handle the key.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    refreshProductInventory();
                }
                return false;
            }
        });

        edSearchCategoryProduct.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Same restart for the category list, using its own search box.
                    refreshProductCategoryInventory();
                }
                return false;
            }
        });

        imMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        imDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionImageDown();
            }
        });

        // Only the newly checked button acts. It shows its list and hides the other, and both
        // lists keep their loaded pages.
        btProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    layoutInventoryProduct.setVisibility(View.VISIBLE);
                    layoutInventoryProductCategory.setVisibility(View.GONE);
                }
            }
        });

        btProductCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    layoutInventoryProduct.setVisibility(View.GONE);
                    layoutInventoryProductCategory.setVisibility(View.VISIBLE);
                }
            }
        });

        layoutSortByName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a sort closes the sort panel, since the toggle expects it to be open,
                // and reloads both lists from page 0 in the new order.
                orderBy = "1";
                imSortByName.setVisibility(View.VISIBLE);
                imSortByNumber.setVisibility(View.GONE);
                menuDownSortInventory();
                refreshInventory();
            }
        });

        layoutSortByNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderBy = "2";
                imSortByName.setVisibility(View.GONE);
                imSortByNumber.setVisibility(View.VISIBLE);
                menuDownSortInventory();
                refreshInventory();
            }
        });

        // The next page is requested only when scrolling stops while the last row is visible. A
        // fling past the end therefore triggers one load, not one per scroll callback.
        listViewProductBalance.setOnScrollListener(new AbsListView.OnScrollListener() {
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (isBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isBottom = false; //we don't want refresh once again until all list fetched
                    loadDataProductInventory();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 20 rows, first visible 12, 8 visible gives 12 + 8 = 20 >= 20, so the
                // list is at the bottom. The totalItemCount > 0 test keeps an empty list from
                // counting as bottom.
                if (totalItemCount > 0 && totalItemCount <= (firstVisibleItem + visibleItemCount)) {
                    if (!isBottom) isBottom = true;
                } else isBottom = false;
            }
        });

        lvInventoryCategoryProduct.setOnScrollListener(new AbsListView.OnScrollListener() {
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (isBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isBottom = false; //we don't want refresh once again until all list fetched
                    loadDataProductCategoryInventory();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && totalItemCount <= (firstVisibleItem + visibleItemCount)) {
                    if (!isBottom) isBottom = true;
                } else isBottom = false;
            }
        });

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once because the progress dialog shows the load
                // instead.
                swipeContainer.setRefreshing(false);
                refreshProductInventory();
            }
        });

        refreshInventoryCategoryProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshInventoryCategoryProduct.setRefreshing(false);
                refreshProductCategoryInventory();
            }
        });

        // Tapping the dimmed backdrop closes whichever panel is open, through the same toggle as
        // the arrow.
        layoutOpacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionImageDown();
            }
        });

        layoutTranparentSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionImageDown();
            }
        });
    }

    /**
     * The arrow drives the locations panel when all locations are managed, and the sort panel
     * otherwise.
     */
    private void actionImageDown() {
        if (Session.isManageAllLocations()) {
            menuDownAction();
        } else {
            menuDownSortInventory();
        }
    }

    private void displayMenuExtra() {
        // Resource id 0 is passed because getView inflates its own row layout.
        MenuExtraListAdapter menuListAdapter = new MenuExtraListAdapter(InventoryActivity.this, 0, Session.getLocations());
        lvLocations.setAdapter(menuListAdapter);
    }

    /**
     * Rows of session locations with a check mark on the picked one. Because rows are recycled,
     * the selection lives in the activity fields selectedPosition and preVisibleIm rather than in
     * the views.
     */
    private class MenuExtraListAdapter extends ArrayAdapter<LocationModel> {

        public MenuExtraListAdapter(Context context, int textViewResourceId, List<LocationModel> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final LocationModel locationModel = getItem(position);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.listview_menu_extra, parent, false);
            }
            final TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
            final ImageView imCheck = (ImageView) convertView.findViewById(R.id.imCheck);

            // The first time row 0 is bound with nothing picked, it becomes the selection. This
            // matches the default locationId that onCreate takes from the first location.
            if (selectedPosition == -1 && position == 0) {
                selectedPosition = position;
                preVisibleIm = imCheck;
                imCheck.setVisibility(View.VISIBLE);
            }

            // A recycled view may still show another row's check, so visibility is reset on every
            // bind.
            imCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            if (position == selectedPosition) {
                preVisibleIm = imCheck;
            }

            tvName.setText(locationModel.getLocationName());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The previous check is hidden only when a different row is tapped; tapping
                    // the selected row leaves its check in place.
                    if (position != selectedPosition) {
                        if (preVisibleIm != null) {
                            preVisibleIm.setVisibility(View.GONE);
                        }
                    }
                    selectedPosition = position;
                    preVisibleIm = imCheck;
                    imCheck.setVisibility(View.VISIBLE);
                    locationId = locationModel.getLocationId();
                    // Closes the panel and reloads both lists for the chosen location.
                    menuExtraAction();
                }
            });
            return convertView;
        }
    }

    private void menuExtraAction() {
        actionImageDown();
        refreshInventory();
    }

    /**
     * Toggles the locations panel and flips clickdown, which the sort toggle also reads.
     */
    private void menuDownAction() {
        if (clickdown) {
            imDown.setImageResource(R.drawable.icon_up_white);
            layoutLocations.setVisibility(View.VISIBLE);
            clickdown = false;
        } else {
            imDown.setImageResource(R.drawable.icon_down_white);
            layoutLocations.setVisibility(View.GONE);
            clickdown = true;
        }
    }

    private void menuDownSortInventory() {
        if (clickdown) {
            imDown.setImageResource(R.drawable.icon_up_white);
            layoutSort.setVisibility(View.VISIBLE);
            clickdown = false;
        } else {
            imDown.setImageResource(R.drawable.icon_down_white);
            layoutSort.setVisibility(View.GONE);
            clickdown = true;
        }
    }

    private void clearProductInventoryAdapter() {
        currentPageProduct = 0;
        // Bumping the id makes handleMessage drop any reply still in flight from the old request.
        // Resetting the page restarts paging at 0.
        productRequestId++;
        if (listViewProductBalance.getAdapter() != null) {
            ((ProductBalanceAdapter) listViewProductBalance.getAdapter()).clear();
        }
    }

    private void loadDataProductInventory() {
        // Skips the request while one is running. isLoadingProduct is set and cleared by the worker
        // thread.
        if (isLoadingProduct) return;
        // The dialog is hidden when the reply is shown, in displayInventoryData.
        showBareProgressDialog();
        callServiceProductInventory();
    }

    private void clearProductCategoryInventoryAdapter() {
        currentPageProductCategory = 0;
        // Same as the product clear: the category page resets and stale category replies are
        // dropped.
        categoryRequestId++;
        if (lvInventoryCategoryProduct.getAdapter() != null) {
            ((ProductCategoryInventoryAdapter) lvInventoryCategoryProduct.getAdapter()).clear();
        }
    }

    private void loadDataProductCategoryInventory() {
        // Skips the request while a category fetch is running.
        if (isLoadingProductCategory) return;
        showBareProgressDialog();
        callServiceProductCategoryInventory();
    }

    private void refreshProductInventory() {
        clearProductInventoryAdapter();
        showBareProgressDialog();
        callServiceProductInventory();
    }

    private void refreshProductCategoryInventory() {
        clearProductCategoryInventoryAdapter();
        showBareProgressDialog();
        callServiceProductCategoryInventory();
    }

    /**
     * Restarts both lists from page 0; used after a sort change or a location pick.
     */
    private void refreshInventory() {
        clearProductInventoryAdapter();
        clearProductCategoryInventoryAdapter();
        showBareProgressDialog();
        callServiceProductInventory();
        callServiceProductCategoryInventory();
    }

    private void callServiceProductInventory() {
        // The id is read on the calling thread before the thread starts, so a later clear changes
        // productRequestId but not this reply's tag.
        final int requestId = productRequestId;
        Runnable processData = new Runnable() {
            @Override
            public void run() {
                isLoadingProduct = true;

                // Page and search text are read on the worker when it runs, not when the call is
                // made.
                Integer page = currentPageProduct;
                searchKeywordProduct = editTextSearch.getText().toString().trim();
                List<ViewProductBalance> result = null;
                try {
                    // A picked location (> 0) is queried; otherwise the session's own location is
                    // used.
                    if (locationId > 0) {
                        // The third argument is fixed at 0, and "1" selects the product listing.
                        result = RemoteCallerFactory.getSummaryRemoteCaller()
                                .getInventory(Session.getAccountId(), locationId, 0, searchKeywordProduct, page, "1", orderBy);
                    } else {
                        result = RemoteCallerFactory.getSummaryRemoteCaller()
                                .getInventory(Session.getAccountId(), Session.getLocationId(), 0, searchKeywordProduct, page, "1", orderBy);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    isLoadingProduct = false;
                    // The message is posted even after an exception, carrying a null result. When
                    // its id still matches, the dialog is hidden, nothing is appended and the page
                    // stays the same.
                    _handler.obtainMessage(MESSAGE_LOAD_INVENTORY_PRODUCT, requestId, 0, result).sendToTarget();
                }
            }
        };
        // load in a background thread
        Thread thread = new Thread(processData);
        thread.start();
    }

    private void callServiceProductCategoryInventory() {
        // Captured now so a category clear made later marks this reply as stale.
        final int requestId = categoryRequestId;
        Runnable processData = new Runnable() {
            @Override
            public void run() {
                isLoadingProductCategory = true;

                Integer page = currentPageProductCategory;
                searchKeywordProductCategory = edSearchCategoryProduct.getText().toString().trim();
                List<ViewProductBalance> result = null;
                try {
                    // A picked location (> 0) is queried; otherwise the session's own location is
                    // used.
                    if (locationId > 0) {
                        // "2" selects the category listing; the other arguments match the product
                        // call.
                        result = RemoteCallerFactory.getSummaryRemoteCaller()
                                .getInventory(Session.getAccountId(), locationId, 0, searchKeywordProductCategory, page, "2", orderBy);
                    } else {
                        result = RemoteCallerFactory.getSummaryRemoteCaller()
                                .getInventory(Session.getAccountId(), Session.getLocationId(), 0, searchKeywordProductCategory, page, "2", orderBy);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    isLoadingProductCategory = false;
                    // The message is posted even on failure, with a null result, so a matching
                    // reply still ends the wait.
                    _handler.obtainMessage(MESSAGE_LOAD_INVENTORY_PRODUCT_CATEGORY, requestId, 0, result).sendToTarget();
                }
            }
        };

        // load in a background thread
        Thread thread = new Thread(processData);
        thread.start();
    }

    /**
     * The first non-null page creates the adapter and later pages are appended to it. Example:
     * after pages 0 and 1 are shown, currentPageProduct is 2. A null result only hides the dialog.
     */
    private void displayInventoryData() {
        hideBareProgressDialog();
        if (resultInventoryProduct != null) {
            if (listViewProductBalance.getAdapter() == null) {
                ProductBalanceAdapter productBalanceAdapter = new ProductBalanceAdapter(getBaseContext(), 0, resultInventoryProduct);
                listViewProductBalance.setAdapter(productBalanceAdapter);
            } else {
                ((ProductBalanceAdapter) listViewProductBalance.getAdapter()).addAll(resultInventoryProduct);
            }
            currentPageProduct++;
        }
    }

    /**
     * Same paging as the product list, applied to the category list and its adapter.
     */
    private void displayInventoryProductCategory() {
        hideBareProgressDialog();
        if (resultInventoryProductCategory != null) {
            if (lvInventoryCategoryProduct.getAdapter() == null) {
                ProductCategoryInventoryAdapter productCategoryInventoryAdapter = new ProductCategoryInventoryAdapter(getBaseContext(), 0, resultInventoryProductCategory);
                lvInventoryCategoryProduct.setAdapter(productCategoryInventoryAdapter);
            } else {
                ((ProductCategoryInventoryAdapter) lvInventoryCategoryProduct.getAdapter()).addAll(resultInventoryProductCategory);
            }
            currentPageProductCategory++;
        }
    }

    /**
     * arg1 carries the request id captured at launch, and obj carries the fetched list, which may
     * be null.
     */
    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_LOAD_INVENTORY_PRODUCT:
                // Example: the first fetch is tagged 0, then Enter clears the list and the id
                // becomes 1; the reply tagged 0 is dropped.
                if (msg.arg1 != productRequestId) break;
                resultInventoryProduct = (List<ViewProductBalance>) msg.obj;
                displayInventoryData();
                break;
            case MESSAGE_LOAD_INVENTORY_PRODUCT_CATEGORY:
                // Stale category replies are dropped the same way, against categoryRequestId.
                if (msg.arg1 != categoryRequestId) break;
                resultInventoryProductCategory = (List<ViewProductBalance>) msg.obj;
                displayInventoryProductCategory();
                break;
        }
    }
}
