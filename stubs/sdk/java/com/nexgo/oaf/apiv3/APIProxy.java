// Stand-in for the Nexgo terminal SDK's APIProxy (the Nexgo SDK is not served by Maven Central).
// There is no terminal here: the device engine hands out one stand-in built-in printer.
package com.nexgo.oaf.apiv3;

public class APIProxy {

    private static final DeviceEngine DEVICE_ENGINE = new DeviceEngine();

    public static DeviceEngine getDeviceEngine() {
        return DEVICE_ENGINE;
    }
}
