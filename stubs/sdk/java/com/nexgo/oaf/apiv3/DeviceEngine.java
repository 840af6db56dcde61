// Stand-in for the Nexgo terminal SDK's device engine (the Nexgo SDK is not served by Maven
// Central): gives the terminal's built-in printer, here a stand-in.
package com.nexgo.oaf.apiv3;

import com.nexgo.oaf.apiv3.device.printer.Printer;

public class DeviceEngine {

    private final Printer printer = new Printer();

    DeviceEngine() {
    }

    public Printer getPrinter() {
        return printer;
    }
}
