/*
 * Sell screen listing products from the local data controller in pages of 60, filtered as the user
 * types. Tapping a product adds one unit to the shared invoice and animates its image towards the
 * order counter. The pay bar computes the paid amount and change, and passes them to
 * callbackPaymentInvoice. initProducts loads the first page on a worker thread and reports through
 * _handler. isLoading blocks searches and paging while that load runs, and searchPending replays
 * the latest keyword after it ends. Searching and paging query on the calling thread. currentPage
 * and searchKeyword are shared by every query path.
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

public class OrderActivity extends BaseSellActivity implements DialogCallback.ProductCallback,
        ez.andm.pos.adapter.Callback.InvoiceCallback {
    private ImageView imageViewMenu;
    private TextView tvNumberDetails, tvPrice, tvCurrentOrder;
    private ListView lvProduct;
    private List<ProductModel> productModels;
    private ProductListAdapter productAdapter;
    private EditText editTextSearch;
    /**
     * Latest trimmed search text, used by paging so that further pages match the current filter;
     * initProducts resets it to the empty string.
     */
    private String searchKeyword = "";
    /**
     * Number of non-empty pages shown for the current query, used as the page index of the next
     * paging query; for example, it is 1 after a first page of 60.
     */
    private Integer currentPage = 0;
    /**
     * Set when a search arrives during a load; handleMessage replays it with searchKeyword, so
     * only the last keyword typed during the load is searched.
     */
    private boolean searchPending = false;
    private RelativeLayout layoutPay;
    private TextView tvPayment;

    @Override
    protected void handleMessage(Message msg) {
        // The base handler runs first. Either answer of initProducts ends its load, only
        // GET_PRODUCT_SUCCESS replaces the list, and a search typed meanwhile then runs.
        super.handleMessage(msg);
        if (msg.what == GET_PRODUCT_SUCCESS || msg.what == GET_PRODUCT_ERROR) {
            isLoading = false;
        }
        if (msg.what == GET_PRODUCT_SUCCESS) {
            clearProductAdapter();
            displayProducts(productModels);
        }
        if (searchPending && !isLoading) {
            searchPending = false;
            searchProducts(searchKeyword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell);
        this.initializeControls();
        this.registerEvents();
        this.displayInfo();
        this.checkPos();
    }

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
            public void onClick(View arg0) {
                hideSoftKeyboard();
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    private void registerEventListView() {
        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductModel productModel = (ProductModel) parent.getItemAtPosition(position);
                // Each tap adds a quantity of one, so tapping a product three times adds three
                // units.
                addProductToInvoice(productModel, BigDecimal.ONE, false);

                ImageView imProduct = (ImageView) view.findViewById(R.id.imProduct);
                runAnimation(imProduct);
            }
        });
        lvProduct.setOnScrollListener(new AbsListView.OnScrollListener() {
            boolean isBottom = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (isBottom && scrollState == SCROLL_STATE_IDLE) {
                    isBottom = false;
                    // Paging runs only when scrolling stops at the bottom, and the last row counts
                    // as the bottom; for example, with 60 rows, first visible 52 and 8 visible, 60
                    // <= 60.
                    updateListPaging();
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
    }

    private void registerEventSearch() {
        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable paramEditable) {
                String keyword = editTextSearch.getText().toString().trim();
                searchKeyword = keyword;
                // Runs on every edit, including the programmatic setText("") below, so pressing
                // Done clears the box and searches with the empty keyword, which lists all
                // products again.
                searchProducts(searchKeyword);
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editTextSearch.setText("");
                    editTextSearch.clearFocus();
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of the action still happens.
                return false;
            }
        });
    }

    private void registerEventPay() {
        layoutPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying needs at least one invoice line; otherwise only a toast is shown.
                if (invoice == null || invoice.getDetails() == null || invoice.getDetails().size() <= 0) {
                    showToast(R.string.error_order_detail_empty);
                    return;
                }

                String payType;
                // An unpaid invoice is offered as a cash payment; any other payment type is passed
                // on unchanged.
                if (MiddleConsts.PAYMENT_TYPE_NOT_PAID.equals(invoice.getPaymentType())) {
                    payType = MiddleConsts.PAYMENT_TYPE_CASH;
                } else {
                    payType = invoice.getPaymentType();
                }

                BigDecimal payAmount = invoice.getPaymentByCash().add(invoice.getPaymentByBank());
                // Example: cash 100 plus bank 50 gives payAmount 150; for an amount of 120,
                // payBack is 30.
                BigDecimal payBack = payAmount.subtract(invoice.getAmount());

                // An edited invoice with a positive amount uses the amount paid before the edit;
                // for example, an old payment of 200 and an amount of 120 give change 80.
                if (invoice.isEditing() && invoice.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                    payAmount = invoice.getOldPayAmount();
                    payBack = payAmount.subtract(invoice.getAmount());
                }
                callbackPaymentInvoice(payType, payAmount, payBack);
            }
        });
    }

    private void registerEventEdit() {
        tvCurrentOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewInvoiceInfo();
            }
        });
        tvNumberDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewInvoiceInfo();
            }
        });
    }

    public void displayInfo() {
        tvPayment.setText(R.string.order_pay);
        tvCurrentOrder.setText(R.string.current_order);
    }

    @Override
    protected void initDataSell() {
        // The product load starts first and runs in the background while the invoice is restored
        // from the session or a new order begins.
        this.initProducts();
        if (Session.getInvoice() != null) {
            OrderActivity.invoice = Session.getInvoice();
            updateInvoiceInfo();
        } else {
            beginNewOrder();
        }
    }

    private void viewInvoiceInfo() {
        if (invoice == null) {
            return;
        }
        displayInvoice();
    }

    @Override
    protected void displayInvoice() {
        Intent intent = new Intent(this, ViewDetailActivity.class);
        // The request code is MiddleConsts.RESULT_RELOAD_INVOICE_NO, and the detail screen's
        // result code decides what onActivityResult does.
        startActivityForResult(intent, MiddleConsts.RESULT_RELOAD_INVOICE_NO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a YES result refreshes the counters; every other result is passed to the ZaloPay
        // SDK so it can finish its payment flow.
        if (resultCode == MiddleConsts.RESULT_RELOAD_INVOICE_YES) {
            updateInvoiceInfo();
        } else {
            ZaloPaySDK.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void updateInvoiceInfo() {
        String numberDetails, price;

        if (invoice != null) {
            // Example: a quantity of 3 is shown as "[3]", in the form FormatUtil produces; with no
            // invoice the counters show "" and "0".
            numberDetails = String.format("[%s]", FormatUtil.bigDecimalToFormatString(invoice.getQuantity()));
            price = FormatUtil.bigDecimalToFormatString(invoice.getAmount());
        } else {
            numberDetails = "";
            price = "0";
        }
        tvNumberDetails.setText(numberDetails);
        tvPrice.setText(price);
    }

    private void runAnimation(final ImageView imageView) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    CircleAnimationUtil circleAnimationUtil = new CircleAnimationUtil();
                    // The tapped row's image flies to the quantity counter in 200 ms, and the
                    // counter then plays the translate animation.
                    circleAnimationUtil.attachActivity(OrderActivity.this).setTargetView(imageView)
                            .setMoveDuration(200).setDestView(tvNumberDetails)
                            .setAnimationListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    Animation anim = AnimationUtils.loadAnimation(OrderActivity.this,
                                            R.anim.translate);
                                    anim.setRepeatMode(Animation.RESTART);
                                    // A repeat count of 1 makes the counter's animation play
                                    // twice, the first run plus one repeat.
                                    anim.setRepeatCount(1);
                                    tvNumberDetails.clearAnimation();
                                    tvNumberDetails.startAnimation(anim);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).startAnimation();
                } catch (Exception e) {
                    // Animation failures are logged and do not affect the product already added.
                    LogUtil.createLog(e);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The progress dialog is dismissed before the activity pauses, so it is not left showing
        // over a paused screen.
        if (_progressDialog != null && _progressDialog.isShowing()) {
            _progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void callbackChangeProduct() {
        // After a product change the list reloads from page 0 with no keyword.
        initProducts();
    }

    @Override
    public void onBackPressed() {
        // Admin managers go back to the main screen, with a slide matching the opposite direction;
        // other users simply close this screen.
        if (Session.isAdminManager()) {
            EzApplication.instance.displayMain();
            this.finish();
            this.overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
        } else {
            this.finish();
            this.overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
        }
    }

    @Override
    protected void initProducts() {
        // The flag is set before the thread starts, so searches typed right away are held as
        // pending rather than run against the old list.
        isLoading = true;
        searchKeyword = "";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    isLoading = true;
                    currentPage = 0;
                    productModels = DalController.getProductController(OrderActivity.this).searchProducts(
                            Session.getAccountId(), Session.getLocationId(), "", currentPage,
                            60);
                    // The outcome arrives in handleMessage, which clears isLoading and replaces
                    // the rows with this page.
                    _handler.sendEmptyMessage(GET_PRODUCT_SUCCESS);
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                    _handler.sendEmptyMessage(GET_PRODUCT_ERROR);
                }
            }
        }).start();
    }

    public void clearProductAdapter() {
        if (productAdapter != null) {
            productAdapter.clear();
        }
    }

    public void displayProducts(List<ProductModel> items) {
        // An empty or null page returns early without advancing currentPage, so the next bottom
        // scroll queries the same page again.
        if (items == null || items.size() == 0) {
            return;
        }

        if (productAdapter == null) {
            // The adapter is created on the first non-empty page and reused afterwards.
            productAdapter = new ProductListAdapter(OrderActivity.this, 0, items);
            lvProduct.setAdapter(productAdapter);
        } else {
            productAdapter.addAll(items);
        }

        currentPage++;
    }

    private void searchProducts(String strSearch) {
        // Searches wait while a load is running and run once it ends. They also need a current
        // POS.
        if (isLoading) {
            searchPending = true;
            return;
        }

        if (Session.getCurrentPos() != null) {
            loadProducts(strSearch);
        }
    }

    public void loadProducts(String strSearch) {
        try {
            // Starts the keyword's results from page 0 and replaces the rows; if nothing matches,
            // the list is left empty and currentPage stays 0.
            currentPage = 0;
            productModels = DalController.getProductController(this).searchProducts(Session.getAccountId(),
                    Session.getLocationId(), strSearch, currentPage, 60);

            clearProductAdapter();
            displayProducts(productModels);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    private void updateListPaging() {
        if (isLoading) {
            // Skipped while the background load runs; the finally block always releases the flag,
            // even when the query throws.
            return;
        }
        try {
            isLoading = true;
            // Queried on the calling thread; for example, with currentPage 1 and keyword "tea" it
            // fetches the second page of 60 matches and appends it.
            List<ProductModel> products = DalController.getProductController(this).searchProducts(
                    Session.getAccountId(), Session.getLocationId(), searchKeyword, currentPage,
                    60);
            displayProducts(products);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        } finally {
            isLoading = false;
        }
    }

    @Override
    public void callbackEditInvoice() {
        // A change to the invoice only refreshes the quantity and price counters.
        updateInvoiceInfo();
    }
}
