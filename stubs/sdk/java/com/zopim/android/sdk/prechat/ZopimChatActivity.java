// Stand-in for the Zopim chat SDK's chat screen (com.zopim.android:sdk is not served by Maven
// Central). There is no chat service here: the screen, built in code, says so and shows the chat
// account key and the visitor given to ZopimChat.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);

        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        addLine(layout, "Chat support (stand-in: no chat service is connected)");
        addLine(layout, "Account key: " + valueOf(ZopimChat.getAccountKey()));
        addLine(layout, "Visitor: " + (visitor == null ? "-" : valueOf(visitor.getName())));
        addLine(layout, "Email: " + (visitor == null ? "-" : valueOf(visitor.getEmail())));
        addLine(layout, "Phone: " + (visitor == null ? "-" : valueOf(visitor.getPhoneNumber())));
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(line);
    }

    private static String valueOf(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }
}
