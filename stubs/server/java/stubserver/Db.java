// Stand-in back-office server: the data it holds in memory, loaded from stubs/server/seed.json at each start,
// with the credential check and the stock and code rules the route handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ez.andm.contracts.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;

final class Db {

    /** A user with what the User contract does not carry: password, admin flags, locations, authorities. */
    static final class Member {
        User user;
        String password;
        boolean admin, qlct;
        List<Long> locationIds = new ArrayList<>();
        String authorities = "";
    }

    final List<Account> accounts = new ArrayList<>();
    final Map<Long, String> domains = new HashMap<>();
    final List<Member> members = new ArrayList<>();
    final List<Location> locations;
    final List<Store> stores;
    final List<Pos> poses;
    final List<ProductCategory> productCategories;
    final List<ProductUnit> units;
    final List<TaxCategory> taxCategories;
    final List<Product> products = new ArrayList<>();
    final Map<BigInteger, BigDecimal> stock = new HashMap<>();
    final List<ProductUnitProduct> unitProducts;
    final Map<BigInteger, byte[]> images = new HashMap<>();
    final List<CustomerCategory> customerCategories;
    final List<Customer> customers;
    final List<SystemParam> paramTemplate;
    final List<SystemParam> systemParams = new ArrayList<>();
    final List<EzOption> options;
    final List<ActiveModule> modules;
    final List<LocationSubscriber> packdata = new ArrayList<>();
    final List<AccountJourney> journeys;
    final List<NotificationDevice> devices = new ArrayList<>();
    final Map<Long, String> notifySetting = new HashMap<>();
    final List<Invoice> invoices = new ArrayList<>();
    final List<NotificationInvoice> notifications = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<CusOrderAddrContract> addresses = new ArrayList<>();
    final List<ContractExtension> extensions = new ArrayList<>();
    private long seq = 900000;

    Db(JsonObject seed) {
        for (JsonObject o : objects(seed, "accounts")) {
            Account a = StandInServer.GSON.fromJson(o, Account.class);
            accounts.add(a);
            domains.put(a.getAccountId(), o.get("AccountDomain").getAsString());
        }
        for (JsonObject o : objects(seed, "users")) {
            Member m = new Member();
            m.user = StandInServer.GSON.fromJson(o, User.class);
            m.password = o.get("Password").getAsString();
            m.admin = o.has("IsAdmin") && o.get("IsAdmin").getAsBoolean();
            m.qlct = o.has("IsQLCT") && o.get("IsQLCT").getAsBoolean();
            if (o.has("LocationIds"))
                o.getAsJsonArray("LocationIds").forEach(e -> m.locationIds.add(e.getAsLong()));
            if (o.has("Authorities"))
                m.authorities = o.get("Authorities").getAsString();
            members.add(m);
        }
        locations = list(seed, "locations", Location.class);
        stores = list(seed, "stores", Store.class);
        poses = list(seed, "pos", Pos.class);
        productCategories = list(seed, "productCategories", ProductCategory.class);
        units = list(seed, "units", ProductUnit.class);
        taxCategories = list(seed, "taxCategories", TaxCategory.class);
        for (JsonObject o : objects(seed, "products")) {
            Product p = StandInServer.GSON.fromJson(o, Product.class);
            products.add(p);
            stock.put(p.getProductId(), o.has("Stock") ? o.get("Stock").getAsBigDecimal() : BigDecimal.ZERO);
        }
        unitProducts = list(seed, "unitProducts", ProductUnitProduct.class);
        customerCategories = list(seed, "customerCategories", CustomerCategory.class);
        customers = list(seed, "customers", Customer.class);
        paramTemplate = list(seed, "systemParams", SystemParam.class);
        for (Location l : locations)
            addParams(l);
        options = list(seed, "options", EzOption.class);
        modules = list(seed, "activeModules", ActiveModule.class);
        for (JsonObject o : objects(seed, "packdata")) {
            LocationSubscriber s = StandInServer.GSON.fromJson(o, LocationSubscriber.class);
            s.setNotifyDate(daysFromNow(o, "NotifyInDays"));
            s.setExpireDate(daysFromNow(o, "ExpireInDays"));
            s.setLockDate(daysFromNow(o, "LockInDays"));
            packdata.add(s);
        }
        journeys = list(seed, "accountJourneys", AccountJourney.class);
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a)
            out.add(e.getAsJsonObject());
        return out;
    }

    private static <T> List<T> list(JsonObject seed, String key, Class<T> c) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : objects(seed, key))
            out.add(StandInServer.GSON.fromJson(o, c));
        return out;
    }

    private static Long daysFromNow(JsonObject o, String key) {
        return now() + o.get(key).getAsLong() * 86_400_000L;
    }

    /** The seed's system parameters (name and value) given to a location. */
    void addParams(Location l) {
        for (SystemParam t : paramTemplate) {
            SystemParam p = new SystemParam();
            p.setParamId(nextId());
            p.setAccountId(l.getAccountId());
            p.setLocationId(l.getLocationId());
            p.setParamName(t.getParamName());
            p.setParamValue(t.getParamValue());
            systemParams.add(p);
        }
    }

    /** Now, in epoch milliseconds. */
    static long now() {
        return new Date().getTime();
    }

    /** An id made by the server (the device makes its own, much larger, ones). */
    long nextId() {
        return ++seq;
    }

    // ---------------------------------------------------------------- lookups

    static <T> T find(Collection<T> c, Predicate<T> p) {
        for (T t : c)
            if (p.test(t))
                return t;
        return null;
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : c)
            if (p.test(t))
                out.add(t);
        return out;
    }

    /** Records of one location, for contracts that carry a LocationId. */
    static <T> List<T> atLocation(Collection<T> c, Function<T, Long> loc, long locationId) {
        return filter(c, t -> Objects.equals(loc.apply(t), locationId));
    }

    /** An account by its domain (any case) or its AccountNo. */
    Account accountByKey(String key) {
        return find(accounts, a -> key.equalsIgnoreCase(domains.get(a.getAccountId())) || key.equals(a.getAccountNo()));
    }

    Account account(long id) {
        return find(accounts, a -> a.getAccountId() == id);
    }

    Location location(long id) {
        return find(locations, l -> l.getLocationId() == id);
    }

    Member member(long userId) {
        return find(members, m -> m.user.getUserId() == userId);
    }

    /** A user of the account whose username, email or phone is the given name. */
    Member member(long accountId, String name) {
        return find(members, m -> m.user.getAccountId() == accountId
                && (name.equalsIgnoreCase(m.user.getUserName()) || name.equalsIgnoreCase(m.user.getEmail())
                || samePhone(name, m.user.getContactPhone())));
    }

    Product product(BigInteger id) {
        return find(products, p -> p.getProductId().equals(id));
    }

    LocationSubscriber subscriber(long locationId) {
        return find(packdata, s -> Objects.equals(s.getLocationId(), locationId));
    }

    // ---------------------------------------------------------------- credentials

    /** The user named by "Authorization: Basic base64(account\name:password)", or null. */
    Member authenticate(String header) {
        if (header == null || !header.startsWith("Basic "))
            return null;
        String text;
        try {
            text = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = text.indexOf(':');
        int slash = text.indexOf('\\');
        if (colon < 0 || slash < 0 || slash > colon)
            return null;
        Account account = accountByKey(text.substring(0, slash));
        Member m = account == null ? null : member(account.getAccountId(), text.substring(slash + 1, colon));
        return m != null && passwordMatches(m.password, text.substring(colon + 1)) ? m : null;
    }

    /** Seeded passwords are kept as typed; registered and reset ones as lower-case hex MD5 of what login sends. */
    static boolean passwordMatches(String stored, String sent) {
        return stored.equals(sent) || stored.equalsIgnoreCase(md5(sent));
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "0912 345 678", "84912345678" and "+84912345678" are the same number. */
    static boolean samePhone(String a, String b) {
        if (a == null || b == null)
            return false;
        String x = a.replaceAll("\\D", "").replaceFirst("^84", "0"), y = b.replaceAll("\\D", "").replaceFirst("^84", "0");
        return !x.isEmpty() && x.equals(y);
    }

    /** Lower case without Vietnamese marks, for searches: "Nước" matches "nuoc". */
    static String fold(String s) {
        if (s == null)
            return "";
        return Normalizer.normalize(s.toLowerCase().replace('đ', 'd'), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static boolean matches(String search, String... fields) {
        if (search == null || search.isEmpty())
            return true;
        for (String f : fields)
            if (fold(f).contains(fold(search)))
                return true;
        return false;
    }

    // ---------------------------------------------------------------- stock and codes

    /** Seeded stock minus what stored invoices issued (plus what they received), in base units. */
    BigDecimal balance(Product p) {
        BigDecimal b = stock.getOrDefault(p.getProductId(), BigDecimal.ZERO);
        for (Invoice inv : invoices) {
            if (!Objects.equals(inv.getLocationId(), p.getLocationId()) || inv.getInvoiceDetails() == null)
                continue;
            for (InvoiceDetail d : inv.getInvoiceDetails()) {
                if (!p.getProductId().equals(d.getProductId()))
                    continue;
                BigDecimal q = d.getBaseQuantity() != null ? d.getBaseQuantity() : d.getQuantity();
                if (q != null)
                    b = "1".equals(inv.getReceiveIssue()) ? b.add(q) : b.subtract(q);
            }
        }
        return b;
    }

    /** The highest stored code "<prefix>.yyMMdd.<token>.NNNNN" among the given codes, or "". */
    static String maxCode(List<String> codes, String prefix, String token) {
        String best = "";
        for (String c : codes) {
            String[] p = c == null ? new String[0] : c.split("\\.");
            if (p.length == 4 && p[0].equals(prefix) && p[2].equals(token) && p[3].matches("\\d+")
                    && (best.isEmpty() || codeKey(p).compareTo(codeKey(best.split("\\."))) > 0))
                best = c;
        }
        return best;
    }

    private static String codeKey(String[] p) {
        return p[1] + String.format("%012d", Long.parseLong(p[3]));
    }

    /** The next code for today under that prefix and token: one past the highest stored. */
    static String nextCode(List<String> codes, String prefix, String token) {
        String day = new java.text.SimpleDateFormat("yyMMdd").format(new Date());
        String head = prefix + "." + day + "." + token + ".";
        long max = 0;
        for (String c : codes)
            if (c != null && c.startsWith(head) && c.substring(head.length()).matches("\\d+"))
                max = Math.max(max, Long.parseLong(c.substring(head.length())));
        return head + String.format("%05d", max + 1);
    }
}
