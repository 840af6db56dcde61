/*
 * Shows one location's account summary in a dialog, first from the SummaryAccount passed in and
 * then from a fresh remote fetch run on a background AsyncTask. The constructor inflates the
 * layout, wires the controls, renders the given data and starts the first load. Pull-to-refresh
 * calls refresh, which reuses loadData. The isLoading flag is shared by loadData and the task so
 * that loadData returns early while a fetch is running. A failed fetch shows a toast and leaves
 * the earlier data on screen.
 */
package ez.andm.pos.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.contracts.SummaryAccount;
import ez.andm.pos.R;
import ez.andm.pos.adapter.PullToRefreshHolder;
import ez.andm.pos.adapter.SummaryViewHolder;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;

import java.util.Locale;

public class DialogLocationDetail extends BaseDialog implements PullToRefreshHolder.PullToRefreshCallback {
    /**
     * The constructor always overwrites this default with the period it is given.
     */
    private String currentPeriod = "1";

    private boolean isLoading;

    private SummaryAccount summaryLocation;

    SummaryViewHolder _summaryViewHolder;

    private Context context;
    private String fromDate;
    private String toDate;

    public DialogLocationDetail(Context context, SummaryAccount summaryLocation, String period, String fromDate, String toDate) {
        super(context, R.style.DialogThemeEz);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity, or this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View replyView = inflater.inflate(R.layout.dialog_location_detail, null, false);
        setContentView(replyView);

        this.summaryLocation = summaryLocation;
        this.currentPeriod = period;
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;

        // The order matters: initializeControl creates _summaryViewHolder before initValue uses
        // it, and initValue fills the screen before the slower remote load finishes.
        initializeControl(replyView);
        initValue();
        loadData();
    }

    private void initializeControl(View view){
        _summaryViewHolder = new SummaryViewHolder(context);
        _summaryViewHolder.initializeControl(view);

        // The change section is only shown for period "1"
        LinearLayout layoutVisibleChange = (LinearLayout)view.findViewById(R.id.layoutVisibleChange);
        // compareTo returning 0 means the strings are equal; a null period would throw
        // NullPointerException here.
        if("1".compareTo(currentPeriod) == 0){
            layoutVisibleChange.setVisibility(View.VISIBLE);
        }else{
            layoutVisibleChange.setVisibility(View.GONE);
        }

        ImageView imageViewClose = (ImageView)findViewById(R.id.imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Registers this dialog as the callback, so a pull gesture reaches refresh.
        new PullToRefreshHolder(this).initializeControl(view);
    }

    private void initValue(){
        _summaryViewHolder.displayData(summaryLocation);

        TextView textViewTitle = (TextView)findViewById(R.id.textViewTitle);
        // The title is uppercased using the device's default locale.
        textViewTitle.setText(summaryLocation.getLocationName().toUpperCase(Locale.getDefault()));
    }

    public void loadData(){
        if(isLoading){
            return;
        }

        showBareProgressDialog();

        new GetSummaryLocationTask().execute();
    }

    @Override
    public void refresh() {
        loadData();
    }

    private class GetSummaryLocationTask extends AsyncTask<Void, Void, SummaryAccount>{
        @Override
        protected SummaryAccount doInBackground(Void... params) {
            // The flag is written on the worker thread, and finally clears it even when the remote
            // call throws.
            isLoading = true;
            SummaryAccount summaryAccount = null;
            try{
                summaryAccount = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryLocation(Session.getAccountId(),
                        summaryLocation.getLocationId(),currentPeriod,fromDate,toDate);

            } catch (Exception e) {
                // The exception is swallowed, so null is returned and onPostExecute shows the
                // connection-error toast.
                e.printStackTrace();
            }finally{
                isLoading = false;
            }
            return summaryAccount;
        }

        @Override
        protected void onPostExecute(SummaryAccount summaryAccount) {
            // The progress dialog is hidden on both success and failure.
            hideBareProgressDialog();
            if(summaryAccount != null){
                _summaryViewHolder.displayData(summaryAccount);
            }else{
                showToast(R.string.error_internet_connection_short);
            }
        }
    }

}
