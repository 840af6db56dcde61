/*
 * Shows the product categories for the session's account and location in a searchable list and
 * reports the row the user picks. The constructor loads every category synchronously with an empty
 * keyword. After that, each text change starts a GetDataTask that queries in the background and
 * rebuilds the adapter. Picking a row passes its model to the callback and dismisses the dialog.
 * The isLoading flag is shared by the initial load, the search guard and the task.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.biz.core.DalController;
import ez.andm.models.ProductCategoryModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductCategoryAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback.ProductCategoryCallback;
import ez.andm.pos.track.EzTracker;

import java.math.BigInteger;
import java.util.List;

public class DialogProductCategory extends BaseDialog {

    private ImageView imBack;
    private EditText editTextSearch;
    private ListView listViewChoice;

    private Context context;
    private String searchKeyword = "";
    /**
     * Stays ZERO when null is passed in, and is handed to each adapter that setAdapter creates.
     */
    private BigInteger productCategoryId = BigInteger.ZERO;
    private ProductCategoryAdapter adapter;
    private ProductCategoryCallback chooseCallback;

    public DialogProductCategory(Context context, BigInteger productCategoryId, ProductCategoryCallback callback) {
        super(context, R.style.DialogThemeEz);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_product_child);
        this.context = context;
        if(productCategoryId != null){
            this.productCategoryId = productCategoryId;
        }
        this.chooseCallback = callback;

        this.initializeControls();
        this.registerEvents();
        this.init();
    }

    private void initializeControls() {
        imBack = (ImageView) this.findViewById(R.id.imBack);
        editTextSearch = (EditText) this.findViewById(R.id.editTextSearch);
        listViewChoice = (ListView) this.findViewById(R.id.listViewChoice);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogProductCategory.this.cancel();
            }
        });

        registerEventListView();
        registerEventSearch();
    }

    private void registerEventListView() {
        listViewChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a tap before any adapter has been set.
                if (adapter == null) {
                    return;
                }

                ProductCategoryModel productCategory = (ProductCategoryModel) adapter.getItem(i);
                if (productCategory == null) {
                    return;
                }
                chooseCallback.callbackChooseProductCategory(productCategory);
                dismiss();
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
                // The keyword is kept in a field so that a finishing GetDataTask can compare it
                // with the keyword it searched for.
                searchKeyword = editTextSearch.getText().toString().trim();
                searchCategories(searchKeyword);
            }
        });
        editTextSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Clearing the text fires afterTextChanged with "", which searches again and
                // restores the full list. Returning false leaves the default action handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editTextSearch.setText("");
                    editTextSearch.clearFocus();
                    hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    private void init() {
        try {
            isLoading = true;
            // If this query throws, no adapter is set and the list stays empty; the finally block
            // still clears isLoading.
            List<ProductCategoryModel> result = DalController.getProductController(getContext()).searchProductCategory(Session.getAccountId(), Session.getLocationId(), "");
            setAdapter(result);
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        } finally {
            isLoading = false;
        }
    }

    private void setAdapter(List<ProductCategoryModel> result) {
        // The old adapter is cleared before a fresh one replaces it on the list.
        if (adapter != null) {
            adapter.clear();
        }
        adapter = new ProductCategoryAdapter(context, result, productCategoryId);
        listViewChoice.setAdapter(adapter);
    }

    /**
     * Text changes that arrive while a search is running are dropped, not queued. When that search
     * finishes it searches again if the keyword has changed since it started.
     */
    private void searchCategories(String keyword) {
        if (isLoading) {
            return;
        }

        new GetDataTask().execute(keyword);
    }

    /**
     * Runs the query off the main thread in doInBackground, then rebuilds the list on the main
     * thread in onPostExecute.
     */
    private class GetDataTask extends AsyncTask<String, Void, List<ProductCategoryModel>> {
        private String keyword = "";

        @Override
        protected List<ProductCategoryModel> doInBackground(String... params) {
            List<ProductCategoryModel> result = null;
            try {
                // The flag is set on the background thread once the task starts, and cleared in
                // finally before onPostExecute runs.
                isLoading = true;
                // Suppose typing "a" starts this task, and "ab" is typed while it runs and is
                // dropped. When it finishes, searchKeyword "ab" differs from "a", so onPostExecute
                // searches again for "ab".
                keyword = params[0];
                result = DalController.getProductController(getContext()).searchProductCategory(Session.getAccountId(), Session.getLocationId(), keyword);
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            } finally {
                isLoading = false;
            }
            // Null when the query threw.
            return result;
        }

        @Override
        protected void onPostExecute(List<ProductCategoryModel> result) {
            setAdapter(result);
            if (!searchKeyword.equals(keyword)) {
                searchCategories(searchKeyword);
            }
        }
    }
}
