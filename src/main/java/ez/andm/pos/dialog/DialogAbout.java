/*
 * Fragment dialog that shows the app version from Session, with one OK label that dismisses it.
 */
package ez.andm.pos.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.core.Session;

public class DialogAbout extends DialogFragment {
    private TextView tvMessage;
    private TextView tvOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about, container, false);
        // Window.requestFeature must run before the dialog's content is set, which for a
        // DialogFragment still lies ahead at onCreateView; the transparent background lets the
        // layout draw its own shape.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        tvOk = (TextView) view.findViewById(R.id.tvOk);
        // A fixed "Version: " prefix followed by Session.getVersionNumber().
        String versionInfo = "Version: " +  Session.getVersionNumber() ;
        tvMessage.setText(versionInfo);
        clickEvents();
        return view;
    }

    private void clickEvents(){
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
