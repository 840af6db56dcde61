// Stand-in for the Nexgo terminal SDK's OnPrintListener (the Nexgo SDK is not served by Maven
// Central): hears the result of a print job, Printer.SUCCESS when it printed.
package com.nexgo.oaf.apiv3.device.printer;

public interface OnPrintListener {
    void onPrintResult(int result);
}
