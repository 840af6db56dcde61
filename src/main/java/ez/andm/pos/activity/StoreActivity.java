/*
 * Drives the sell screen: a searchable, paged product list whose rows add one unit to the current
 * invoice, plus a summary bar that shows the item count and total, opens the detail screen or
 * starts payment. initProducts fetches the first page on a worker thread and delivers it through
 * handleMessage. Keyword searches and later pages are fetched synchronously on the calling thread.
 * The shared isLoading flag orders these paths: a search typed during the background load is
 * deferred through searchPending and replayed once the load's message arrives. currentPage counts
 * the non-empty pages shown since the last reset and is the next page index requested.
 */
package ez.andm.pos.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.models.ProductModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductListAdapter;
import ez.andm.pos.animation.transition.CircleAnimationUtil;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import vn.weldalia.sdk.ZaloPaySDK;

public class StoreActivity extends BaseSellActivity implements DialogCallback.ProductCallback,
        ez.andm.pos.adapter.Callback.InvoiceCallback {

    /**
     * Result of the latest first-page query; the worker thread in initProducts writes it, and
     * handleMessage reads it after the success message is posted.
     */
    private List<ProductModel> productModels;
    private ProductListAdapter productAdapter;
    /**
     * Trimmed text of the search box, reused by initProducts, the deferred search and paging so
     * all three query the same keyword.
     */
    private String searchKeyword = "";
    /**
     * Next page index to request. It is reset to 0 before each fresh load and advanced by
     * displayProducts only for non-empty results, so after a first page of rows it is 1.
     */
    private Integer currentPage = 0;
    /**
     * Set when a search arrives while isLoading is true; handleMessage then replays one search
     * with the latest searchKeyword.
     */
    private boolean searchPending = false;
    private ImageView imageViewMenu;
    private ListView lvProduct;
    private TextView tvCurrentOrder, tvNumberDetails, tvPrice, tvPayment;
    private RelativeLayout layoutPay;
    private EditText editTextSearch;

    /**
     * Runs on the handler's thread after initProducts. GET_PRODUCT_SUCCESS means the first page
     * loaded. GET_PRODUCT_ERROR (failure) keeps the current list.
     */
    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
        // Cleared on both outcomes; if the error message left it set, every later search and
        // scroll page would be refused.
        if (message.what == GET_PRODUCT_SUCCESS || message.what == GET_PRODUCT_ERROR) {
            isLoading = false;
        }

        // currentPage is zeroed before displaying so displayProducts leaves it at 1 when the first
        // page has rows, and at 0 when it is empty.
        if (message.what == GET_PRODUCT_SUCCESS) {
            currentPage = 0;
            clearProductAdapter();
            displayProducts(productModels);
        }
        // Runs after isLoading is cleared above; the replayed search uses whatever keyword was
        // typed last, since intermediate keystrokes only overwrote searchKeyword.
        if (searchPending && !isLoading) {
            searchPending = false;
            searchProducts(searchKeyword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell);

        // Views must be looked up before registerEvents attaches listeners to them and before
        // displayInfo writes their labels.
        initializeControls();
        registerEvents();
        displayInfo();
        checkPos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initWalkme();
    }

    /**
     * Initialize controls In the current UI
     */
    private void initializeControls() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        imageViewMenu = (ImageView) findViewById(R.id.imageViewMenu);
        lvProduct = (ListView) findViewById(R.id.lvProduct);
        tvCurrentOrder = (TextView) findViewById(R.id.tvCurrentOrder);
        tvNumberDetails = (TextView) findViewById(R.id.tvNumberDetails);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        layoutPay = (RelativeLayout) findViewById(R.id.layoutPay);
        editTextSearch = (EditText) findViewById(R.id.editTextSearch);
        tvPayment = (TextView) findViewById(R.id.tvPayment);
    }

    private void registerEvents() {
        registerEventMenu();
        registerEventListView();
        registerEventSearch();
        registerEventPay();
        registerEventEdit();
    }

    private void registerEventMenu() {
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    private void registerEventListView() {
        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap adds a quantity of one of the tapped product to the current invoice.
                ProductModel model = (ProductModel) adapterView.getItemAtPosition(i);
                addProductToInvoice(model, BigDecimal.ONE, true);

                // While the selling guide is active, a product tap advances the walkthrough to its
                // second step.
                if (Session.isShowingGuideSell()) {
                    showWalkme(2);
                }
                // The row's own image is flown toward the item counter as feedback for the added
                // product.
                ImageView imProduct = (ImageView) view.findViewById(R.id.imProduct);
                runAnimation(imProduct);
            }
        });
        lvProduct.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers that the last row has come into view, so paging waits until scrolling
            // stops instead of firing on every scroll callback.
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (isBottom) {
                    // The next page loads only once scrolling settles at the bottom; isBottom is
                    // reset first so a single stop triggers a single load.
                    if (i == SCROLL_STATE_IDLE) {
                        isBottom = false;
                        updateListPaging();
                    }
                }
            }

            public void onScroll(AbsListView absListView, int first, int visible, int total) {
                // The last row is visible when first + visible reaches total, e.g. total 60, first
                // 52, visible 8 gives 60 <= 60; an empty list (total 0) never counts as bottom.
                if (total > 0 && (total <= first + visible)) {
                    if (!isBottom) {
                        isBottom = true;
                    }
                } else {
                    // Scrolling back up clears the flag, so an idle state away from the bottom
                    // loads nothing.
                    isBottom = false;
                }
            }
        });
    }

    private void registerEventSearch() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, reruns the search from page 0; an empty
                // keyword is passed through unchanged.
                searchKeyword = editTextSearch.getText().toString().trim();
                searchProducts(searchKeyword);
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing the text fires afterTextChanged, so Done also resets the list to
                    // the unfiltered search; returning false lets the default editor action
                    // handling still run.
                    editTextSearch.setText("");
                    editTextSearch.clearFocus();
                    hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    private void registerEventPay(){
        layoutPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment needs at least one detail line; a null invoice, a missing detail list or
                // an empty list only shows an error toast.
                if(invoice == null || invoice.getDetails() == null || invoice.getDetails().size() <= 0){
                    showToast(R.string.error_detail_empty);
                }else{
                    actionPay(false);
                }
            }
        });
    }

    private void registerEventEdit(){
        // Both the order label and the item counter open the detail screen.
        tvCurrentOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewInvoiceInfo();
            }
        });
        tvNumberDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewInvoiceInfo();
            }
        });
    }

    /**
     * Set the labels of the sell screen
     */
    public void displayInfo() {
        tvPayment.setText(R.string.sell_pay);
        tvCurrentOrder.setText(R.string.current_invoice);
    }

    @Override
    protected void initDataSell(){
        // initProducts returns as soon as its thread starts, so the new invoice is begun before
        // the product list arrives.
        initProducts();
        beginNewInvoice();
    }

    private void viewInvoiceInfo(){
        // Without an invoice the detail screen is not opened at all.
        if(invoice == null){
            return;
        }
        displayInvoice();
    }

    @Override
    protected void displayInvoice(){
        Intent intent = new Intent(this, ViewDetailActivity.class);
        // The request code is not checked on return; onActivityResult decides by the result code
        // that ViewDetailActivity sets.
        startActivityForResult(intent, MiddleConsts.RESULT_RELOAD_INVOICE_NO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ViewDetailActivity returns RESULT_RELOAD_INVOICE_YES after closing with its back arrow
        // or deleting all lines; any other result is forwarded to the ZaloPay SDK so its own
        // activity results are delivered.
        if(resultCode == MiddleConsts.RESULT_RELOAD_INVOICE_YES){
            updateInvoiceInfo();
        }else{
            ZaloPaySDK.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void updateInvoiceInfo(){
        if(invoice != null){
            // The quantity is wrapped in brackets, e.g. a quantity of 3 is shown as [3] in
            // FormatUtil's number format.
            String number = String.format("[%s]", FormatUtil.bigDecimalToFormatString(invoice.getQuantity()));
            String pay = FormatUtil.bigDecimalToFormatString(invoice.getAmount());
            tvNumberDetails.setText(number);
            tvPrice.setText(pay);
        }else{
            // With no invoice the counter is blanked and the total reads 0.
            tvNumberDetails.setText("");
            tvPrice.setText("0");
        }
    }

    private void runAnimation(final ImageView imProduct) {
        StoreActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from building or running the flight animation is logged and
                    // swallowed; the product the caller already added stays on the invoice.
                    new CircleAnimationUtil().attachActivity(StoreActivity.this)
                            .setTargetView(imProduct)
                            .setMoveDuration(200)
                            .setDestView(tvNumberDetails)
                            .setAnimationListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // After the flight lands, the counter plays R.anim.translate
                                    // twice (a repeat count of 1 means one extra run);
                                    // clearAnimation first stops a bounce still running from an
                                    // earlier tap.
                                    Animation animation = AnimationUtils.loadAnimation(StoreActivity.this, R.anim.translate);
                                    animation.setRepeatMode(Animation.RESTART);
                                    animation.setRepeatCount(1);
                                    tvNumberDetails.clearAnimation();
                                    tvNumberDetails.startAnimation(animation);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            })
                            .startAnimation();
                } catch (Exception ex) {
                    LogUtil.createLog(ex);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Dismissed before super.onPause so the dialog is not left showing over an activity that
        // is leaving the foreground.
        if (_progressDialog != null && _progressDialog.isShowing()) {
            _progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void callbackChangeProduct() {
        // A product was changed through a dialog, so the first page is reloaded with the current
        // keyword.
        initProducts();
    }

    @Override
    public void onBackPressed() {
        // Administrators return to the main menu screen
        if (Session.isAdminManager()) {
            EzApplication.instance.displayMain();
            this.finish();
            overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
        } else {
            // Other users just close this screen, with the transition running in the opposite
            // direction from the admin branch.
            this.finish();
            overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
        }

    }

    /**
     * Loads page 0 for the current searchKeyword off the UI thread and reports through _handler:
     * GET_PRODUCT_SUCCESS on success, GET_PRODUCT_ERROR on failure.
     */
    @Override
    protected void initProducts() {
        // Blocks searchProducts and paging while this load runs. handleMessage clears it again
        // when the message arrives.
        isLoading = true;
        // Captured now so the worker queries the text current at start; later typing is handled
        // through searchPending instead.
        final String keyword = searchKeyword;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Always page 0 with a page size of 60, the same size used by searches and
                    // paging.
                    productModels = DalController.getProductController(StoreActivity.this)
                            .searchProducts(Session.getAccountId(), Session.getLocationId(), keyword, 0, 60);
                    _handler.sendEmptyMessage(GET_PRODUCT_SUCCESS);
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                    // On failure productModels keeps its previous value and the list on screen is
                    // left untouched.
                    _handler.sendEmptyMessage(GET_PRODUCT_ERROR);
                }
            }
        }).start();
    }

    public void clearProductAdapter() {
        // Empties the existing adapter rather than replacing it, so the ListView keeps the same
        // adapter instance.
        if (productAdapter != null) {
            productAdapter.clear();
        }
    }

    public void displayProducts(List<ProductModel> products) {
        // Null or empty results change nothing: the adapter is untouched and currentPage does not
        // advance, so the next scroll to the bottom asks for the same page again.
        if (products != null && products.size() != 0) {
            if (productAdapter == null) {
                // The first non-empty result creates and binds the adapter; later results are
                // appended with addAll.
                productAdapter = new ProductListAdapter(this, 0, products);
                lvProduct.setAdapter(productAdapter);
            } else {
                productAdapter.addAll(products);
            }
            currentPage++;
        }
    }

    private void searchProducts(String strSearch){
        // While the background first-page load runs, the search is deferred instead of running
        // alongside it.
        if(isLoading){
            searchPending = true;
            return;
        }
        // Without a current POS no search runs and the list keeps its previous contents.
        if(Session.getCurrentPos() != null) {
            loadProducts(strSearch);
        }
    }

    public void loadProducts(String strSearch) {
        try {
            // Unlike initProducts, this query runs synchronously on the calling thread.
            currentPage = 0;
            productModels = DalController.getProductController(StoreActivity.this)
                    .searchProducts(Session.getAccountId(), Session.getLocationId(), strSearch, currentPage, 60);

            // Old rows are cleared only after the query returns; if it throws, the previous list
            // stays visible.
            clearProductAdapter();
            displayProducts(productModels);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    private void updateListPaging() {
        // Refused during the background first-page load, since that load resets currentPage and
        // clears the list when it finishes.
        if(isLoading){
            return;
        }
        try{
            // The flag covers the synchronous query and is cleared in finally even if the query
            // throws.
            isLoading = true;
            // Requests page currentPage for the current keyword, e.g. page 1 after a first page of
            // 60 rows, and appends it to the list.
            List<ProductModel> models = DalController.getProductController(StoreActivity.this)
                    .searchProducts(Session.getAccountId(), Session.getLocationId(), searchKeyword, currentPage, 60);
            displayProducts(models);
        }catch(Exception e){
            EzTracker.getInstance().trackException(e);
        }finally {
            isLoading = false;
        }
    }

    @Override
    public void callbackEditInvoice() {
        // Called after an invoice line is edited, so the summary bar shows the new count and
        // total.
        updateInvoiceInfo();
    }

}
