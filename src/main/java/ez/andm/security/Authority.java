/*
 * Fixed permission codes, one String per action, that callers pass to AuthProvider.hasAccess,
 * which compares them case-insensitively with the codes given to initialize. The constants are
 * grouped by feature. In every group, the add, update and delete codes end in 003, 004 and 005,
 * and the list views end in 001.
 */
package ez.andm.security;

public class Authority {
    // CUSTOMER
    public static final String ViewCustomerList = "DB001";
    /**
     * ViewCustomer, with suffix 002, is the only single-item view code here.
     */
    public static final String ViewCustomer = "DB002";
    public static final String AddCustomer = "DB003";
    public static final String UpdateCustomer = "DB004";
    public static final String DeleteCustomer = "DB005";
    // CUSTOMER CATEGORY
    public static final String ViewCustomerCategoryList = "DA001";
    public static final String AddCustomerCategory = "DA003";
    public static final String UpdateCustomerCategory = "DA004";
    public static final String DeleteCustomerCategory = "DA005";
    // PRODUCT
    public static final String ViewProductList = "CD001";
    public static final String AddProduct = "CD003";
    public static final String UpdateProduct = "CD004";
    public static final String DeleteProduct = "CD005";
    // PRODUCT CATEGORY
    public static final String ViewProductCategoryList = "CA001";
    public static final String AddProductCategory = "CA003";
    public static final String UpdateProductCategory = "CA004";
    public static final String DeleteProductCategory = "CA005";
    // SALE INVOICE
    public static final String ViewSaleInvoiceList = "EB001";
    public static final String AddSaleInvoice = "EB003";
    /**
     * AuthProvider.isManager checks this same code, so a user holding it also passes
     * hasAccessManager.
     */
    public static final String UpdateSaleInvoice = "EB004";
    public static final String DeleteSaleInvoice = "EB005";
    /**
     * Suffixes 010 and 009 fall outside the 001 to 005 series used elsewhere.
     */
    public static final String ViewAllUserSaleInvoiceList = "EB010";
    public static final String SellReduction = "EB009";
    // SESSION
    public static final String StartSession = "EA001";
    /**
     * Starting and finishing a session use separate prefixes, each with suffix 001.
     */
    public static final String FinishSession = "EE001";
    // REVENUE REPORT
    public static final String ReportRevenue = "RB003";
    // PRODUCT UNIT
    public static final String ViewUnitList = "CB001";
    // MANUFACTURES
    public static final String ViewManufactureList = "CC001";
    // FAVOURITES
    public static final String AddFavourite = "EF003";
    /**
     * Declared in the order add, delete, update, but the values still follow the shared suffixes.
     */
    public static final String DeleteFavourite = "EF005";
    public static final String UpdateFavourite = "EF004";
    // AREA
    public static final String AddArea = "EH003";
    public static final String DeleteArea = "EH005";
    public static final String UpdateArea = "EH004";
}
