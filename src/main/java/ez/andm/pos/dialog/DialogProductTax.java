/*
 * Shows a searchable list of tax categories and hands the tapped one to a callback. The
 * constructor loads the full list on the calling thread with an empty keyword. After that, each
 * edit of the search box runs a background query through GetDataTask, and its result replaces the
 * list adapter. The isLoading flag lets only one query run at a time. When a query ends, the
 * latest trimmed keyword is compared with the one it searched, and a new query starts if they
 * differ. The id passed in is handed to every adapter built.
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
import ez.andm.models.TaxCategoryModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductTaxAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

import java.math.BigInteger;
import java.util.List;

public class DialogProductTax extends BaseDialog {

	private ImageView imBack;
	private TextView tvHeader;
	private EditText editTextSearch;
	private ListView listViewChoice;

	private ProductTaxAdapter adapter;
	private String searchKeyword = "";
	/**
	 * Stays zero when the constructor receives a null id, and is passed to each new
	 * ProductTaxAdapter.
	 */
	private BigInteger taxId = BigInteger.ZERO;
	
	private Context context;
	private DialogCallback.TaxCategoryCallback chooseCallback;
	
    public DialogProductTax(Context context, BigInteger id, DialogCallback.TaxCategoryCallback chooseCallback) {
        super(context, R.style.DialogThemeEz);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_child);

        this.context = context;
        if(id != null)
        	this.taxId = id;
        this.chooseCallback = chooseCallback;
        
        // Order matters: the views must be found before listeners are attached, and init fills
        // listViewChoice, so it comes last.
        initializeControls();
        registerEvents();
        init();
    }

    private void initializeControls() {
    	imBack = (ImageView) findViewById(R.id.imBack);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
    	tvHeader.setText(context.getString(R.string.tax_category_header));
    	
    	editTextSearch = (EditText) findViewById(R.id.editTextSearch);
    	listViewChoice = (ListView) findViewById(R.id.listViewChoice);
    }

    private void registerEvents(){
    	imBack.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
    	registerEventListView();
    	registerEventSearch();
    }
    
    private void registerEventListView() {
    	listViewChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap before any adapter exists is ignored. A null item is ignored too, and the
				// dialog stays open; only a real item reaches the callback and closes the dialog.
				if (adapter == null) {
					return;
				}
				TaxCategoryModel tax = (TaxCategoryModel) adapter.getItem(position);
				if (tax == null) {
					return;
				}
				chooseCallback.callbackChooseTaxCategory(tax);
				dismiss();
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
			public void afterTextChanged(Editable s) {
				// The box's own text is trimmed and kept in searchKeyword, so that onPostExecute
				// can compare it with the keyword a finished query used.
				searchKeyword = editTextSearch.getText().toString().trim();
				searchTaxCategories(searchKeyword);
			}
		});
		
		editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done clears the text, which fires afterTextChanged with an empty keyword and so
				// reloads the unfiltered list. Returning false leaves the action unconsumed.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					editTextSearch.setText("");
					editTextSearch.clearFocus();
					hideSoftKeyboard();
				}
				return false;
			}
		});
	}

	/**
	 * Runs the first, unfiltered query on the calling thread. An exception is sent to the tracker
	 * and leaves no adapter set, so taps on the list are ignored until a search succeeds.
	 */
	private void init(){
    	List<TaxCategoryModel> result = null;
    	try{
    		isLoading = true;
    	
    		final String keyword = "";
			result = DalController.getSystemController(getContext()).
					searchTaxCategory(Session.getAccountId(), Session.getLocationId(), keyword);
			setAdapter(result);
			
		}catch (Exception e) {
			EzTracker.getInstance().trackException(e);
		}finally{
			isLoading = false;
		}
    }
    
    private void setAdapter(List<TaxCategoryModel> result) {
		// The old adapter is emptied before being replaced, and a new adapter is built even when
		// result is null.
		if (adapter != null) {
			adapter.clear();
		}
		adapter = new ProductTaxAdapter(context, result, taxId);
		listViewChoice.setAdapter(adapter);
	}
    
    private void searchTaxCategories(String keyword) {
		// Keystrokes that arrive during a load are not searched at once; the latest keyword is
		// searched when the load finishes.
		if (isLoading) {
			return;
		}
		// Set before execute so that later keystrokes are held back until onPostExecute clears the
		// flag.
		isLoading = true;
		new GetDataTask().execute(keyword);
	}

	private class GetDataTask extends AsyncTask<String, Void, List<TaxCategoryModel>> {
		private String searchedKeyword;
		@Override
		protected List<TaxCategoryModel> doInBackground(String... arg) {
			List<TaxCategoryModel> result = null;
			try{
				// The flag is set and cleared on the UI thread.
				final String keyword = arg[0];
				// Kept on the task so onPostExecute knows which keyword this result belongs to.
				searchedKeyword = keyword;
				
				result = DalController.getSystemController(getContext()).
						searchTaxCategory(Session.getAccountId(), Session.getLocationId(), keyword);
				
			}catch (Exception e) {
				EzTracker.getInstance().trackException(e);
			}
			return result;
		}
		@Override
		protected void onPostExecute(List<TaxCategoryModel> result) {
			// Cleared before the follow-up check so that searchTaxCategories can start the next
			// query. Example: typing "v" starts a query for "v", and typing "va" meanwhile only
			// updates searchKeyword. When "v" returns, its rows are shown; then "va" differs from
			// "v", so "va" is queried.
			isLoading = false;
			setAdapter(result);
			if (!searchKeyword.equals(searchedKeyword)) {
				searchTaxCategories(searchKeyword);
			}
		}
	}
 
}
