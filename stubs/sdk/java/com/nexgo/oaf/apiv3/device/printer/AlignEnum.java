// Stand-in for the Nexgo terminal SDK's AlignEnum (the Nexgo SDK is not served by Maven Central):
// how a printed line is aligned.
package com.nexgo.oaf.apiv3.device.printer;

public enum AlignEnum {
    LEFT,
    CENTER
}
