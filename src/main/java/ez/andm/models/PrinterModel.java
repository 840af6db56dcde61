/*
 * Mutable holder for one printer's settings: account and location ids, a BigInteger printer id,
 * name, IP address, type and paper size. Each field is read and written through its own getter and
 * setter, with no validation or conversion in between.
 */
package ez.andm.models;

import java.math.BigInteger;

public class PrinterModel {
    /**
     * Every field starts as null, because neither the constructor nor any field initializer
     * assigns a default, so unboxing the Long ids before they are set throws a
     * NullPointerException.
     */
    private Long accountId;
    private String ipAddress;
    private Long locationId;
    private String paperSize;
    private BigInteger printerId;
    private String printerName;
    private String printerType;

    /**
     * Leaves all fields null; callers fill them in afterward through the setters.
     */
    public PrinterModel() {
    }

    public void setAcountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getLocationId() {
        return this.locationId;
    }

    public void setPrinterId(BigInteger printerId) {
        this.printerId = printerId;
    }

    public BigInteger getPrinterId() {
        return this.printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public String getPrinterType() {
        return this.printerType;
    }

    public void setPaperSize(String paperSize) {
        this.paperSize = paperSize;
    }

    public String getPaperSize() {
        return this.paperSize;
    }
}
