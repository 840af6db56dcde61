/*
 * Lets the user pick a customer category from the account's whole category tree, flattened into
 * one indented list. onCreate fetches the tree synchronously through recursive parent-id queries,
 * starting at parent zero, into listCustomerCategory, then binds it to an adapter that is also
 * given customerCategoryId. A tapped row is passed to chooseCallback and the dialog closes.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.biz.core.DalController;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.CustomerCategoryCallback;
import ez.andm.pos.adapter.CustomerCategoryAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DialogSelectCustomerCategory extends BaseDialog implements CustomerCategoryCallback {

    public DialogSelectCustomerCategory(Context context, BigInteger categoryId,
                                        CustomerCategoryCallback chooseCallback) {
        super(context, R.style.DialogAniDirection);
        // A null id keeps the ZERO default below.
        if (categoryId != null) {
            this.customerCategoryId = categoryId;
        }
        this.chooseCallback = chooseCallback;
        listCustomerCategory = new ArrayList<CustomerCategoryModel>();
    }

    private ImageView imBack;
    private ListView lvCustomerCategory;
    private CustomerCategoryAdapter adapter;
    private List<CustomerCategoryModel> listCustomerCategory;
    private CustomerCategoryCallback chooseCallback;
    /**
     * Handed to the adapter together with the rows; it is ZERO unless the constructor got a
     * non-null id.
     */
    private BigInteger customerCategoryId = BigInteger.ZERO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_customer_category);
        initializeControls();
        registerEvents();
        loadProductCategories();
    }

    private void initializeControls() {
        TextView tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvHeader.setText(R.string.select_category);

        imBack = (ImageView) findViewById(R.id.imBack);
        lvCustomerCategory = (ListView) findViewById(R.id.lvCustomerCategory);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        registerEventListView();
    }

    private void loadProductCategories() {
        // Parent id zero with depth 0, so top-level categories get indent 1.
        getCustomerCategorys(BigInteger.ZERO, 0);
        setAdapter(listCustomerCategory);
    }

    private void registerEventListView() {
        lvCustomerCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Rows come straight from the adapter; a null row closes nothing and reports
                // nothing.
                CustomerCategoryModel customerCategoryModel = adapter.getItem(position);
                if (customerCategoryModel == null) {
                    return;
                }
                chooseCallback.selectCustomerCategory(customerCategoryModel);
                dismiss();
            }
        });
    }

    // Collects the category tree depth-first, each level indented one more than its parent
    private void getCustomerCategorys(BigInteger customerCategoryId, int index) {
        try {
            List<CustomerCategoryModel> models = DalController.getCustomerController(getContext())
                    .getCustomerCategoryByParentId(Session.getAccountId(), customerCategoryId);

            // An empty or null child list ends the recursion at a leaf.
            if (models == null || models.size() <= 0) {
                return;
            }

            for (CustomerCategoryModel item : models) {
                // Children are added right after their parent, giving a depth-first order: a
                // top-level item gets 1, its child 2, a grandchild 3. An exception at one level is
                // caught there, so that level stops but rows already added stay.
                int indent = index + 1;
                item.setIndent(indent);
                listCustomerCategory.add(item);
                getCustomerCategorys(item.getCustomerCategoryId(), indent);
            }
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    private void setAdapter(List<CustomerCategoryModel> result) {
        // The old adapter is emptied before a new one replaces it on the list.
        if (adapter != null) {
            adapter.clear();
        }
        adapter = new CustomerCategoryAdapter(getContext(), result, customerCategoryId);
        lvCustomerCategory.setAdapter(adapter);
    }

    /**
     * Selections go straight to chooseCallback from the item listener, so this implementation has
     * nothing to do.
     */
    @Override
    public void selectCustomerCategory(CustomerCategoryModel customerCategoryModel) {

    }
}
