// Stand-in for the Nexgo terminal SDK's GrayLevelEnum (the Nexgo SDK is not served by Maven
// Central): the print darkness.
package com.nexgo.oaf.apiv3.device.printer;

public enum GrayLevelEnum {
    LEVEL_2
}
