/*
 * Shows a setup screen with a printer row that opens DialogPrinter and a back icon that finishes
 * the activity. onCreate binds the views before registerEvents because the listeners attach to
 * those fields.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ez.andm.pos.R;
import ez.andm.pos.dialog.DialogPrinter;

public class SetupActivity extends BaseActivity {

    private ImageView imBack;
    private RelativeLayout layoutPrinter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        initializeControls();
        registerEvents();
    }

    private void initializeControls() {
        layoutPrinter = (RelativeLayout) findViewById(R.id.layoutPrinter);
        imBack = (ImageView) findViewById(R.id.imBack);
    }

    private void registerEvents() {
        layoutPrinter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                displayDialogPrinter();
            }
        });

        imBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void displayDialogPrinter() {
        // The activity is passed as both constructor arguments; the dialog is shown at once and no
        // reference to it is kept.
        new DialogPrinter(this, this).show();
    }
}
