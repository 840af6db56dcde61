/*
 * Lists the products for the session's account and location in pages of 60, filtered by the search
 * text, with pull-to-refresh, scroll-to-bottom paging and an add menu that opens an edit dialog
 * for a product ("1") or a service ("3"). The first load and each swipe refresh query on a worker
 * thread and post GET_PRODUCT_SUCCESS or GET_PRODUCT_ERROR to handleMessage, which shows the
 * result on the UI thread. Search, paging and post-edit reloads query directly on the UI thread.
 * currentPage is shared by all of these: every fresh load resets it to 0, and displayProducts
 * advances it after each non-empty page. The isLoading flag and the refresh spinner gate search
 * and paging, and a search typed during a background load is replayed afterwards.
 */
package ez.andm.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.models.ProductModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductListAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.dialog.DialogProductEdit;
import ez.andm.pos.track.EzTracker;
import ez.andm.security.AuthProvider;

import java.util.List;

public class ProductActivity extends BaseSellActivity implements DialogCallback.ProductEditCallback {
    //===============================> Variables
    private ImageView imAdd, imMenu; // Menu
    private ListView listViewProduct;
    private LinearLayout layoutProductType, layoutAddProduct, layoutAddService, layoutOpacity;
    private EditText editTextSearch;
    private SwipeRefreshLayout swipeContainer;
    private ProductListAdapter productAdapter;
    private DialogProductEdit dialogProductEdit;

    /**
     * Holds the page fetched by the worker thread until handleMessage displays it. loadProducts
     * also overwrites it.
     */
    private List<ProductModel> productModels;
    /**
     * The index of the next page to request. Example: after pages 0 and 1 (60 rows each) are shown
     * it is 2, so the next bottom scroll asks for rows 121 to 180.
     */
    private Integer currentPage = 0;
    /**
     * The latest trimmed search text. Refresh, paging and post-edit reloads all reuse it, so they
     * keep the active filter.
     */
    private String searchKeyword = "";
    /**
     * True while the product/service menu is hidden; menuDownAction flips it on every call.
     */
    private boolean clickdown = true;
    /**
     * Set when a search arrives while a load or refresh is running.
     */
    private boolean searchPending = false;

    //===============================> Overrides
    protected final int GET_PRODUCT_SUCCESS = 1;
    protected final int GET_PRODUCT_ERROR = 2;

    /**
     * Receives the result posted by the background thread in initData. The spinner stops and
     * isLoading is cleared for both messages. Only success rebuilds the list from this result, so
     * an error keeps the rows already shown unless a search typed meanwhile reloads them.
     */
    @Override
    protected void handleMessage(Message msg) {
        swipeContainer.setRefreshing(false);
        isLoading = false;
        if (msg.what == GET_PRODUCT_SUCCESS) {
            clearProductAdapter();
            displayProducts(productModels);
        }
        // Only the latest keyword is replayed, so many keystrokes during one background load
        // collapse into a single query.
        if (searchPending) {
            searchPending = false;
            loadProducts(searchKeyword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        initializeControls();
        registerEvents();
        // Only decides whether the add button is visible. It runs before the first load and does
        // not depend on it.
        checkStoreConfig();
        initData();
        initWalkme();
    }

    //===============================> Methods
    private void initializeControls() {
        imMenu = (ImageView) findViewById(R.id.imageViewMenu);
        imAdd = (ImageView) findViewById(R.id.imAdd);
        layoutProductType = (LinearLayout) findViewById(R.id.layoutProductType);
        layoutAddProduct = (LinearLayout) findViewById(R.id.layoutAddProduct);
        layoutAddService = (LinearLayout) findViewById(R.id.layoutAddService);
        layoutOpacity = (LinearLayout) findViewById(R.id.layoutOpacity);
        editTextSearch = (EditText) findViewById(R.id.editTextSearch);
        listViewProduct = (ListView) findViewById(R.id.listViewProduct);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void registerEvents() {
        imMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
        imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDownAction();
            }
        });
        layoutOpacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDownAction();
            }
        });

        // Swipe Container
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        registerEventAdd();
        registerEventListView();
        registerEventSearch();
    }

    private void initData() {
        // The spinner is set before the thread starts, so a search typed right away already finds
        // isRefreshing true and is deferred, even before the worker sets isLoading.
        swipeContainer.setRefreshing(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    isLoading = true;
                    // Every refresh restarts at page 0. handleMessage then clears the list and
                    // displayProducts moves currentPage to 1.
                    currentPage = 0;
                    productModels = DalController.getProductController(ProductActivity.this).searchProducts(Session.getAccountId(), Session.getLocationId(), searchKeyword, currentPage, 60);
                    _handler.sendEmptyMessage(GET_PRODUCT_SUCCESS);
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                    _handler.sendEmptyMessage(GET_PRODUCT_ERROR);
                } finally {
                    isLoading = false;
                }
            }
        }).start();
    }

    public void clearProductAdapter() {
        if (productAdapter != null) {
            productAdapter.clear();
        }
    }

    public void displayProducts(List<ProductModel> productModels) {
        // A null or empty page leaves the list untouched and does not advance currentPage, so once
        // the last page is reached, a further bottom scroll requests the same index again.
        if (productModels == null || productModels.size() == 0) return;
        // The adapter is created once, on the first non-empty page. Later loads reuse it through
        // clear and addAll instead of replacing it.
        if (productAdapter == null) {
            productAdapter = new ProductListAdapter(this, 0, productModels);
            listViewProduct.setAdapter(productAdapter);
        } else {
            productAdapter.addAll(productModels);
        }
        // Next page
        currentPage++;
    }

    private void checkStoreConfig() {
        // The add button shows for an admin, an admin manager, or a user with the "CD003" access
        // code, and is hidden for everyone else.
        if (Session.getIsAdmin() || Session.isAdminManager() || AuthProvider.hasAccess("CD003")) {
            imAdd.setVisibility(View.VISIBLE);
        } else {
            imAdd.setVisibility(View.GONE);
        }
    }

    private void menuDownAction() {
        // Each call toggles the menu and shows a different walkthrough step depending on the
        // direction.
        if (clickdown) {
            layoutProductType.setVisibility(View.VISIBLE);
            clickdown = false;
            // WalkMe
            showWalkme(22);
        } else {
            layoutProductType.setVisibility(View.GONE);
            clickdown = true;
            // WalkMe
            showWalkme(21);
        }
    }

    private void registerEventAdd() {
        layoutAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu before the dialog opens, so an open menu is hidden behind the
                // dialog rather than left showing.
                menuDownAction();
                // New items use type "1" for a product and "3" for a service. Tapping an existing
                // row always opens the editor with "1".
                displayProductEdit(null, "1");
            }
        });
        layoutAddService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDownAction();
                displayProductEdit(null, "3");
            }
        });
    }

    private void displayProductEdit(ProductModel productModel, String productType) {
        // Show dialog to create or edit a product
        dialogProductEdit = new DialogProductEdit(this, this, productModel, productType, this);
        dialogProductEdit.show();
    }

    private void registerEventListView() {
        // On item click
        listViewProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                if (productAdapter != null) {
                    ProductModel productModel = productAdapter.getItem(position);
                    if (productModel != null) {
                        displayProductEdit(productModel, "1");
                    }
                }
            }
        });
        // Add paging
        listViewProduct.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers that the end of the list was reached during the scroll, so paging runs
            // once, when scrolling stops (state 0 is the idle state), and not on every scroll
            // callback.
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView arg0, int state) {
                if (isBottom == true && state == 0) {
                    isBottom = false;
                    updateListPaging();
                }
            }

            @Override
            public void onScroll(AbsListView view,
                                 int first,
                                 int cur,
                                 int last) {
                // The three values are the first visible row, the count of visible rows and the
                // total rows. Example: 60 rows with rows 52 to 59 showing gives 60 <= 52 + 8, so
                // the bottom is reached. A total of 0 never counts as the bottom.
                if (last > 0 && last <= first + cur) {
                    if (isBottom == false) isBottom = true;
                } else {
                    isBottom = false;
                }
            }
        });
    }

    private void registerEventSearch() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = editTextSearch.getText().toString().trim();
                // Runs a query on the UI thread on every text change. While another load is in
                // progress it runs once that load ends.
                searchProducts(searchKeyword);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing the field fires afterTextChanged with an empty keyword, so pressing
                // Done also reloads the unfiltered list. Returning false leaves the keyboard's
                // default action in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editTextSearch.setText("");
                    editTextSearch.clearFocus();
                    hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    private void searchProducts(String strSearch) {
        // The query is deferred, not dropped; handleMessage replays it with the latest
        // searchKeyword.
        if (isLoading || swipeContainer.isRefreshing()) {
            searchPending = true;
            return;
        }
        loadProducts(strSearch);
    }

    public void loadProducts(String strSearch) {
        try {
            currentPage = 0;
            // The query runs before the list is cleared, so a failing query keeps the old rows. An
            // empty result clears the list, and displayProducts then returns early, leaving
            // currentPage at 0.
            productModels = DalController.getProductController(this).searchProducts(Session.getAccountId(), Session.getLocationId(), strSearch, currentPage, 60);
            clearProductAdapter();
            displayProducts(productModels);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    private void updateListPaging() {
        // isLoading is held for the whole call, so a refresh or search arriving meanwhile is not
        // mixed with the appended page.
        if (isLoading || swipeContainer.isRefreshing()) return;
        try {
            isLoading = true;
            // Asks for page currentPage with the current keyword and appends it. displayProducts
            // advances the page only when rows came back.
            displayProducts(DalController.getProductController(this).searchProducts(Session.getAccountId(), Session.getLocationId(), searchKeyword, currentPage, 60));
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        } finally {
            isLoading = false;
        }
    }

    //===============================> Callback
    @Override
    public void callbackEditProduct() {
        // Reloads page 0 with the current filter, so an edited or new product appears under the
        // active search.
        hideWalkme();
        loadProducts(searchKeyword);
    }

    //===============================> Event result
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // While the edit dialog is open, it handles the permission result itself; the base
        // handling runs only when no dialog is showing.
        if (dialogProductEdit != null && dialogProductEdit.isShowing()) {
            dialogProductEdit.onRequestPermissionsResult();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image-picker result is passed to the edit dialog, and only if one has been
        // created. Other request codes are not handled here.
        if (requestCode == MiddleConsts.REQUEST_SELECT_IMAGE && dialogProductEdit != null) {
            dialogProductEdit.onActivityResult(requestCode, resultCode, data);
        }
    }
}
