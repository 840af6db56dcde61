/*
 * Lists the printers saved for the current Session account and location, and opens
 * DialogPrinterEdit to add or change one. The add button opens the editor with a null entity, and
 * a tapped list row opens it with that row's PrinterEntity. The editor is given this dialog as its
 * PrinterEditCallback, so callbackEditPrinter reloads the list once it reports back. An intro
 * layout is shown in place of the list when no printers are stored.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import ez.andm.biz.core.DalController;
import ez.andm.entities.PrinterEntity;
import ez.andm.pos.R;
import ez.andm.pos.activity.SetupActivity;
import ez.andm.pos.adapter.PrinterAdapter;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

import java.util.List;

public class DialogPrinter extends BaseDialog implements DialogCallback.PrinterEditCallback {
	
	private ImageView imBack, imAdd;
	private RelativeLayout layoutIntro;
	private ListView listViewPrinter;

	private PrinterAdapter printerAdapter;
	private Context context;
	private SetupActivity setupActivity;
	
	public DialogPrinter(Context context, SetupActivity setupActivity) {
		super(context, R.style.DialogThemeEz);
		this.context = context;
		this.setupActivity = setupActivity;
		
		// The title feature is requested before setContentView, because Android refuses window
		// features after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_printer);

		initializeControls();
		registerEvents();
		// Printers are loaded after the controls are looked up, because loadPrinters fills
		// listViewPrinter and layoutIntro.
		loadPrinters();
	}
	
	private void initializeControls() {
		imBack          = (ImageView) findViewById(R.id.imBack);
		imAdd           = (ImageView) findViewById(R.id.imAdd);
		layoutIntro     = (RelativeLayout) findViewById(R.id.layoutIntro);
		listViewPrinter = (ListView) findViewById(R.id.listViewPrinter);
	}
	
	private void registerEvents() {
		imBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		imAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null entity asks DialogPrinterEdit for a new printer rather than an edit.
				displayPrinterEdit(null);
			}
		});

        registerEventListView();
	}

	private void displayPrinterEdit(PrinterEntity printerEntity) {
		DialogPrinterEdit dialogPrinterEdit = new DialogPrinterEdit(context, setupActivity, printerEntity, this);
		dialogPrinterEdit.show();
	}

    // region Printer Listview
    private void registerEventListView() {
        listViewPrinter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard covers taps that come before any printers have loaded, or an item that
                // the adapter returns as null.
                if (printerAdapter == null)
                    return;

                PrinterEntity printerEntity = (PrinterEntity) printerAdapter.getItem(position);
                if (printerEntity == null) return;

                displayPrinterEdit(printerEntity);
            }

        });
    }

    private void loadPrinters() {
        try {
            // The isLoading flag is set before the database read and cleared in finally, so it
            // drops again even when the load throws.
            isLoading = true;
            List<PrinterEntity> printers = DalController.getPrinterController(getContext())
                    .getAll(Session.getAccountId(), Session.getLocationId());

            // The old adapter is cleared before every reload. When the new result is empty, that
            // cleared adapter stays attached, so the list shows no rows behind the intro.
            clearAdapter();

            if (printers != null && printers.size() > 0) {
                // A fresh adapter is built for each non-empty load instead of refilling the old
                // one.
                printerAdapter = new PrinterAdapter(context, printers);
                listViewPrinter.setAdapter(printerAdapter);

                layoutIntro.setVisibility(View.GONE);
            } else {
                layoutIntro.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // On failure the error is sent to EzTracker, and the list and intro keep whatever
            // state they had at the point of failure.
            EzTracker.getInstance().trackException(ex);
        } finally {
            isLoading = false;
        }
    }

    private void clearAdapter() {
        if (printerAdapter != null) {
            printerAdapter.clear();
        }
    }

    /**
     * DialogPrinterEdit calls this after a change, and the list is reloaded in full from the
     * database.
     */
    @Override
    public void callbackEditPrinter() {
        loadPrinters();
    }
    // endregion
}
