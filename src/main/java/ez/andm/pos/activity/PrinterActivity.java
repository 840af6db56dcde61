/*
 * Shows the printers saved for the session's account and location, and opens an edit dialog for a
 * new printer (add button) or for a tapped row. onCreate binds the views, wires the listeners and
 * then loads the list once. callbackEditPrinter reloads the list through the same path. When the
 * query returns no printers, an intro layout is shown in place of the rows.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import ez.andm.biz.core.DalController;
import ez.andm.entities.PrinterEntity;
import ez.andm.pos.R;
import ez.andm.pos.adapter.PrinterAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogCallback;
import ez.andm.pos.dialog.DialogPrinterEdit;
import ez.andm.pos.track.EzTracker;

import java.util.List;

/**
 * Thiet lap may in
 * */
public class PrinterActivity extends BaseActivity implements DialogCallback.PrinterEditCallback {
    //======================================> Variables
    private ImageView imBack, imAdd;
    /**
     * Shown only when the last load returned no printers; hidden as soon as a load finds at least
     * one.
     */
    private RelativeLayout layoutIntro;
    private ListView listViewPrinter;
    /**
     * Stays null until the first load that returns rows, so every use of it is guarded.
     */
    private PrinterAdapter printerAdapter;

    //======================================> Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_printer);
        initializeControls();
        registerEvents();
        loadPrinters();
    }
    //======================================> Methods

    private void initializeControls() {
        imBack = (ImageView) findViewById(R.id.imBack);
        imAdd = (ImageView) findViewById(R.id.imAdd);
        layoutIntro = (RelativeLayout) findViewById(R.id.layoutIntro);
        listViewPrinter = (ListView) findViewById(R.id.listViewPrinter);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null entity asks the dialog to create a new printer rather than edit an
                // existing one.
                displayPrinterEdit(null);
            }
        });
        registerEventListView();
    }

    private void displayPrinterEdit(PrinterEntity entity){
        (new DialogPrinterEdit(this, this, entity, this)).show();
    }

    private void registerEventListView(){
        listViewPrinter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap before any non-empty load has no adapter to read. A row the adapter cannot
                // resolve is ignored rather than opening an empty editor.
                if (printerAdapter != null) {
                    PrinterEntity entity = printerAdapter.getItem(i);
                    if (entity != null) {
                        displayPrinterEdit(entity);
                    }
                }
            }
        });
    }
    private void loadPrinters() {
        try {
            isLoading = true;
            // The query runs on the UI thread. If it throws, the exception is tracked before
            // clearAdapter runs, so the rows already shown stay as they were.
            List<PrinterEntity> entities = DalController.getPrinterController(this).getAll(Session.getAccountId(), Session.getLocationId());
            // On an empty result, clearing leaves the old adapter attached but empty, and the
            // intro covers it. On a non-empty result, a new adapter replaces the old one.
            clearAdapter();
            if (entities != null && entities.size() > 0) {
                printerAdapter = new PrinterAdapter(this, entities);
                listViewPrinter.setAdapter(printerAdapter);
                layoutIntro.setVisibility(View.GONE);
            } else {
                layoutIntro.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        } finally {
            // Cleared in finally so a failed query does not leave the inherited loading flag stuck
            // at true.
            isLoading = false;
        }
    }
    private void clearAdapter() {
        if (printerAdapter != null) {
            printerAdapter.clear();
        }
    }
    //======================================> Callback
    @Override
    public void callbackEditPrinter() {
        // Every edit reloads the whole list from storage, so the rows reflect what was saved and
        // are not patched in place.
        loadPrinters();
    }
}
