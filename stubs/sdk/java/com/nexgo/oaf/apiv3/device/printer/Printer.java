// Stand-in for the Nexgo terminal SDK's built-in printer (the Nexgo SDK is not served by Maven
// Central). There is no print head here: appended lines and images are queued, and startPrint
// writes the queued lines to the log, empties the queue and reports SUCCESS to the listener.
package com.nexgo.oaf.apiv3.device.printer;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public static final int SUCCESS = 0;
    private static final String TAG = "NexgoPrinterStandIn";

    private final List<String> queue = new ArrayList<>();

    public Printer() {
    }

    /**
     * Empties the queue.
     */
    public void initPrinter() {
        queue.clear();
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setLetterSpacing(int spacing) {
    }

    public void setGray(GrayLevelEnum level) {
    }

    public void appendPrnStr(String text, int fontSize, AlignEnum align, boolean bold) {
        queue.add(align + (bold ? " bold " : " ") + fontSize + ": " + text);
    }

    public void appendImage(Bitmap image, AlignEnum align) {
        queue.add(align + " image " + image.getWidth() + "x" + image.getHeight());
    }

    /**
     * @param rollPaperEnd whether to feed the paper out after the job
     */
    public void startPrint(boolean rollPaperEnd, OnPrintListener listener) {
        for (String line : queue) {
            Log.i(TAG, line);
        }
        queue.clear();
        if (listener != null) {
            listener.onPrintResult(SUCCESS);
        }
    }
}
