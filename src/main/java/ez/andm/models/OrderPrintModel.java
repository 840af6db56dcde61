package ez.andm.models;

/**
 * Copy of an order kept for printing (the OrderPrints table). It carries the same header as
 * OrderModel; code that checks the exact class tells the two apart, so a print copy is never saved
 * as an order.
 */
public class OrderPrintModel extends OrderModel {
}
