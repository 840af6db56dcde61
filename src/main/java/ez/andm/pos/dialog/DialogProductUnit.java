/*
 * Shows a searchable list of product units and hands the tapped one to a callback. The constructor
 * loads every unit with an empty keyword on the calling thread. Later edits to the search box run
 * GetDataTask in the background and replace the adapter with its result. searchUnits returns early
 * while isLoading is set; GetDataTask sets and clears that flag inside doInBackground.
 * onPostExecute queries again when the box's trimmed text differs from the keyword the task used.
 * The id passed in goes to every adapter built.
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
import ez.andm.models.ProductUnitModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.ProductUnitAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

import java.math.BigInteger;
import java.util.List;

public class DialogProductUnit extends BaseDialog {

	private ImageView imBack;
	private TextView tvHeader;
	private EditText editTextSearch;
	private ListView listViewChoice;

	private ProductUnitAdapter adapter;
	private String searchKeyword = "";
	/**
	 * Stays zero when the constructor receives a null id, and is passed to each new
	 * ProductUnitAdapter.
	 */
	private BigInteger unitId = BigInteger.ZERO;
	
	private Context context;
	private DialogCallback.ProductUnitCallback chooseCallback;
	
    public DialogProductUnit(Context context, BigInteger id, DialogCallback.ProductUnitCallback chooseCallback) {
        super(context, R.style.DialogThemeEz);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_child);

        this.context = context;
        if(id != null)
        	this.unitId = id;
        this.chooseCallback = chooseCallback;
        
        // Views must be found before listeners are attached, and init fills listViewChoice, so it
        // runs last.
        initializeControls();
        registerEvents();
        init();
    }

    private void initializeControls() {
    	imBack = (ImageView) findViewById(R.id.imBack);
		tvHeader = (TextView) findViewById(R.id.tvHeader);
    	tvHeader.setText(context.getString(R.string.product_unit_header));
    	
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
				// Taps before an adapter exists, or on a null item, are ignored and leave the
				// dialog open.
				if (adapter == null) {
					return;
				}
				ProductUnitModel unit = (ProductUnitModel) adapter.getItem(position);
				if (unit == null) {
					return;
				}
				chooseCallback.callbackChooseProductUnit(unit);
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
				// The trimmed text is stored so onPostExecute can tell whether the box changed
				// while a query ran.
				searchKeyword = editTextSearch.getText().toString().trim();
				searchUnits(searchKeyword);
			}
		});
		
		editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Clearing the text on Done triggers afterTextChanged with an empty keyword, which
				// reloads the full list.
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
	 * First load runs on the calling thread. An exception is tracked and leaves no adapter, so
	 * list taps do nothing until a search succeeds.
	 */
	private void init(){
    	List<ProductUnitModel> result = null;
    	try{
    		isLoading = true;
    	
    		final String keyword = "";
			result = DalController.getProductController(getContext()).
					searchProductUnit(Session.getAccountId(), Session.getLocationId(), keyword);
			setAdapter(result);
			
		}catch (Exception e) {
			EzTracker.getInstance().trackException(e);
		}finally{
			isLoading = false;
		}
    }
    
    private void setAdapter(List<ProductUnitModel> result){
		// Empties the previous adapter before swapping in a new one; a null result still produces
		// an adapter.
		if(adapter != null)
			adapter.clear();
		adapter = new ProductUnitAdapter(context, result, unitId);
		listViewChoice.setAdapter(adapter);
	}
    
    private void searchUnits(String keyword) {
		// Input that comes in while a load runs is skipped here; the running task searches again
		// with the latest keyword when it finishes.
		if (isLoading) {
			return;
		}
		// isLoading is not set here; it is raised only once doInBackground starts on the worker
		// thread.
		new GetDataTask().execute(keyword);
	}

	private class GetDataTask extends AsyncTask<String, Void, List<ProductUnitModel>> {
		private String usedKeyword;
		@Override
		protected List<ProductUnitModel> doInBackground(String... arg) {
			// Recorded first so onPostExecute can compare it with the box's current keyword.
			usedKeyword = arg[0];
			List<ProductUnitModel> result = null;
			try{
				isLoading = true;
				final String keyword = arg[0];
				
				result = DalController.getProductController(getContext()).
						searchProductUnit(Session.getAccountId(), Session.getLocationId(), keyword);
				
			}catch (Exception e) {
				EzTracker.getInstance().trackException(e);
			}finally{
				// Cleared in finally, so the flag is already false when onPostExecute runs and any
				// follow-up search is let through.
				isLoading = false;
			}
			return result;
		}
		@Override
		protected void onPostExecute(List<ProductUnitModel> result) {
			setAdapter(result);
			// Example: if "kg" was searched and the box now reads "kgs", the rows for "kg" are
			// shown and a new query for "kgs" starts. When the two match, no further query is
			// made.
			if (!searchKeyword.equals(usedKeyword)) {
				searchUnits(searchKeyword);
			}
		}
	}
 
}
