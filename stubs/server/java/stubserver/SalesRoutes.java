// Stand-in back-office server: routes for invoices (upload, codes, search, bill), orders (save, search, pay,
// receiver addresses, delivery log), stock and the sales reports, all answered from what the app uploaded,
// and the invoice notifications made for each upload.
package stubserver;

import com.google.gson.reflect.TypeToken;

import ez.andm.contracts.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.function.Function;

import stubserver.StandInServer.Reply;
import stubserver.StandInServer.Req;

final class SalesRoutes {

    private static final String PL = "pos/accounts/(\\d+)/locations/(\\d+)";
    private static final String OL = "pos/2\\.0/accounts/(\\d+)/locations/(\\d+)/orders";

    private SalesRoutes() {
    }

    static void register(StandInServer s) {
        Db db = s.db;

        // ---- invoices
        s.post(PL + "/invoices/saveWithLog", r -> {
            Invoice inv = r.body(Invoice.class);
            inv.setAccountId(r.id(1));
            inv.setLocationId(r.id(2));
            if (inv.getInvoiceId() == null)
                inv.setInvoiceId(BigInteger.valueOf(db.nextId()));
            return SystemRoutes.simple(saveInvoice(db, inv).getInvoiceId().toString());
        });
        s.get(PL + "/invoices/maxInvoiceCode", r -> SystemRoutes.simple(Db.maxCode(invoiceCodes(db, r.id(2)), "BL", r.q("token"))));
        s.get(PL + "/invoices", r -> Db.find(db.invoices, i -> Objects.equals(i.getLocationId(), r.id(2)) && Objects.equals(i.getInvoiceCode(), r.q("code"))));
        s.get(PL + "/invoices/summarySearch", r -> {
            long[] range = days(r.q("fromDate"), r.q("toDate"));
            // Location 0 is the reports' "all locations" entry: every location of the account.
            List<Invoice> found = Db.filter(r.id(2) == 0 ? Db.filter(db.invoices, i -> Objects.equals(i.getAccountId(), r.id(1)))
                    : Db.atLocation(db.invoices, Invoice::getLocationId, r.id(2)), i -> within(i.getInvoiceDate(), range)
                    && (empty(r.q("u")) || r.q("u").equals(i.getInvoiceUser())) && Db.matches(r.q("s"), i.getInvoiceCode(), i.getCustomerName(), i.getDescription()));
            found.sort(Comparator.comparing((Invoice i) -> i.getInvoiceDate() == null ? 0L : i.getInvoiceDate()).reversed());
            return page(found, r).stream().map(SalesRoutes::summary).toList();
        });

        // ---- notifications: one per uploaded invoice, while the account's setting is on
        s.get("pos/notifications/count", r -> SystemRoutes.simple(String.valueOf(Db.filter(db.notifications, n -> Objects.equals(n.getAccountId(), r.user.user.getAccountId())
                && (r.q("locationId") == null || r.q("locationId").equals(String.valueOf(n.getLocationId())))
                && !"2".equals(n.getDispStatus())).size())));
        s.get(PL + "/notifications", r -> {
            List<NotificationInvoice> found = Db.atLocation(db.notifications, NotificationInvoice::getLocationId, r.id(2));
            found.sort(Comparator.comparing(NotificationInvoice::getNotificationId).reversed());
            return page(found, r);
        });
        s.get(PL + "/invoice-info", r -> {
            NotificationInvoice n = Db.find(db.notifications, x -> String.valueOf(x.getNotificationId()).equals(r.q("notificationId")));
            if (n != null)
                n.setDispStatus("2");
            Invoice inv = Db.find(db.invoices, i -> Objects.equals(i.getLocationId(), r.id(2)) && String.valueOf(i.getInvoiceId()).equals(r.q("invoiceId")));
            if (inv == null) {
                inv = new Invoice();
                inv.setInvoiceId(BigInteger.valueOf(-1));
            }
            return inv;
        });

        // ---- orders
        s.post(OL + "/saveWithLog", r -> {
            Order o = r.body(Order.class);
            o.setAccountId(r.id(1));
            o.setLocationId(r.id(2));
            if (o.getOrderId() == null)
                o.setOrderId(BigInteger.valueOf(db.nextId()));
            storeOrder(db, o);
            return entity(o.getOrderId().toString());
        });
        s.get(OL + "/getOrderById", r -> order(db, r.id(2), r.q("orderId")));
        s.get(OL + "/search", r -> {
            long[] range = days(r.q("fromDate"), r.q("toDate"));
            List<Order> found = Db.filter(Db.atLocation(db.orders, Order::getLocationId, r.id(2)), o -> within(o.getOrderDate(), range)
                    && (empty(r.q("status")) ? !"9".equals(o.getDispStatus()) : r.q("status").equals(o.getDispStatus()))
                    && (empty(r.q("u")) || r.q("u").equals(o.getOrderUser()))
                    && Db.matches(r.q("s"), o.getOrderCode(), o.getCustomerName(), o.getCustomerPhone(), o.getReceiveIssueName(), o.getReceiveIssuePhone()));
            found.sort(Comparator.comparing((Order o) -> o.getOrderDate() == null ? 0L : o.getOrderDate()).reversed());
            return page(found, r).stream().map(o -> {
                SummaryOrder so = new SummaryOrder();
                so.setOrderId(o.getOrderId());
                so.setOrderCode(o.getOrderCode());
                so.setOrderDate(o.getOrderDate());
                so.setCustomerName(o.getCustomerName());
                so.setCustomerPhone(o.getCustomerPhone());
                so.setDispStatus(o.getDispStatus());
                return so;
            }).toList();
        });
        s.get("pos/accounts/(\\d+)/locations/(\\d+)/orders/maxOrderCode", r -> SystemRoutes.simple(Db.maxCode(
                Db.atLocation(db.orders, Order::getLocationId, r.id(2)).stream().map(Order::getOrderCode).toList(), "DH", r.q("token"))));
        // Paying an order turns it into a sale invoice with the next BL code; that code is the answer.
        s.post(OL + "/payOrderWithLog", r -> {
            Order o = r.body(Order.class);
            o.setAccountId(r.id(1));
            o.setLocationId(r.id(2));
            if (o.getOrderId() == null || o.getOrderDetails() == null || o.getOrderDetails().isEmpty())
                return entity("");
            Invoice inv = StandInServer.GSON.fromJson(StandInServer.GSON.toJsonTree(o), Invoice.class);
            inv.setInvoiceId(BigInteger.valueOf(db.nextId()));
            inv.setInvoiceCode(Db.nextCode(invoiceCodes(db, r.id(2)), "BL", empty(r.q("token")) ? "1" : r.q("token")));
            inv.setInvoiceType("3");
            inv.setReceiveIssue("2");
            inv.setInvoiceDate(Db.now());
            inv.setInvoiceUser(o.getOrderUser() != null ? o.getOrderUser() : r.user.user.getUserName());
            inv.setInvoiceFullName(o.getOrderFullName());
            inv.setRefTransactionCode(o.getOrderCode());
            List<InvoiceDetail> details = StandInServer.GSON.fromJson(StandInServer.GSON.toJsonTree(o.getOrderDetails()),
                    new TypeToken<List<InvoiceDetail>>() { }.getType());
            for (InvoiceDetail d : details) {
                d.setInvoiceId(inv.getInvoiceId());
                d.setInvoiceCode(inv.getInvoiceCode());
            }
            inv.setInvoiceDetails(details);
            saveInvoice(db, inv);
            o.setRefTransactionCode(inv.getInvoiceCode());
            storeOrder(db, o);
            return entity(inv.getInvoiceCode());
        });
        s.get(OL + "/getCusOrderAddresses", r -> Db.filter(db.addresses, a -> String.valueOf(a.getCustomerId()).equals(r.q("customerId"))
                && !"9".equals(a.getDispStatus())));
        s.post(OL + "/saveCustomerOrderAddr", r -> {
            CusOrderAddrContract a = r.body(CusOrderAddrContract.class);
            a.setAccountId(r.id(1));
            if (a.getCusOrderAddrId() == null)
                a.setCusOrderAddrId(BigInteger.valueOf(db.nextId()));
            if ("1".equals(a.getIsDefault()))
                for (CusOrderAddrContract x : db.addresses)
                    if (Objects.equals(x.getCustomerId(), a.getCustomerId()))
                        x.setIsDefault("0");
            db.addresses.removeIf(x -> x.getCusOrderAddrId().equals(a.getCusOrderAddrId()));
            db.addresses.add(a);
            return entity(a.getCusOrderAddrId().toString());
        });
        s.post(OL + "/(\\d+)/saveDeliveryLog", r -> {
            Order o = order(db, r.id(2), r.p(3));
            if (o == null)
                return null;
            OrderDeliveryContract d = r.body(OrderDeliveryContract.class);
            d.setOrderDeliveryId(db.nextId());
            d.setOrderId(o.getOrderId());
            if (o.getDeliveryContracts() == null)
                o.setDeliveryContracts(new ArrayList<>());
            o.getDeliveryContracts().add(d);
            // Delivery started / under way: the order is being delivered ("4"); delivered: "5".
            if (!List.of("5", "6", "7", "9").contains(String.valueOf(o.getDispStatus())))
                o.setDispStatus("3".equals(d.getDispStatus()) ? "5" : List.of("1", "2").contains(d.getDispStatus()) ? "4" : o.getDispStatus());
            return entity(String.valueOf(d.getOrderDeliveryId()));
        });

        // ---- stock: g 1 by product, 2 by category; o 1 by name, 2 by quantity (largest first); s searches; paged
        s.get(PL + "/stores/(\\d+)/productBalances/search", r -> {
            List<ViewProductBalance> rows = new ArrayList<>();
            Map<String, ViewProductBalance> byCategory = new LinkedHashMap<>();
            for (Product p : Db.atLocation(db.products, Product::getLocationId, r.id(2))) {
                if (!"1".equals(p.getDispStatus()) || "3".equals(p.getProductType()) || "5".equals(p.getProductType()))
                    continue;
                String category = categoryName(db, p);
                if ("2".equals(r.q("g"))) {
                    ViewProductBalance c = byCategory.computeIfAbsent(category, k -> balanceRow(null, null, k, null, BigDecimal.ZERO));
                    c.setProductBalance(c.getProductBalance().add(db.balance(p)));
                } else if (Db.matches(r.q("s"), p.getProductName(), p.getProductCode(), category))
                    rows.add(balanceRow(p.getProductCode(), p.getProductName(), category, p.getPrice(), db.balance(p)));
            }
            if ("2".equals(r.q("g")))
                rows = Db.filter(byCategory.values(), c -> Db.matches(r.q("s"), c.getCategoryName()));
            Function<ViewProductBalance, String> name = v -> Db.fold("2".equals(r.q("g")) ? v.getCategoryName() : v.getProductName());
            rows.sort("2".equals(r.q("o")) ? Comparator.comparing(ViewProductBalance::getProductBalance).reversed().thenComparing(name)
                    : Comparator.comparing(name));
            return page(rows, r);
        });

        // ---- reports from the stored invoices: period 1 today, 0 yesterday, 2/4 this/last week, 3/5 this/last month,
        // 6/7 this/last year, else the fromDate..toDate range ("yyyy/MM/dd HH:mm:ss")
        s.get(PL + "/summaryLocation", r -> report(db, db.location(r.id(2)), period(r)));
        s.get("pos/accounts/(\\d+)/summaryAccount", r -> report(db, r.id(1), null, period(r)));
        s.get("pos/accounts/(\\d+)/summaryAccountForManager", r -> report(db, r.id(1), ids(r.q("locationIds")), period(r)));
        s.get("pos/accounts/(\\d+)/summaryLocations", r -> Db.filter(db.locations, l -> Objects.equals(l.getAccountId(), r.id(1)))
                .stream().map(l -> report(db, l, period(r))).toList());
        s.get("pos/accounts/(\\d+)/summaryLocationsForManager", r -> Db.filter(db.locations, l -> Objects.equals(l.getAccountId(), r.id(1))
                && ids(r.q("locationIds")).contains(l.getLocationId())).stream().map(l -> report(db, l, period(r))).toList());
    }

    static SaveEntityContract entity(String id) {
        SaveEntityContract c = new SaveEntityContract();
        c.setEntityId(id);
        return c;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static List<String> invoiceCodes(Db db, long locationId) {
        return Db.atLocation(db.invoices, Invoice::getLocationId, locationId).stream().map(Invoice::getInvoiceCode).toList();
    }

    /** Stores (or replaces) an invoice; a new one makes an "INSERT" notification, a replaced one "UPDATE". */
    private static Invoice saveInvoice(Db db, Invoice inv) {
        Location l = db.location(inv.getLocationId());
        if (inv.getLocationName() == null && l != null)
            inv.setLocationName(l.getLocationName());
        if (inv.getInvoiceDetails() != null)
            for (InvoiceDetail d : inv.getInvoiceDetails())
                d.setInvoiceId(inv.getInvoiceId());
        boolean replaced = db.invoices.removeIf(i -> i.getInvoiceId().equals(inv.getInvoiceId())
                || (inv.getInvoiceCode() != null && inv.getInvoiceCode().equals(i.getInvoiceCode()) && Objects.equals(i.getLocationId(), inv.getLocationId())));
        db.invoices.add(inv);
        if (!"0".equals(db.notifySetting.get(inv.getAccountId()))) {
            NotificationInvoice n = new NotificationInvoice();
            n.setNotificationId(db.nextId());
            n.setAccountId(inv.getAccountId());
            n.setAccountNo(inv.getAccountNo());
            n.setLocationId(inv.getLocationId());
            n.setLocationName(inv.getLocationName());
            n.setActionUser(inv.getInvoiceUser());
            n.setActionUserFullName(inv.getInvoiceFullName());
            n.setInvoiceAmount(inv.getAmount());
            n.setActionType(replaced ? "UPDATE" : "INSERT");
            n.setActionDate(Db.now());
            n.setDispStatus("1");
            n.setInvoiceCode(inv.getInvoiceCode());
            n.setInvoiceId(inv.getInvoiceId());
            n.setInvoiceType(inv.getInvoiceType());
            db.notifications.add(n);
        }
        return inv;
    }

    private static SummaryInvoice summary(Invoice i) {
        SummaryInvoice s = new SummaryInvoice();
        s.setAccountId(i.getAccountId());
        s.setLocationId(i.getLocationId());
        s.setInvoiceCode(i.getInvoiceCode());
        s.setInvoiceDate(i.getInvoiceDate() == null ? null : String.valueOf(i.getInvoiceDate()));
        s.setInvoiceFullName(i.getInvoiceFullName());
        s.setCustomerName(i.getCustomerName());
        s.setTableName(i.getTableName());
        s.setAreaName(i.getAreaName());
        s.setDescription(i.getDescription());
        s.setPaymentType(i.getPaymentType());
        s.setTotalAmount(i.getTotalAmount());
        s.setReductionPercent(i.getReductionPercent());
        s.setReductionAmount(i.getReductionAmount());
        s.setProductAmount(i.getProductAmount());
        s.setTaxAmount(i.getTaxAmount());
        s.setAmount(i.getAmount());
        s.setPayAmount(i.getPayAmount());
        return s;
    }

    private static Order order(Db db, long locationId, String orderId) {
        return Db.find(db.orders, o -> Objects.equals(o.getLocationId(), locationId) && String.valueOf(o.getOrderId()).equals(orderId));
    }

    /** Stores (or replaces) an order; delivery logs and the address it does not carry are kept from the stored one. */
    private static void storeOrder(Db db, Order o) {
        Order old = order(db, o.getLocationId(), o.getOrderId().toString());
        if (old != null) {
            if (o.getDeliveryContracts() == null)
                o.setDeliveryContracts(old.getDeliveryContracts());
            if (o.getAddressContract() == null)
                o.setAddressContract(old.getAddressContract());
            db.orders.remove(old);
        }
        db.orders.add(o);
    }

    private static String categoryName(Db db, Product p) {
        ProductCategory c = Db.find(db.productCategories, x -> x.getProductCategoryId().equals(p.getDefaultProductCategoryId()));
        return c != null ? c.getCategoryName() : p.getCategoryName();
    }

    private static ViewProductBalance balanceRow(String code, String name, String category, BigDecimal price, BigDecimal balance) {
        ViewProductBalance v = new ViewProductBalance();
        v.setProductCode(code);
        v.setProductName(name);
        v.setCategoryName(category);
        v.setPrice(price);
        v.setProductBalance(balance);
        return v;
    }

    /** One page (pageNumber from 0) of pageSize rows; no pageSize: all. */
    private static <T> List<T> page(List<T> rows, Req r) {
        if (empty(r.q("pageSize")))
            return rows;
        int size = Integer.parseInt(r.q("pageSize")), from = size * (empty(r.q("pageNumber")) ? 0 : Integer.parseInt(r.q("pageNumber")));
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    // ---------------------------------------------------------------- dates and reports

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static boolean within(Long t, long[] range) {
        return t != null && t >= range[0] && t <= range[1];
    }

    /** yyyyMMdd from and to, both days whole; a missing end is open. */
    private static long[] days(String from, String to) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
        return new long[]{empty(from) ? Long.MIN_VALUE : millis(LocalDate.parse(from, f).atStartOfDay()),
                empty(to) ? Long.MAX_VALUE : millis(LocalDate.parse(to, f).plusDays(1).atStartOfDay()) - 1};
    }

    /** The day ("yyyyMMdd") of a "yyyy/MM/dd HH:mm:ss" time. */
    private static String day(String time) {
        return empty(time) ? time : time.substring(0, 10).replace("/", "");
    }

    private static long[] period(Req r) {
        LocalDate today = LocalDate.now(), monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate from, to;
        switch (String.valueOf(r.q("period"))) {
            case "1" -> from = to = today;
            case "0" -> from = to = today.minusDays(1);
            case "2" -> { from = monday; to = monday.plusDays(6); }
            case "4" -> { from = monday.minusWeeks(1); to = monday.minusDays(1); }
            case "3" -> { from = today.withDayOfMonth(1); to = from.plusMonths(1).minusDays(1); }
            case "5" -> { from = today.withDayOfMonth(1).minusMonths(1); to = today.withDayOfMonth(1).minusDays(1); }
            case "6" -> { from = today.withDayOfYear(1); to = from.plusYears(1).minusDays(1); }
            case "7" -> { from = today.withDayOfYear(1).minusYears(1); to = today.withDayOfYear(1).minusDays(1); }
            default -> { // a chosen range is whole days, as every other period: fromDate's day to toDate's day
                return days(day(r.q("fromDate")), day(r.q("toDate")));
            }
        }
        return new long[]{millis(from.atStartOfDay()), millis(to.plusDays(1).atStartOfDay()) - 1};
    }

    /** "101,102," (the app's list form) as ids. */
    private static List<Long> ids(String list) {
        List<Long> out = new ArrayList<>();
        for (String s : (list == null ? "" : list).split(","))
            if (s.trim().matches("\\d+"))
                out.add(Long.parseLong(s.trim()));
        return out;
    }

    private static SummaryAccount report(Db db, Location l, long[] range) {
        if (l == null)
            return null;
        SummaryAccount s = report(db, l.getAccountId(), List.of(l.getLocationId()), range);
        s.setLocationId(l.getLocationId());
        s.setLocationName(l.getLocationName());
        return s;
    }

    /** Sales totals of the account's invoices (of those locations, when given) dated in the range. */
    private static SummaryAccount report(Db db, long accountId, List<Long> locationIds, long[] range) {
        SummaryAccount s = new SummaryAccount();
        for (Invoice i : db.invoices) {
            if (!Objects.equals(i.getAccountId(), accountId) || (locationIds != null && !locationIds.contains(i.getLocationId()))
                    || !within(i.getInvoiceDate(), range) || !"3".equals(i.getInvoiceType()))
                continue;
            s.setNumOfInvoice(s.getNumOfInvoice() + 1);
            s.setSaleProductAmount(s.getSaleProductAmount().add(z(i.getProductAmount())));
            s.setSaleReductionAmount(s.getSaleReductionAmount().add(z(i.getProductReductionAmount())).add(invoiceReduction(i)));
            s.setSaleAmount(s.getSaleAmount().add(z(i.getAmount())));
            s.setSaleWholesaleAmount(s.getSaleWholesaleAmount().add(z(i.getWholesaleAmount())));
            s.setSaleProfitAmount(s.getSaleProfitAmount().add(z(i.getProfitAmount())));
            s.setSaleCustomerPayAmount(s.getSaleCustomerPayAmount().add(z(i.getPayAmount())));
            s.setCashSaleAmount(s.getCashSaleAmount().add(z(i.getCashAmount())));
            s.setLoanCustomerAmount(s.getLoanCustomerAmount().add(z(i.getLoanAmount())));
        }
        s.setCashBalanceAmount(s.getCashSaleAmount().add(s.getCashInAmount()).subtract(s.getCashOutAmount()).subtract(s.getCashPurchaseAmount()));
        // Stock on hand at its wholesale price, now (not a period figure).
        for (Product p : db.products)
            if (Objects.equals(p.getAccountId(), accountId) && (locationIds == null || locationIds.contains(p.getLocationId()))
                    && "1".equals(p.getDispStatus()) && !"3".equals(p.getProductType()))
                s.setProductPortfolioAmount(s.getProductPortfolioAmount().add(db.balance(p).multiply(z(p.getWholeSalePrice()))));
        return s;
    }

    /** The invoice's own discount: the amount the app sends, or for a percent (sent with amount 0) the goods total less the pre-tax amount. */
    private static BigDecimal invoiceReduction(Invoice i) {
        return z(i.getReductionPercent()).signum() > 0 && i.getTotalAmount() != null && i.getPreTaxAmount() != null
                ? i.getTotalAmount().subtract(i.getPreTaxAmount()) : z(i.getReductionAmount());
    }

    private static BigDecimal z(BigDecimal b) {
        return b == null ? BigDecimal.ZERO : b;
    }
}
